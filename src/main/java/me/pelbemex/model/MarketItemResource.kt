package me.pelbemex.model

/**
 * obj holds colour strings (e.g. "text_color") or attachment maps (e.g. "page_profile").
 */
data class MarketItemResource(
    val type: MarketItemResourceType,
    val obj: Map<String, Any?>
)
