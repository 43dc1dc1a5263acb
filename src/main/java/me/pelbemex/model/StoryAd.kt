/*
 * Pairs an ad id with the full Story it shows.
 */
package me.pelbemex.model

data class StoryAd(
    val id: Int,
    val story: Story
)
