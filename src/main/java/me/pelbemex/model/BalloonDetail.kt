/*
 * Per-tier counts for bronze through platinum, each defaulting to zero when omitted.
 */
package me.pelbemex.model

data class BalloonDetail(
    val bronze: Int = 0,
    val silver: Int = 0,
    val gold: Int = 0,
    val platinum: Int = 0
)
