/*
 * Holds a group string that defaults to "HOME" when none is given.
 */
package me.pelbemex.model.params

data class CurationListParams(
        val group: String = "HOME")
