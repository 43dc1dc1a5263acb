/*
 * Builds a wrapping flow layout with one inflated checkbox item per category child, spaced 8dp
 * apart. Every checkbox shares the listener passed in and carries its Category.Child as its tag.
 */
package me.pelbemex.ui.account.signup

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import com.nex3z.flowlayout.FlowLayout
import me.pelbemex.databinding.ViewFlowItemBinding
import me.pelbemex.global.R
import me.pelbemex.model.Category
import org.jetbrains.anko.dip

@SuppressLint("ViewConstructor")
class CategoryView constructor(
        context: Context?,
        val children: List<Category.Child>,
        val onCheckedChangeListener: CompoundButton.OnCheckedChangeListener) : FlowLayout(context) {

    init {
        // dip converts 8 density-independent pixels to raw pixels for the current screen density.
        childSpacing = getContext().dip(8)
        // last row keeps the spacing of the rows above
        childSpacingForLastRow = FlowLayout.SPACING_ALIGN
        initialized()
    }

    private fun initialized() {
        val layoutInflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        for (child in children) {
            // attachToRoot is false, so the item gets this layout's params but is attached only by
            // the explicit addView below.
            val binding = DataBindingUtil.inflate<ViewFlowItemBinding>(layoutInflater, R.layout.view_flow_item, this, false)
            binding.apply {
                text = child.name
                marginTop = 8F
                // The tag lets the shared listener tell which child changed.
                cbCategory.tag = child
                cbCategory.setOnCheckedChangeListener(onCheckedChangeListener)
            }
            addView(binding.root)
        }
    }
}
