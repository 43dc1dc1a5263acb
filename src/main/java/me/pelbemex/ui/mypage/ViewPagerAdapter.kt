/*
 * Supplies the my page tabs from a fragment array built lazily by FragmentsInitializer. The page
 * count follows the array size. Only positions 0 and 1 have titles, and any others get null. Only
 * the visible page is moved to the resumed state.
 */
package me.pelbemex.ui.mypage

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import me.pelbemex.global.R
import me.pelbemex.ui.core.BaseFragment

class ViewPagerAdapter(fm: FragmentManager, private val context: Context) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragments: Array<BaseFragment> by lazy(FragmentsInitializer())

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> context.getString(R.string.story)
            1 -> context.getString(R.string.community)
            else -> null
        }
    }
}
