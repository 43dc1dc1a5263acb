/*
 * Wraps a list of BrazeAttribute values in one data class that compares by value.
 */
package me.pelbemex.model.params

import me.pelbemex.model.BrazeAttribute

data class UpdateBrazeAttributesParams(val attributes: List<BrazeAttribute>)
