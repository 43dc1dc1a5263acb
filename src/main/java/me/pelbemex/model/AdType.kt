/*
 * The two kinds of ad the code tells apart: interstitial and reward.
 */
package me.pelbemex.model

enum class AdType {
    INTERSTITIAL,
    REWARD
}
