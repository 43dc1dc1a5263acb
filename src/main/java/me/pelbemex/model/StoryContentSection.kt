/*
 * Pairs a list of stories with a nullable last evaluated key.
 */
package me.pelbemex.model

data class StoryContentSection(
    val items: List<Story>,
    val lastEvaluatedKey: String?
)
