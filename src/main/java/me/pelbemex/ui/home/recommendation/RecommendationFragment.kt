/*
 * Loads one curation, whose id comes from the fragment arguments, and builds the recommendation
 * screen from its sections as the view model publishes them. Banner sections go into vm.banners,
 * whose observer sets up a paging banner carousel that advances itself on a main-looper handler.
 * Each other section becomes a CurationSectionView appended to sectionContainer. Clicks open web
 * containers and write an event name and Bundle pair into vm.logData. Both observers use `this` as
 * owner, so they run only once the fragment is started, after onCreateView has inflated the views
 * they touch.
 */
package me.pelbemex.ui.home.recommendation

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import kotlinx.android.synthetic.main.fragment_recommendation.*
import me.pelbemex.common.dp2Px
import me.pelbemex.databinding.FragmentRecommendationBinding
import me.pelbemex.global.R
import me.pelbemex.model.Banner
import me.pelbemex.model.Section
import me.pelbemex.model.SectionContentType
import me.pelbemex.model.ThumbnailType
import me.pelbemex.ui.core.BaseFragment
import me.pelbemex.ui.home.HomeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModelByClass
import org.threeten.bp.format.DateTimeFormatter

class RecommendationFragment : BaseFragment() {

    private lateinit var rootView: View
    private lateinit var binding: FragmentRecommendationBinding

    /**
     * Scoped to the parent fragment, so it shares that fragment's HomeViewModel;
     * requireParentFragment throws if this fragment is not nested in another.
     */
    private val homeViewModel: HomeViewModel by viewModelByClass(HomeViewModel::class, from = { requireParentFragment() })
    private val vm: RecommendationViewModel by viewModelByClass(RecommendationViewModel::class)

    companion object {
        fun newInstance(uuid: String): RecommendationFragment = RecommendationFragment().apply {
            arguments = Bundle().apply {
                putString("CURATION_UUID_KEY", uuid)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a uuid nothing is loaded and no observers are registered, so the screen stays
        // empty.
        val uuid = arguments?.getString("CURATION_UUID_KEY") ?: return

        vm.getCuration(uuid)

        vm.banners.observe(this, Observer { banners ->
            with(viewPager) {
                clipToPadding = false
                // The same padding on both sides with clipToPadding off lets the neighbouring
                // pages show at the edges; on a density of 2.0 that is 32 px of padding and a 16
                // px gap between pages.
                val pageMarginPx = dp2Px(16f, requireContext()).toInt()
                setPadding(pageMarginPx, 0, pageMarginPx, 0)
                pageMargin = pageMarginPx / 2

                adapter = BannerViewPagerAdapter(
                    requireContext(),
                    banners,
                    4f,
                    ThumbnailType.BANNER_RECOMMENDATION
                ) { banner, position ->

                    logSelectBanner(banner, position)

                    // Only urls ending in /stories/ followed by digits open the story detail:
                    // "/stories/123" is stripped to "123" and parsed as 123. A number too large
                    // for Int parses to null and the click does nothing.
                    Regex("""/stories/([0-9]+)$""").find(banner.url).also { matchResult ->
                        if (matchResult == null) {
                            // not story-detail-banner
                            startExternalWebContainer(banner.url)

                        } else {
                            // story-detail-banner
                            matchResult.value.replace("/stories/", "").toIntOrNull()?.let {
                                startStoryDetailContainer(it, "배너")
                            }
                        }
                    }
                }
            }

            indicator.setViewPager(viewPager)
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                    when (state) {
                        // Any touch or settle clears every pending post on bannerHandler. Each
                        // return to idle posts the runnable again, so auto-rolling resumes 3 s
                        // after movement stops.
                        ViewPager.SCROLL_STATE_DRAGGING, ViewPager.SCROLL_STATE_SETTLING -> {
                            bannerHandler.removeCallbacksAndMessages(null /* stop auto rolling */)
                        }
                        ViewPager.SCROLL_STATE_IDLE -> {
                            bannerHandler.postDelayed(bannerRunnable, 3000L)
                        }
                    }
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit
                override fun onPageSelected(position: Int) = Unit
            })

            // enable auto scrolling
            bannerHandler.postDelayed(bannerRunnable, 3000L)
        })


        // return@forEach skips only the current section, like continue; the loop goes on with the
        // rest.
        vm.curation.observe(this, Observer { curation ->
            curation?.sections?.forEach { section ->
                when (section.contentType) {
                    SectionContentType.BNR -> {
                        // Setting the banners here triggers the banners observer above, which
                        // builds the carousel; the banner section itself gets no section view.
                        vm.banners.value = section.banners
                        return@forEach
                    }

                    SectionContentType.STY -> {
                        // skip story sections with nothing to show
                        if (section.stories.isEmpty() && section.getChildren().isEmpty()) {
                            return@forEach
                        }
                    }

                    else -> {
                        // pass
                    }
                }

                // A section receives the view model's story ad only when its view option asks for
                // one.
                val storyAd = when (section.viewOption.hasAd) {
                    true -> vm.storyAd
                    false -> null
                }
                sectionContainer.addView(
                    CurationSectionView(
                        requireContext(),
                        section,
                        storyAd,
                        ::startMoreRecommendation,
                        ::startSectionDetailContainer
                    )
                )
            }
        })
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding and root view are kept across view recreation, so the same views, with their
        // added sections, are returned again.
        if (::rootView.isInitialized.not()) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recommendation, container, false)
            binding.vm = vm
            binding.fragment = this
            binding.lifecycleOwner = this
            rootView = binding.root
        }

        return rootView
    }

    private fun logSelectBanner(banner: Banner, position: Int) {
        // The Bundle holds the tapped banner's id and its page position.
        vm.logData.value =
            Bundle().apply {
                putString("path", "홈/추천")
                putInt("item_id", banner.id)
                putInt("index", position)
            }.let {
                "select_banner" to it
            }
    }

    private fun startSectionDetailContainer(view: CurationSectionView, storyId: Int, storyAdId: Int?) {
        startStoryDetailContainer(storyId, view.getSectionName(), storyAdId)
    }

    /**
     * A childIndex of -1 leaves the url unchanged. Otherwise the index is appended with "?" or
     * "&", depending on whether a query already exists: "x" becomes "x?children_index=2" and
     * "x?a=1" becomes "x?a=1&children_index=2".
     */
    private fun startMoreRecommendation(section: Section, childIndex: Int) {
        var moreUrl = section.moreOption.webUrl

        if (childIndex != -1) {
            moreUrl = when (moreUrl.indexOf("?") == -1) {
                true -> moreUrl + "?children_index=$childIndex"
                false -> moreUrl + "&children_index=$childIndex"
            }
        }
        startExternalWebContainer(moreUrl)
    }

    private fun startStoryDetailContainer(storyId: Int, curationSectionName: String, storyAdId: Int? = null) {
        // A storyAdId of null or -1 opens the plain story path; any other value is added as a
        // story_ad_id query.
        super.startWebContainer(
            when (storyAdId == null || storyAdId == -1) {
            true -> "/stories/${storyId}"
            false -> "/stories/${storyId}?story_ad_id=${storyAdId}"
        })

        // Navigation has already happened; only the inflow log is skipped while the user is not
        // yet loaded.
        val user = homeViewModel.user.value ?: return
        Bundle().apply {
            putInt("story_id", storyId)
            putString("path", "홈/추천/$curationSectionName")
            putInt("user_id", user.id)
            putString("user_created", user.createdAt.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME))

        }.let {
            vm.logData.value = "story_inflow" to it
        }
    }


    override fun getViewModel(): RecommendationViewModel = vm

    fun scrollToTop() {
        scrollView?.smoothScrollTo(0, 0)
    }

    fun switchCorporateVisibility() {
        // No toggle happens when the view is gone. A null visibility counts as false, so the first
        // call sets it to true.
        scrollView ?: return
        vm.corporateVisibility.value = (vm.corporateVisibility.value ?: false).not()
        // The scroll is delayed so it runs after the visibility change has had a chance to lay
        // out.
        Handler(Looper.getMainLooper()).postDelayed({
            scrollView.fullScroll(View.FOCUS_DOWN)
        }, 100L)
    }


    private val bannerHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * Advances one page and wraps from the last page to the first: with 3 banners, item 2 goes to
     * 0. The runnable does not repost itself; the page change ends in SCROLL_STATE_IDLE, whose
     * listener schedules the next step.
     */
    private val bannerRunnable: Runnable by lazy {
        Runnable {
            viewPager?.let { viewPager ->
                vm.banners.value?.takeIf { it.isNotEmpty() }?.also {
                    when (it.size == viewPager.currentItem + 1) {
                        true -> viewPager.currentItem = 0
                        else -> viewPager.currentItem = viewPager.currentItem + 1
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // enable auto scrolling
        when (binding.viewPager.adapter != null) {
            // Restarts rolling only once banners have arrived and an adapter is set.
            true -> bannerHandler.postDelayed(bannerRunnable, 3000L)
            else -> Unit // pass
        }
    }

    override fun onPause() {
        super.onPause()
        bannerHandler.removeCallbacksAndMessages(null /* stop auto rolling */)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Also cleared here, since the runnable would otherwise keep firing after the view is
        // gone.
        bannerHandler.removeCallbacksAndMessages(null /* stop auto rolling */)
    }

}
