/*
 * Links a user id to a list of market items; equality compares both.
 */
package me.pelbemex.model

data class UserMarketItems(
    val userId: Int,
    val marketItems: List<MarketItem>
)
