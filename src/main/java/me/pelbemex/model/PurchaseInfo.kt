/*
 * Holds one purchase with its story and works out wait-free state from them: whether waiting is
 * blocked, seconds until reset, and the percent of the wait elapsed, all recomputed on every read.
 */
package me.pelbemex.model

import org.threeten.bp.OffsetDateTime
import org.threeten.bp.temporal.ChronoUnit

data class PurchaseInfo(
        val id: Int,
        val title: String,
        val story: Story,
        val balloonCount: Int,
        val rentedBalloonCount: Int,
        val leftEpisodeCount: Int) {

    /**
     * Blocked once the story's block count reaches the episodes left, e.g. 3 >= 3 gives true.
     */
    val isWaitfreeBlocked: Boolean get() = story.waitfreeBlockCount >= leftEpisodeCount
    val isWaitfree: Boolean get() = story.saleType == SaleType.WF && story.waitfreeDuration != null
    val diffSecond: Int
        get() = if (isWaitfree && !isWaitfreeBlocked && story.waitfreeReset != null)
            OffsetDateTime.now().until(story.waitfreeReset, ChronoUnit.SECONDS).toInt()
        else -1

    /**
     * Elapsed percent: with a 3600-second duration and 900 seconds left, 100 - 25 gives 75; -1
     * when not counting.
     */
    val progress: Int
        get() = if (isWaitfree && !isWaitfreeBlocked)
            (100 - (diffSecond.toDouble() / story.waitfreeDuration!! * 100)).toInt()
        else -1

    data class Story(
            val id: Int,
            val title: String,
            val coverImage: AttachmentMetadata,
            val saleType: SaleType,
            val waitfreeDuration: Int?,
            val waitfreeBlockCount: Int,
            val waitfreeReset: OffsetDateTime?,
            val waitfreeBalloon: Int,
            val rentalDuration: Int?)
}
