/*
 * Media entry pairing a key and URL with a mutable map of string params.
 */
package me.pelbemex.model

import java.util.HashMap

data class EfinderMedia(
    val key: String,
    val url: String,
    val params: HashMap<String, String>
)
