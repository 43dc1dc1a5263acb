/*
 * Builds a settings row as a vertical LinearLayout that inflates `view_setting_item` into itself
 * and configures it from the SettingItemView styleable attributes. The row shows a main text in a
 * given colour. On the right it shows a text when one is given, otherwise an arrow, and nothing is
 * turned on there when the right-section attribute is false. That flag is kept after construction
 * so that `setRightText` can later swap the arrow for text, but only on rows whose right section
 * is enabled.
 */
package me.pelbemex.ui.setting

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import me.pelbemex.R

class SettingItemView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * Overwritten from the attribute during init, with a default of true.
     */
    private var rightSectionVisibility = true

    init {
        orientation = VERTICAL
        val inflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        addView(inflater.inflate(me.pelbemex.global.R.layout.view_setting_item, this, false))

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SettingItemView)
        // The typed array is recycled inside `setTypeArray` and must not be used afterwards.
        setTypeArray(typedArray)
    }

    // Indices into R.styleable.SettingItemView:
    // 0 = right section visibility, 1 = right text, 2 = text, 3 = text color
    private fun setTypeArray(typedArray: TypedArray) {
        val text = typedArray.getString(2)
        findViewById<TextView>(R.id.tvText).text = text

        rightSectionVisibility = typedArray.getBoolean(0, true)

        if (rightSectionVisibility) {
            val rightText = typedArray.getString(1)
            // A missing or blank right text shows the arrow, and anything else shows the text.
            if (rightText.isNullOrBlank()) {
                findViewById<ImageView>(R.id.ivRightArrow).visibility = VISIBLE
            } else {
                findViewById<TextView>(R.id.tvRightText).visibility = VISIBLE
                findViewById<TextView>(R.id.tvRightText).text = rightText
            }
        }

        // Falls back to blackRussian when no colour resource is set.
        val textColor = typedArray.getResourceId(
                3,
                me.pelbemex.global.R.color.blackRussian
        )

        findViewById<TextView>(R.id.tvText).setTextColor(
                ResourcesCompat.getColor(context.resources, textColor, null)
        )

        typedArray.recycle()
    }

    fun setRightText(rightText: String) {
        // Blank text, or a row whose right section is disabled, leaves the row unchanged. For
        // example, `setRightText("")` keeps the arrow.
        if (rightSectionVisibility && !rightText.isBlank()) {
            findViewById<ImageView>(R.id.ivRightArrow).visibility = GONE
            findViewById<TextView>(R.id.tvRightText).visibility = VISIBLE
            findViewById<TextView>(R.id.tvRightText).text = rightText
        }
    }
}
