/*
 * Scales its drawable to the view's width and pins it to the top-left, so any overflow is cropped
 * from the bottom.
 */
package me.pelbemex.ui.common

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

class ImageViewTopCrop(context: Context?, attrs: AttributeSet?) : android.widget.ImageView(context, attrs) {

    init {
        // The matrix set in setFrame only takes effect with the MATRIX scale type.
        scaleType = ImageView.ScaleType.MATRIX
    }

    override fun setFrame(newLeft: Int, newTop: Int, newRight: Int, newBottom: Int): Boolean {
        val d = drawable

        if (d == null || d.intrinsicWidth <= 0f) {
            return super.setFrame(newLeft, newTop, newRight, newBottom)
        }

        val matrix = imageMatrix
        // Recomputed on every frame change. For example, a 1080 px wide view over a 540 px wide
        // drawable gives scale 2.0.
        val scale = (newRight - newLeft).toFloat() / d.intrinsicWidth
        matrix.setScale(scale, scale, 0f, 0f)
        imageMatrix = matrix

        return super.setFrame(newLeft, newTop, newRight, newBottom)
    }
}
