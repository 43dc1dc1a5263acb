/*
 * Provides a ViewPager whose height, when the layout doesn't fix it, is derived from the screen
 * width. The screen width and the three styleable attributes are read once, during construction.
 * onMeasure then sizes the pager as (screen width − paddingLeft − paddingRight) × heightRatio.
 */
package me.pelbemex.common

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Point
import android.util.AttributeSet
import android.view.WindowManager

import androidx.viewpager.widget.ViewPager

import me.pelbemex.R

class MeasuredViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    /**
     * Defaults to 0, so without the heightRatio attribute a wrap_content pager measures 0 pixels
     * tall.
     */
    private var heightRatio: Float = 0f
    /**
     * These hold the styleable attribute values in pixels. They are used only in the height
     * formula and are not the view's own padding.
     */
    private var paddingLeft: Float = 0f
    private var paddingRight: Float = 0f

    /**
     * Filled once in init with the default display size, so later display changes are not
     * reflected.
     */
    private val size: Point = Point()

    init {
        ((context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay).getSize(size)
        getAttrs(attrs)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        when (MeasureSpec.getMode(heightMeasureSpec)) {
            MeasureSpec.UNSPECIFIED, MeasureSpec.AT_MOST -> {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
                // The exact spec overrides the first pass's result. For example, a width of 1080
                // with paddings of 40 and 40 and a ratio of 0.5 gives (1080 − 80) × 0.5 = 500
                // pixels.
                super.onMeasure(
                    widthMeasureSpec,
                    MeasureSpec.makeMeasureSpec(((size.x - (paddingLeft + paddingRight)) * heightRatio).toInt(), MeasureSpec.EXACTLY)
                )
            }
            else -> super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    private fun getAttrs(attrs: AttributeSet?) {
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.MeasuredViewPager)
        setTypeArray(typeArray)
    }

    private fun setTypeArray(typedArray: TypedArray) {
        heightRatio = typedArray.getFloat(R.styleable.MeasuredViewPager_heightRatio, 0f)
        paddingRight = typedArray.getDimension(R.styleable.MeasuredViewPager_paddingRight, 0f)
        paddingLeft = typedArray.getDimension(R.styleable.MeasuredViewPager_paddingLeft, 0f)
        // The TypedArray is recycled once all three values are copied into fields.
        typedArray.recycle()
    }

}
