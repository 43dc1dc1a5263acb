/*
 * Copies a Section's display options and stories into a view object. When the section has child
 * sections, it lets the UI switch which child's stories are shown. stories starts as the section's
 * own list when there are no children, and as the first child's list otherwise. updateChildren
 * then swaps in another child's list and records its index.
 */
package me.pelbemex.model.dto

import me.pelbemex.model.Banner
import me.pelbemex.model.Section
import me.pelbemex.model.SectionContentType
import me.pelbemex.model.SectionMoreOption
import me.pelbemex.model.SectionViewOption
import me.pelbemex.model.SectionViewType
import me.pelbemex.model.Story

class SectionDto(section: Section) {
    val uuid = section.uuid
    val name = section.name
    val viewOption = section.viewOption
    val moreOption = section.moreOption
    val contentType = section.contentType
    val viewType = section.viewType
    private val _children = section.getChildren()
    private val _childrenStories = _children.map { it.stories }
    val children = _children.map { m -> m.name }

    var banners = section.banners
    var stories = if (_children.isEmpty()) section.stories else _childrenStories.firstOrNull() ?: emptyList()

    /**
     * This is null only when there are no children, and otherwise starts at 0 to match the initial
     * stories.
     */
    var childrenIdx: Int? = if (children.isEmpty()) null else 0

    /**
     * childrenIdx must lie within children's range, or the list lookup throws.
     */
    fun updateChildren(childrenIdx: Int) {
        stories = _childrenStories[childrenIdx]
        this.childrenIdx = childrenIdx
    }
}
