/*
 * Epoxy data-binding model for one row of the user's community list; it passes the post and its
 * three click listeners to the layout. It then sets `showMore` by whether the content text is
 * ellipsized, which can only be known after the text view has a layout.
 */
package me.pelbemex.ui.mypage.community

import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import me.pelbemex.BR
import me.pelbemex.common.isEllipses
import me.pelbemex.global.R
import me.pelbemex.model.Community

@EpoxyModelClass(layout = R.layout.vh_my_community_list)
abstract class VhMyCommunityListBindingModel : DataBindingEpoxyModel() {
    @EpoxyAttribute
    lateinit var item: Community

    @EpoxyAttribute
    lateinit var clickListener: View.OnClickListener

    @EpoxyAttribute
    lateinit var dotClickListener: View.OnClickListener

    @EpoxyAttribute
    lateinit var likeClickListener: View.OnClickListener

    override fun setDataBindingVariables(binding: ViewDataBinding) {
        binding.setVariable(BR.item, item)
        binding.setVariable(BR.clickListener, clickListener)
        binding.setVariable(BR.dotClickListener, dotClickListener)
        binding.setVariable(BR.likeClickListener, likeClickListener)

        // The content text is set directly here so that the ellipsis check below measures the
        // current post.
        val view = binding.root.findViewById<TextView>(R.id.tvContent)
        view.text = item.content
        // With no layout yet, the check waits until just before the next draw, runs once, and
        // removes its own listener; returning true lets that draw go ahead.
        if (view.layout == null) {
            view.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    binding.setVariable(BR.showMore, view.isEllipses())
                    view.viewTreeObserver.removeOnPreDrawListener(this)
                    return true
                }
            })
        } else {
            // A recycled view that already has a layout is measured at once.
            binding.setVariable(BR.showMore, view.isEllipses())
        }
    }
}
