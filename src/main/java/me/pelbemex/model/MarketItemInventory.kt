package me.pelbemex.model

import com.google.gson.annotations.SerializedName

/**
 * A page's use_market_inventory data: the item and whether it is switched on (AT) or off (IAT).
 */
data class MarketItemInventory(
    @SerializedName("market_item")
    val marketItem: MarketItem,
    val status: MarketItemInventoryStatus
)
