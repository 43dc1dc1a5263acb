package me.pelbemex.ui.mypage

import me.pelbemex.ui.core.BaseFragment
import me.pelbemex.ui.mypage.community.MyCommunityFragment
import me.pelbemex.ui.mypage.story.MyStoryFragment

/**
 * The initializer of [ViewPagerAdapter]'s pages, in the order of
 * its titles (story, community).
 */
class FragmentsInitializer : () -> Array<BaseFragment> {
    override fun invoke(): Array<BaseFragment> = arrayOf(MyStoryFragment.newInstance(), MyCommunityFragment.newInstance())
}
