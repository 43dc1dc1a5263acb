/*
 * Fetches a page of the user's communities and mirrors its items into the local database, then
 * passes the response on unchanged. The writes run in map after observeOn(Schedulers.io()), so the
 * database work happens on an IO thread.
 */
package me.pelbemex.repository

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import me.pelbemex.AppDatabase
import me.pelbemex.api.PelbemexService
import me.pelbemex.model.Community
import me.pelbemex.model.Page
import me.pelbemex.model.Result
import retrofit2.Response

class MyCommunityRepository(private val apiService: PelbemexService, private val db: AppDatabase) {
    fun getMyCommunity(page: Int, perPage: Int): Single<Response<Result<Page<Community>>>> {
        return apiService.getMyCommunity(page, perPage)
                .observeOn(Schedulers.io())
                .map { response ->
                    val task = response.body()?.result ?: return@map response
                    // Update communities already stored locally, insert the others
                    val dbList = db.communityDao().getMyCommunityIdListById(task.items.map { it.id })
                    // Keys each stored id to itself, so a lookup by item id tells whether the
                    // community already exists locally.
                    val myHashMap = dbList.map { it to it }.toMap()
                    task.items.forEach { item ->
                        db.runInTransaction {
                            if (myHashMap[item.id] != null) {
                                db.communityDao().update(item)
                            } else {
                                db.communityDao().insert(item)
                            }
                        }
                    }
                    response
                }
    }
}
