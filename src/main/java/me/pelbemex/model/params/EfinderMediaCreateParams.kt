/*
 * Pairs a filename with an attachmentType, both required strings.
 */
package me.pelbemex.model.params

data class EfinderMediaCreateParams(val filename: String, val attachmentType: String)
