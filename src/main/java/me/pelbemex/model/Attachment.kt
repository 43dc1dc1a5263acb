/*
 * A serializable attachment reference that holds only its URL string.
 */
package me.pelbemex.model

import java.io.Serializable

data class Attachment(val url: String) : Serializable
