/*
 * Display flags for a section: whether it has an ad and a line.
 */
package me.pelbemex.model

data class SectionViewOption(
    val hasAd: Boolean,
    val hasLine: Boolean
)
