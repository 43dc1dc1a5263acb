/*
 * The kind of a market item's resource: an image or a colour.
 */
package me.pelbemex.model

enum class MarketItemResourceType {
    IMAGE,
    COLOR
}
