/*
 * Builds the story list for a paged section with Epoxy and places a banner pager above the stories
 * when banners exist. Each bind of the banner row rebuilds the pager's adapter, restores the last
 * remembered page and starts a 3-second auto-advance driven by a Handler. The page-change listener
 * pauses the advance while the user drags and reschedules it when scrolling stops. Hosts call
 * onResume, onPause and onDestroyView so the timer follows the view lifecycle.
 */
package me.pelbemex.ui.home.storyList

import android.content.Context
import android.os.Handler
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager.widget.ViewPager
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging.PagedListEpoxyController
import me.pelbemex.ItemStoryListBannerBindingModel_
import me.pelbemex.ItemStoryListBindingModel_
import me.pelbemex.databinding.ItemStoryListBannerBinding
import me.pelbemex.model.Banner
import me.pelbemex.model.Story
import me.pelbemex.model.ThumbnailType
import me.pelbemex.ui.home.recommendation.BannerViewPagerAdapter

class StoryListController(private val context: Context, private val banners: LiveData<List<Banner>>, private val callbacks: AdapterCallback) : PagedListEpoxyController<Story>(
    itemDiffCallback = object : DiffUtil.ItemCallback<Story>() {
        override fun areItemsTheSame(oldItem: Story, newItem: Story): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: Story,
            newItem: Story
        ): Boolean {
            // Only these four fields decide whether a row is rebound; a change to any other Story
            // field does not redraw it.
            return oldItem.title == newItem.title && oldItem.cover?.key == newItem.cover?.key && oldItem.isUp == newItem.isUp && oldItem.isRead == newItem.isRead
        }
    }
) {

    // Bound to the looper of the thread that creates the controller.
    private val bannerHandler = Handler()

    private var bannerRunnable: Runnable? = null

    // Page shown when scrolling last came to rest; it is restored on each rebind so the pager does
    // not jump back to the first banner.
    private var bannerViewPagerPosition = 0

    override fun buildItemModel(currentPosition: Int, item: Story?): EpoxyModel<*> {
        // Placeholders get no id. Prefixing the section keeps ids distinct when one story appears
        // in several sections, e.g. story 42 in section abc gives abc-42.
        val id = if (item == null) null else "${item.sectionUuid}-${item.id}"
        return ItemStoryListBindingModel_()
            .id(id)
            .item(item)
            .clickListener { _ ->
                item?.id?.let { id -> callbacks.onClickStory(id) }
            }
    }

    // banners.value is read only while models are built, so a change shows after the next build.
    // The banner row is added before the story models, which places it first.
    override fun addModels(models: List<EpoxyModel<*>>) {
        banners.value?.let {
            if (it.isNotEmpty()) {
                ItemStoryListBannerBindingModel_()
                    .id("banner")
                    .onBind { _, holder, _ ->
                        val binding = holder.dataBinding
                        if (binding is ItemStoryListBannerBinding) {
                            initBanners(binding)
                        }
                    }
                    .addTo(this)
            }
        }
        super.addModels(models)
    }

    fun initBanners(binding: ItemStoryListBannerBinding) {
        val bannerList = banners.value ?: return
        // Pending advances from an earlier bind are cancelled so that only one timer drives the
        // pager.
        bannerHandler.removeCallbacksAndMessages(null)
        // Auto-advance the banner pager, wrapping around after the last page
        bannerRunnable = Runnable {
            // For example, with three banners page 2 wraps to 0 while page 1 moves to 2.
            if (bannerList.size == binding.viewPager.currentItem + 1) {
                binding.viewPager.currentItem = 0
            } else {
                binding.viewPager.currentItem = binding.viewPager.currentItem + 1
            }
        }
        binding.viewPager.clipToPadding = false
        binding.viewPager.adapter = BannerViewPagerAdapter(
            binding.viewPager.context,
            bannerList,
            0f,
            ThumbnailType.BANNER_SECTION
        ) { banner, position ->
            callbacks.onClickBanner(banner, position)
        }
        binding.viewPager.currentItem = bannerViewPagerPosition
        // Listeners from an earlier bind are dropped; the indicator registers its own again below.
        binding.viewPager.clearOnPageChangeListeners()
        binding.indicator.setViewPager(binding.viewPager)

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    ViewPager.SCROLL_STATE_DRAGGING -> {
                        bannerHandler.removeCallbacksAndMessages(null)
                    }
                    // Setting currentItem in the runnable scrolls the pager and ends in this
                    // state, which schedules the next advance; the runnable never reposts itself.
                    ViewPager.SCROLL_STATE_IDLE -> {
                        bannerViewPagerPosition = binding.viewPager.currentItem
                        bannerRunnable?.let {
                            bannerHandler.postDelayed(it, 3_000)
                        }
                    }
                    ViewPager.SCROLL_STATE_SETTLING -> {
                        bannerHandler.removeCallbacksAndMessages(null)
                    }
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) { }

            override fun onPageSelected(position: Int) { }

        })
        bannerRunnable?.let {
            bannerHandler.postDelayed(it, 3_000)
        }
    }

    fun onResume() {
        // Does nothing until a banner has been bound, or after onDestroyView has cleared the
        // runnable.
        bannerRunnable?.let {
            bannerHandler.postDelayed(it, 3_000)
        }
    }

    fun onPause() {
        bannerHandler.removeCallbacksAndMessages(null)
    }

    fun onDestroyView() {
        bannerHandler.removeCallbacksAndMessages(null)
        // Dropping the runnable releases the binding it captured; the next bind creates a new one.
        bannerRunnable = null
    }

    interface AdapterCallback {
        fun onClickStory(storyId: Int, isBanner: Boolean = false)
        fun onClickBanner(banner: Banner, position: Int)
    }
}
