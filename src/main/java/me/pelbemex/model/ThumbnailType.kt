package me.pelbemex.model

/**
 * Image height in pixels asked of the image server for each place a thumbnail is shown.
 */
enum class ThumbnailType(val height: Int) {
    BANNER_RECOMMENDATION(720),
    BANNER_SECTION(360),
    PAYMENT(240),
    RECOMMENDATION(480),
    STORY_COVER_LIST(360),
    USER_PROFILE(160),
    USER_PROFILE_STORY_LIST(240)
}
