package me.pelbemex.model

/**
 * Without SerializedName, any Gson mapping must match these constant names exactly.
 */
enum class MarketItemInventoryStatus {
    AT, // 활성
    IAT // 비활성
}
