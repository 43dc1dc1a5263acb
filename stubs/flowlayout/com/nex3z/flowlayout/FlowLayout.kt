// Stands in for com.nex3z:flowlayout's FlowLayout: lays children left to right, wrapping into rows.
package com.nex3z.flowlayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

/**
 * Lays visible children left to right and starts a new row when the next child would pass the
 * inner width. Unlike the library's FlowLayout, it has only a Context constructor, so it cannot be
 * inflated from XML. It also offers no row spacing, gravity, right-to-left order or automatic
 * spacing.
 */
open class FlowLayout(context: Context?) : ViewGroup(context) {
    /** Horizontal space between children in a row, in pixels. */
    var childSpacing = 0
        set(value) {
            field = value
            requestLayout()
        }

    /** Spacing of the last row; [SPACING_ALIGN] keeps [childSpacing]. */
    var childSpacingForLastRow = SPACING_ALIGN
        set(value) {
            field = value
            requestLayout()
        }

    private var rows = listOf<List<View>>()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxWidth = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE
            else MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        val newRows = mutableListOf<MutableList<View>>()
        var x = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            val w = child.outerWidth()
            if (newRows.isEmpty() || x > 0 && x + childSpacing + w > maxWidth) {
                newRows += mutableListOf<View>()
                x = w
            } else {
                x += childSpacing + w
            }
            newRows.last() += child
        }
        rows = newRows
        var width = 0
        var height = 0
        rows.forEachIndexed { i, row ->
            width = maxOf(width, row.sumOf { it.outerWidth() } + spacing(i) * (row.size - 1))
            height += row.maxOf { it.outerHeight() }
        }
        setMeasuredDimension(
            resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var top = paddingTop
        rows.forEachIndexed { i, row ->
            var left = paddingLeft
            for (child in row) {
                val lp = child.layoutParams as MarginLayoutParams
                val childLeft = left + lp.leftMargin
                val childTop = top + lp.topMargin
                child.layout(childLeft, childTop, childLeft + child.measuredWidth, childTop + child.measuredHeight)
                left += child.outerWidth() + spacing(i)
            }
            top += row.maxOf { it.outerHeight() }
        }
    }

    private fun spacing(row: Int) =
        if (row == rows.size - 1 && childSpacingForLastRow != SPACING_ALIGN) childSpacingForLastRow else childSpacing

    private fun View.outerWidth() = (layoutParams as MarginLayoutParams).let { measuredWidth + it.leftMargin + it.rightMargin }

    private fun View.outerHeight() = (layoutParams as MarginLayoutParams).let { measuredHeight + it.topMargin + it.bottomMargin }

    override fun checkLayoutParams(p: LayoutParams?) = p is MarginLayoutParams

    override fun generateLayoutParams(attrs: AttributeSet?) = MarginLayoutParams(context, attrs)

    override fun generateLayoutParams(p: LayoutParams?) = MarginLayoutParams(p)

    override fun generateDefaultLayoutParams() = MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    companion object {
        const val SPACING_ALIGN = -65537
    }
}
