/*
 * A home-screen section view that shows a curated section's stories in one of several layouts and,
 * when the section has child sections, a row of tappable child labels that switch which stories
 * are listed. The constructor inflates the section frame, builds the child labels, restores the
 * last chosen child from shared preferences and renders the stories. selectChildren styles,
 * persists and remembers the chosen child, then calls initStorySection, which clears the story
 * container and picks a layout builder by the section's view type. An optional ad story is placed
 * first, and clicks on a story report its id plus the ad id only when it is that leading ad.
 */
package me.pelbemex.ui.home.recommendation

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.braze.Braze
import me.pelbemex.BR
import me.pelbemex.R
import me.pelbemex.common.dp2Px
import me.pelbemex.databinding.ItemStoryRrBinding
import me.pelbemex.databinding.ItemStoryRrMoreBinding
import me.pelbemex.databinding.ItemStoryRsBinding
import me.pelbemex.databinding.ItemStorySrBinding
import me.pelbemex.databinding.ViewCurationNormalBinding
import me.pelbemex.databinding.ViewCurationScrollBinding
import me.pelbemex.databinding.ViewCurationSectionBinding
import me.pelbemex.model.Section
import me.pelbemex.model.SectionViewType
import me.pelbemex.model.Story
import me.pelbemex.model.StoryAd

@SuppressLint("ViewConstructor")
class CurationSectionView(
    context: Context,
    val curationSection: Section,
    private val storyAd: StoryAd?,
    private val itemMoreClickListener: (section: Section, selectedChildrenIdx: Int) -> Unit,
    val itemClickListener: (view: CurationSectionView, storyId: Int, storyAdId: Int?) -> Unit
) : LinearLayout(context) {

    /**
     * Created on first use, which happens during init when the saved child id is read.
     */
    private val pref: SharedPreferences by lazy {
        createPref(context)
    }

    /**
     * Index of the chosen child section in curationSection.getChildren(), or -1 while no child has
     * been chosen, as for a section without children.
     */
    private var selectedChildrenIdx = -1

    init {
        // Inflated with attachToRoot false and added by hand below, so the findViewById calls
        // later in init search this layout.
        val binding = DataBindingUtil.inflate<ViewCurationSectionBinding>(
            LayoutInflater.from(context),
            me.pelbemex.global.R.layout.view_curation_section,
            this,
            false
        )
        binding.item = curationSection
        this.addView(binding.root)

        val hasChildren = curationSection.getChildren().isNotEmpty()
        binding.hasChildren = hasChildren

        // Key is per parent section uuid, so each section remembers its own chosen child across
        // restarts.
        val selectedChildrenSectionId = pref.getString(
            String.format("CURATION_%s_SELECTED_CHILDREN_SECTION_ID", curationSection.uuid),
            ""
        )
        curationSection.getChildren().mapIndexed { idx: Int, section: Section ->
            val childrenItemView = TextView(context)
            childrenItemView.text = section.name
            childrenItemView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            childrenItemView.setTextColor(
                ResourcesCompat.getColor(
                    context.resources,
                    me.pelbemex.global.R.color.blueyGrey,
                    null
                )
            )
            // The first child is always selected, and the stored child is selected again
            // afterwards if it matches. Because selectChildren unstyles the label kept in the
            // container tag, the later call wins. Example: stored child at idx 2 makes idx 0 bold,
            // then idx 2 bold and idx 0 grey again, leaving selectedChildrenIdx at 2.
            if (idx == 0 || section.uuid == selectedChildrenSectionId)
                selectChildren(
                    this,
                    context,
                    section,
                    childrenItemView,
                    idx
                )

            val childrenItemParam = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            childrenItemParam.setMargins(0, 0, dp2Px(8F, context).toInt(), 0)
            childrenItemView.layoutParams = childrenItemParam
            val paddingV = dp2Px(4F, context).toInt()
            childrenItemView.setPadding(0, paddingV, 0, paddingV)
            childrenItemView.setOnClickListener {
                selectChildren(
                    this,
                    context,
                    section,
                    childrenItemView,
                    idx
                )
            }

            // Labels are appended in child order, so a label's position matches the idx captured
            // in its click listener.
            findViewById<LinearLayout>(R.id.childrenContainer).addView(childrenItemView)
        }

        // handle info
        curationSection.moreOption.btnInfoEvent?.let {
            // A blank event name adds no click handling to the subject and info views.
            if (it.isNotBlank()) {
                val onInfoClickFromBraze: (view: View) -> Unit = {
                    Braze.getInstance(context).logCustomEvent(curationSection.moreOption.btnInfoEvent)
                }
                findViewById<TextView>(R.id.tvSubject).apply {
                    setOnClickListener(onInfoClickFromBraze)
                }
                findViewById<LinearLayoutCompat>(R.id.llInfo).apply {
                    setOnClickListener(onInfoClickFromBraze)
                }
            }
        }

        findViewById<TextView>(R.id.tvMore).setOnClickListener {
            // Passes the current child index, which stays -1 for sections without children.
            itemMoreClickListener(curationSection, this.selectedChildrenIdx)
        }

        // The ad story, when present, always comes first, so story builders can spot it by
        // checking index 0 against the ad's story id.
        val stories = mutableListOf<Story>()
        if (storyAd != null) {
            stories.add(storyAd.story)
        }
        if (hasChildren) {
            // Safe to index here because a section with children always has idx 0 selected above,
            // so selectedChildrenIdx is at least 0.
            stories.addAll(curationSection.getChildren()[selectedChildrenIdx].stories)
        } else {
            stories.addAll(curationSection.stories)
        }
        // Renders again after any render done by selectChildren in the loop, this time with the ad
        // story prepended.
        initStorySection(curationSection.viewType, stories)
    }

    /**
     * Returns "parent/child" once a child is chosen, otherwise just the parent name.
     */
    fun getSectionName(): String {
        if (this.selectedChildrenIdx != -1) {
            val selectedChildrenSection = curationSection.getChildren()[this.selectedChildrenIdx]
            return curationSection.name + "/" + selectedChildrenSection.name
        }
        return curationSection.name
    }

    /**
     * Steps run in order: ignore a repeat tap on the same label, style the new label, record it in
     * the container tag, persist its uuid, update selectedChildrenIdx, rebuild the stories, then
     * reset the previous label's style.
     */
    private fun selectChildren(
        view: CurationSectionView,
        context: Context,
        section: Section,
        selectedChildrenItemView: TextView,
        selectedChildrenIdx: Int
    ) {
        val selectedChildrenContainer = view.findViewById<LinearLayout>(R.id.childrenContainer)
        val prevChildren = selectedChildrenContainer.tag
        // The container tag holds the currently selected label, so comparing against it detects a
        // tap on the already chosen child.
        if (prevChildren != null && prevChildren == selectedChildrenItemView) {
            // already selected
            return
        }

        // update current selected children
        selectedChildrenItemView.setTypeface(null, Typeface.BOLD)
        selectedChildrenItemView.setTextColor(
            ResourcesCompat.getColor(
                context.resources,
                me.pelbemex.global.R.color.tealish,
                null
            )
        )
        // Must be set before the next selection, which reads it as the label to unstyle.
        selectedChildrenContainer.tag = selectedChildrenItemView

        // store selected children
        view.pref.edit().putString(
            String.format(
                "CURATION_%s_SELECTED_CHILDREN_SECTION_ID",
                view.curationSection.uuid
            ),
            section.uuid
        ).apply()

        // reset story section and show selected children stories
        view.selectedChildrenIdx = selectedChildrenIdx
        // Uses the child's own stories only, without the ad story the constructor prepends.
        view.initStorySection(view.curationSection.viewType, section.stories)

        // update prev selected children style
        if (prevChildren != null && prevChildren is TextView) {
            // The is-TextView check smart-casts the tag so its style can be reset to normal grey.
            prevChildren.setTypeface(null, Typeface.NORMAL)
            prevChildren.setTextColor(
                ResourcesCompat.getColor(
                    context.resources,
                    me.pelbemex.global.R.color.blueyGrey,
                    null
                )
            )
        }
    }

    /**
     * Clears the story container first so repeated calls replace the list rather than append to
     * it. View types not listed leave the container empty.
     */
    private fun initStorySection(viewType: SectionViewType, stories: List<Story>) {
        findViewById<FrameLayout>(R.id.sectionContainer).removeAllViews()
        when (viewType) {
            SectionViewType.STY_VL_V1 -> initRsViewType(
                stories
            )
            SectionViewType.STY_RANK_V1 -> initSrViewType(
                stories
            )
            SectionViewType.STY_HL_V1 -> initWfViewType(
                stories
            )
            SectionViewType.STY_HLB_V1 -> initCpViewType(
                stories
            )
            SectionViewType.STY_RANK_V2 -> initRrViewType(
                stories
            )
            else -> {
            }
        }
    }

    /**
     * Vertical list of stories where only the final item has isLast set, for example index 4 of 5.
     */
    private fun initRsViewType(stories: List<Story>) {
        val binding = DataBindingUtil.inflate<ViewCurationNormalBinding>(
            LayoutInflater.from(context),
            me.pelbemex.global.R.layout.view_curation_normal,
            this,
            false
        )

        stories.mapIndexed { idx: Int, story: Story ->
            val itemBinding = DataBindingUtil.inflate<ItemStoryRsBinding>(
                LayoutInflater.from(context),
                me.pelbemex.global.R.layout.item_story_rs,
                this,
                false
            )
            // Only the leading story can count as the ad, and only when its id equals the ad
            // story's id.
            val isStoryAd = idx == 0 && storyAd?.story?.id == story.id
            itemBinding.root.setOnClickListener {
                itemClickListener(this, story.id, if (isStoryAd) storyAd?.id else null)
            }
            itemBinding.item = story
            itemBinding.isLast = idx == stories.size - 1
            itemBinding.isStoryAd = isStoryAd
            binding.container.addView(itemBinding.root)
        }

        findViewById<FrameLayout>(R.id.sectionContainer).addView(binding.root)
    }

    /**
     * Builds a grid of three cards per row, where the last cell is always the more card.
     */
    private fun initRrViewType(stories: List<Story>) {
        val CARD_MARGIN_H = 12F
        val CARD_MARGIN_TOP_NOT_FIRST = 8F
        val CARD_COL_MOD = 3

        val binding = DataBindingUtil.inflate<ViewCurationNormalBinding>(
            LayoutInflater.from(context),
            me.pelbemex.global.R.layout.view_curation_normal,
            this,
            false
        )

        // Every row gets horizontal margins. Only rows after the first also get a top margin.
        fun newLinearLayoutContainer(isFirstRow: Boolean): LinearLayout {
            val container = LinearLayout(context)
            val containerLayoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            containerLayoutParams.setMargins(
                dp2Px(CARD_MARGIN_H, context).toInt(),
                if (isFirstRow) 0 else dp2Px(CARD_MARGIN_TOP_NOT_FIRST, context)
                    .toInt(),
                dp2Px(CARD_MARGIN_H, context).toInt(),
                0
            )
            container.layoutParams = containerLayoutParams
            container.orientation = LinearLayout.HORIZONTAL
            return container
        }

        var rowContainer = newLinearLayoutContainer(true)
        // Rounds the count up to a multiple of three. For example, 7 stories give 7 + (3 - 1) = 9
        // cells, and 6 stories stay 6.
        val totalItem =
            if (stories.size % CARD_COL_MOD == 0) stories.size else stories.size + (CARD_COL_MOD - (stories.size % CARD_COL_MOD))
        for (idx in 0 until totalItem) {
            // Padding cells past the real stories get a null story.
            val story: Story? = if (idx < stories.size) stories[idx] else null
            // The final cell is always a more card, even when it holds a real story. With 6
            // stories, story 6 is shown through item_story_rr_more and tapping it opens the more
            // listener.
            if (idx == totalItem - 1) {
                val itemBinding = DataBindingUtil.inflate<ItemStoryRrMoreBinding>(
                    LayoutInflater.from(context),
                    me.pelbemex.global.R.layout.item_story_rr_more,
                    this,
                    false
                )
                itemBinding.item = story
                rowContainer.addView(itemBinding.root)
                // The last row is attached here rather than by the column check below, so partial
                // rows are still added. With no stories the loop never runs and no row is added.
                binding.container.addView(rowContainer)

                if (story == null) {
                    // INVISIBLE rather than GONE keeps the empty cell's width so the row stays
                    // aligned.
                    itemBinding.root.visibility = View.INVISIBLE
                } else {
                    itemBinding.root.setOnClickListener {
                        itemMoreClickListener(curationSection, this.selectedChildrenIdx)
                    }
                }
            } else {
                val itemBinding = DataBindingUtil.inflate<ItemStoryRrBinding>(
                    LayoutInflater.from(context),
                    me.pelbemex.global.R.layout.item_story_rr,
                    this,
                    false
                )
                val isStoryAd = idx == 0 && story?.id == storyAd?.story?.id
                itemBinding.item = story
                // When the leading story is the ad, ranks start at 0 so the first real story is
                // ranked 1. Otherwise idx 0 is ranked 1.
                itemBinding.rank = if (storyAd != null && stories.firstOrNull()?.id == storyAd.story.id) idx else (idx + 1)
                itemBinding.isStoryAd = isStoryAd
                rowContainer.addView(itemBinding.root)

                // Column index 2 closes the row and starts a new one with a top margin.
                if (idx % CARD_COL_MOD == 2) {
                    binding.container.addView(rowContainer)
                    rowContainer = newLinearLayoutContainer(false)
                }

                if (story == null) {
                    itemBinding.root.visibility = View.INVISIBLE
                } else {
                    itemBinding.root.setOnClickListener {
                        itemClickListener(this, story.id, if (isStoryAd) storyAd?.id else null)
                    }
                }
            }
        }

        findViewById<FrameLayout>(R.id.sectionContainer).addView(binding.root)
    }

    /**
     * Ranked vertical list, bound through setVariable with the same ad and rank rules as the grid.
     */
    private fun initSrViewType(stories: List<Story>) {
        val binding = DataBindingUtil.inflate<ViewCurationNormalBinding>(
            LayoutInflater.from(context),
            me.pelbemex.global.R.layout.view_curation_normal,
            this,
            false
        )

        stories.mapIndexed { idx: Int, story: Story ->
            val itemBinding = DataBindingUtil.inflate<ItemStorySrBinding>(
                LayoutInflater.from(context),
                me.pelbemex.global.R.layout.item_story_sr,
                this,
                false
            )
            val isStoryAd = idx == 0 && storyAd?.story?.id == story.id
            itemBinding.root.setOnClickListener {
                itemClickListener(this, story.id, if (isStoryAd) storyAd?.id else null)
            }
            itemBinding.setVariable(BR.item, story)
            // Example with an ad: the ad gets rank 0, the next story rank 1. Without an ad, idx 0
            // gets rank 1.
            itemBinding.setVariable(BR.rank, if (storyAd != null && stories.firstOrNull()?.id == storyAd.story.id) idx else (idx + 1) )
            itemBinding.setVariable(BR.isStoryAd, isStoryAd)
            binding.container.addView(itemBinding.root)
        }

        findViewById<FrameLayout>(R.id.sectionContainer).addView(binding.root)
    }

    /**
     * Horizontal scroll layout using the item_story_wf item.
     */
    private fun initWfViewType(stories: List<Story>) {
        initScrollViewType<ViewDataBinding>(stories, me.pelbemex.global.R.layout.item_story_wf)
    }

    private fun initCpViewType(stories: List<Story>) {
        // The background is set on the shared section container, which removeAllViews in
        // initStorySection does not reset.
        findViewById<FrameLayout>(R.id.sectionContainer).setBackgroundResource(me.pelbemex.global.R.drawable.bg_otr_cp)
        initScrollViewType<ViewDataBinding>(stories, me.pelbemex.global.R.layout.item_story_cp)
    }

    /**
     * T only types the inflated item. Values are bound by BR id, so any item layout with item,
     * isFirst, isLast and isStoryAd variables works.
     */
    private fun <T : ViewDataBinding> initScrollViewType(
        stories: List<Story>,
        itemViewRes: Int
    ) {
        val binding = DataBindingUtil.inflate<ViewCurationScrollBinding>(
            LayoutInflater.from(context),
            me.pelbemex.global.R.layout.view_curation_scroll,
            this,
            false
        )

        stories.mapIndexed { idx: Int, story: Story ->
            val itemBinding =
                DataBindingUtil.inflate<T>(
                    LayoutInflater.from(context),
                    itemViewRes,
                    this,
                    false
                )
            val isStoryAd = idx == 0 && storyAd?.story?.id == story.id
            itemBinding.root.setOnClickListener {
                itemClickListener(this, story.id, if (isStoryAd) storyAd?.id else null)
            }
            itemBinding.setVariable(BR.item, story)
            // isFirst and isLast let the item layout vary its edge spacing. A single story sets
            // both to true.
            itemBinding.setVariable(BR.isFirst, idx == 0)
            itemBinding.setVariable(BR.isLast, idx == stories.size - 1)
            itemBinding.setVariable(BR.isStoryAd, isStoryAd)
            binding.scrollContainer.addView(itemBinding.root)
        }

        findViewById<FrameLayout>(R.id.sectionContainer).addView(binding.root)
    }
}

/** The app's preferences file, where the selected child of each section is kept. */
private fun createPref(context: Context): SharedPreferences = context.getSharedPreferences("PREFS_KEY", Context.MODE_PRIVATE)
