/*
 * Turns a list of SectionDto into Epoxy models. Each story section becomes a header, an optional
 * carousel of child tabs and one of five story layouts chosen by its view type. Each banner
 * section becomes a banner carousel. Every click is forwarded to the DymSectionCallback, and the
 * controller keeps no list state of its own. Model ids combine the section uuid with a story id,
 * banner id or index, which keeps them apart across sections whose uuids differ.
 */
package me.pelbemex.ui.home

import androidx.lifecycle.LifecycleOwner

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.TypedEpoxyController

import me.pelbemex.VhCommonSectionBnrDfBindingModel_
import me.pelbemex.VhDymSectionChildrenBindingModel_
import me.pelbemex.VhDymSectionHeaderBindingModel_
import me.pelbemex.VhDymSectionStyHlV1BindingModel_
import me.pelbemex.VhDymSectionStyHlbV1BindingModel_
import me.pelbemex.VhDymSectionStyRankV1BindingModel_
import me.pelbemex.VhDymSectionStyRankV2BindingModel_
import me.pelbemex.VhDymSectionStyVlV1BindingModel_
import me.pelbemex.model.Banner
import me.pelbemex.model.SectionContentType
import me.pelbemex.model.SectionViewType
import me.pelbemex.model.Story
import me.pelbemex.model.ThumbnailType
import me.pelbemex.model.dto.SectionDto

class DymSectionController(
    val callback: DymSectionCallback,
    val lifecycleOwner: LifecycleOwner): TypedEpoxyController<Any>() {

  interface DymSectionCallback {
    fun onClickChildren(section: SectionDto, childrenIdx: Int)
    fun onClickViewMore(section: SectionDto)
    fun onClickStory(story: Story)
    fun onClickBanner(banner: Banner)
  }

  /**
   * setData hands the data over as Any, so anything other than a List<SectionDto> fails at this
   * cast when models are built.
   */
  @Suppress("UNCHECKED_CAST")
  override fun buildModels(data: Any?) = buildModels(data as List<SectionDto>)

  protected fun buildModels(data: List<SectionDto>) {
    // Sections with any other content type add no models; return@forEach only moves on to the next
    // section.
    data.forEach {
      when (it.contentType) {
        SectionContentType.STY -> initStories(it)
        SectionContentType.BNR -> initBanners(it)
        else -> return@forEach
      }
    }
  }

  private fun initStories(section: SectionDto) {
    val stories = section.stories
    // A story section with no stories adds nothing at all, not even its header or child tabs.
    if (stories.isEmpty()) return

    VhDymSectionHeaderBindingModel_().run {
      id("header-${section.uuid}")
      item(section)
      onClickViewMoreListener { _ -> callback.onClickViewMore(section) }
      this@DymSectionController.add(this)
    }

    if (section.children.isNotEmpty()) {
      CarouselModel_().run {
        id("cs-chd-${section.uuid}")
        // Epoxy's Padding.dp takes left, top, right and bottom padding plus item spacing, so this
        // gives 16 left, 8 right, 4 bottom and no gap between tabs.
        padding(Carousel.Padding.dp(16, 0, 8, 4, 0))
        models(section.children.mapIndexed { i, child ->
          VhDymSectionChildrenBindingModel_().run {
            id("${section.uuid}-chd-$i")
            text(child)
            // A null childrenIdx selects no tab; with childrenIdx 2, only the third tab (i == 2)
            // is selected.
            isSelected(section.childrenIdx?.let { childIdx -> i == childIdx } ?: false)
            // Only the tab index is sent; the callback updates the section and resubmits the data
            // to redraw the selection.
            onClickListener { _ -> this@DymSectionController.callback.onClickChildren(section, i) }
          }
        })
        this@DymSectionController.add(this)
      }
    }

    // View types not listed here still get the header and child tabs, but no story models.
    when (section.viewType) {
      SectionViewType.STY_HL_V1 -> initHlV1Stories(section, stories)
      SectionViewType.STY_HLB_V1 -> initHlbV1Stories(section, stories)
      SectionViewType.STY_VL_V1 -> initVlV1Stories(section, stories)
      SectionViewType.STY_RANK_V1 -> initRankV1Stories(section, stories)
      SectionViewType.STY_RANK_V2 -> initRankV2Stories(section, stories)
      else -> Unit
    }
  }

  private fun initHlV1Stories(section: SectionDto, stories: List<Story>) = CarouselModel_().run {
    id("cs-sty-${section.uuid}")
    // 3.05 items per screen shows three stories plus a sliver of the fourth.
    numViewsToShowOnScreen(3.05f)
    hasFixedSize(true)
    padding(Carousel.Padding.dp(16, 0, 16, 8, 8))
    models(stories.map { story ->
      VhDymSectionStyHlV1BindingModel_().run {
        id("${section.uuid}-sty-${story.id}")
        item(story)
        onClickStoryListener { _ -> this@DymSectionController.callback.onClickStory(story) }
      }
    })
    this@DymSectionController.add(this)
  }

  /**
   * Same sizing and padding as the HL V1 layout, but it uses a different carousel model and item
   * binding.
   */
  private fun initHlbV1Stories(section: SectionDto, stories: List<Story>) = StyleableCarouselModel_().run {
    id("cs-sty-${section.uuid}")
    numViewsToShowOnScreen(3.05f)
    hasFixedSize(true)
    padding(Carousel.Padding.dp(16, 0, 16, 8, 8))
    models(stories.map { story ->
      VhDymSectionStyHlbV1BindingModel_().run {
        id("${section.uuid}-sty-${story.id}")
        item(story)
        onClickStoryListener { _ -> callback.onClickStory(story) }
      }
    })
    this@DymSectionController.add(this)
  }

  /**
   * Adds each story as its own row in the main list rather than inside a carousel.
   */
  private fun initVlV1Stories(section: SectionDto, stories: List<Story>) = stories.forEachIndexed { i, story ->
    VhDymSectionStyVlV1BindingModel_().run {
      id("${section.uuid}-sty-${story.id}")
      item(story)
      // Only the final index is marked; with 4 stories that is i == 3.
      isLast(i == stories.size - 1)
      onClickStoryListener { _ -> callback.onClickStory(story) }
      this@DymSectionController.add(this)
    }
  }

  private fun initRankV1Stories(section: SectionDto, stories: List<Story>) = stories.forEachIndexed { i, story ->
    VhDymSectionStyRankV1BindingModel_().run {
      id("${section.uuid}-sty-${story.id}")
      item(story)
      // Ranks are 1-based, so the first story shows rank 1.
      rank(i + 1)
      onClickStoryListener { _ -> callback.onClickStory(story) }
      this@DymSectionController.add(this)
    }
  }

  /**
   * Every item here also carries the section's view-more listener, along with the story click.
   */
  private fun initRankV2Stories(section: SectionDto, stories: List<Story>) = VerticalGridCarouselModel_().run {
    id("cs-sty-${section.uuid}")
    hasFixedSize(true)
    padding(Carousel.Padding.dp(16, 0, 16, 8, 0))
    models(stories.mapIndexed { i, story ->
      VhDymSectionStyRankV2BindingModel_().run {
        id("${section.uuid}-sty-${story.id}")
        item(story)
        rank(i + 1)
        isLast(i == stories.size - 1)
        onClickStoryListener { _ -> callback.onClickStory(story) }
        onClickViewMoreListener { _ -> callback.onClickViewMore(section) }
      }
    })
    this@DymSectionController.add(this)
  }

  private fun initBanners(section: SectionDto) {
    val banners = section.banners
    if (banners.isEmpty()) return

    CarouselModel_().run {
      id("cb-${section.uuid}")
      // 1.05 items per screen shows one banner with the edge of the next.
      numViewsToShowOnScreen(1.05f)
      hasFixedSize(true)
      // Here the carousel has 16 top padding and no bottom padding, the opposite of the story
      // carousels.
      padding(Carousel.Padding.dp(16, 16, 16, 0, 8))
      models(banners.map { banner ->
        VhCommonSectionBnrDfBindingModel_().run {
          id("${section.uuid}-bnr-${banner.id}")
          item(banner)
          radius(4f)
          ratio("1:0.5625")
          thumbnailType(ThumbnailType.BANNER_RECOMMENDATION)
          onClickBannerListener { _ -> this@DymSectionController.callback.onClickBanner(banner) }
        }
      })
      this@DymSectionController.add(this)
    }
  }
}
