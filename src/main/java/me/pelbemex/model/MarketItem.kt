package me.pelbemex.model

/**
 * A skin; its one-word field names keep plain Gson() and the API's snake_case Gson in step.
 */
data class MarketItem(
    val id: Int,
    val type: MarketItemType,
    val resource: MarketItemResource
)
