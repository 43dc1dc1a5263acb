/*
 * Supplies a ViewPager with one banner page per list entry. Each page is bound with its banner,
 * corner radius and thumbnail type, added to the container and returned as its own page key.
 * destroyItem removes that same view, and isViewFromObject matches by identity because the key is
 * the view.
 */
package me.pelbemex.ui.home.recommendation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter

import me.pelbemex.databinding.ItemBannerBinding
import me.pelbemex.global.R
import me.pelbemex.model.Banner
import me.pelbemex.model.ThumbnailType

/**
 * The banner pager's adapter. One item_banner page per banner; a tap calls [onClickBanner] with the
 * banner and its position.
 */
class BannerViewPagerAdapter(
    private val context: Context,
    private val banners: List<Banner>,
    private val radius: Float,
    private val thumbnailType: ThumbnailType,
    private val onClickBanner: (Banner, Int) -> Unit
) : PagerAdapter() {

    override fun getCount(): Int = banners.size

    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = DataBindingUtil.inflate<ItemBannerBinding>(LayoutInflater.from(context), R.layout.item_banner, container, false)
        binding.item = banners[position]
        binding.radius = radius
        binding.thumbnailType = thumbnailType
        // Binding at once, rather than on the next frame, means the page already shows its banner
        // when the pager first lays it out.
        binding.executePendingBindings()
        binding.root.setOnClickListener { onClickBanner(banners[position], position) }
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }
}
