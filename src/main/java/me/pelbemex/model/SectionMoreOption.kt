/*
 * A section's more option: a web URL and an optional event string.
 */
package me.pelbemex.model

data class SectionMoreOption(
    val webUrl: String,
    val btnInfoEvent: String?
)
