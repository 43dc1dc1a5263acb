/*
 * Loads one section's stories page by page and caches them locally with their order and read
 * state. getStoriesBySectionUuid clears the section's cache when lastEvaluatedKey is null or
 * blank, then passes the page's items to processStories. processStories numbers and flags the
 * items before inserting them. Clearing runs first, so a first page is stored into an emptied
 * section.
 */
package me.pelbemex.repository

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import me.pelbemex.AppDatabase
import me.pelbemex.api.PelbemexService
import me.pelbemex.model.Result
import me.pelbemex.model.Story
import me.pelbemex.model.StoryContentSection
import retrofit2.Response

class StoryRepository(private val apiService: PelbemexService, private val db: AppDatabase) {
    fun getStoriesBySectionUuid(sectionUuid: String, lastEvaluatedKey: String?): Single<Response<Result<StoryContentSection>>> {
        return apiService.getSectionContentsByUuid(sectionUuid, lastEvaluatedKey)
                .observeOn(Schedulers.io())
                .map { response ->
                    // First page: drop the section's cached stories
                    if (lastEvaluatedKey.isNullOrBlank()) {
                        db.newStoryDao().deleteBySectionUuid(sectionUuid)
                    }
                    response
                }
                .map { response ->
                    val section = response.body()?.result ?: return@map response
                    // An empty page becomes a successful response with a null body, and nothing is
                    // stored.
                    if (section.items.isEmpty()) return@map Response.success<Result<StoryContentSection>>(null)
                    processStories(sectionUuid, section.items)
                    response
                }
    }

    fun deleteStoriesBySectionUuid(sectionUuid: String) {
        return db.newStoryDao().deleteBySectionUuid(sectionUuid)
    }

    fun processStories(sectionUuid: String, stories: List<Story>) {
        val dbList = db.storyReadMetadataDao().getStoryReadMetadataListByStoryId(stories.map { it.id })
        val myHashMap = dbList.map { it.storyId to it }.toMap()
        // Each story takes the next number after the section's last stored order, in list order.
        var lastOrder = db.newStoryDao().getLastOrderBySectionUuid(sectionUuid)
        stories.forEach { item ->
            db.runInTransaction {
                item.apply {
                    order = ++lastOrder
                    this.sectionUuid = sectionUuid
                    // A story with stored read metadata is marked read. It is marked up when it
                    // now has more episodes than recorded, for example 12 against 10.
                    myHashMap[id]?.let { metadata ->
                        isRead = true
                        isUp = allEpisodeCount > metadata.episodeCount
                    }
                }
                db.newStoryDao().insert(item)
            }
        }
    }
}
