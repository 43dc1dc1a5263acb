/*
 * Maps each curation to a pager page by position, picking the fragment type from the curation's
 * type; page titles are the curation names.
 */
package me.pelbemex.ui.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import me.pelbemex.model.Curation
import me.pelbemex.model.CurationType
import me.pelbemex.ui.home.recommendation.RecommendationFragment
import me.pelbemex.ui.home.storyList.StoryListFragment

@Suppress("DEPRECATION")
class HomeViewPagerAdapter(
    fm: FragmentManager,
    private val items: List<Curation>
    ): FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        val item = items[position]
        // This when has no else, so a new curation type needs its own branch here.
        return when (item.type) {
            CurationType.DYM -> RecommendationFragment.newInstance(item.uuid)
            CurationType.BS -> StoryListFragment.newInstance(item.uuid)
        }
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return items[position].name
    }
}
