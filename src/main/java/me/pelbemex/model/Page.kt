/*
 * Carries one page of items with its paging position and totals.
 */
package me.pelbemex.model

data class Page<T>(
    val page: Int,
    val pages: Int,
    val perPage: Int,
    val hasPrev: Boolean,
    val hasNext: Boolean,
    val totalCount: Int,
    val items: List<T>
)
