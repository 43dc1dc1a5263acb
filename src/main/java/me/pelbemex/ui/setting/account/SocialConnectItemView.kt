/*
 * Compound LinearLayout that shows a data-bound row with a name and a connection flag. The name
 * comes from the first attribute of the SocialConnectItemView styleable. The row is inflated
 * inside the constructor, so binding is ready once construction returns. setIsConnected stores the
 * new flag and pushes it into the binding.
 */
package me.pelbemex.ui.setting.account

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import me.pelbemex.databinding.ViewSocialConnectItemBinding
import me.pelbemex.global.R

class SocialConnectItemView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    lateinit var binding: ViewSocialConnectItemBinding

    private var isConnected = false

    init {
        context.obtainStyledAttributes(
                attrs,
                me.pelbemex.R.styleable.SocialConnectItemView
        ).apply {
            setTypeArray(this)
        }
    }

    private fun setTypeArray(typedArray: TypedArray) {
        val name = typedArray.getString(0)

        // With attachToRoot false the inflated root is not yet a child, so addView below is needed
        // for it to appear.
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.view_social_connect_item,
                this,
                false
        )
        binding.name = name
        // At this point isConnected still holds its initial false, because the init block runs
        // before any setter.
        binding.isConnected = isConnected
        addView(binding.root)
        // Recycled only after the name has been read; the array must not be touched afterwards.
        typedArray.recycle()
    }

    fun setConnected(isConnected: Boolean) {
        this.isConnected = isConnected
    }

    fun setIsConnected(status: Boolean) {
        isConnected = status
        binding.isConnected = status
    }
}
