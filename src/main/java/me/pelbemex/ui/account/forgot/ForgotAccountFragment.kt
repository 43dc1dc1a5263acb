/*
 * Inflates fragment_forgot_account and sets up a two-page pager, with email lookup at position 0
 * and phone lookup at position 1. A listener in each direction keeps the pager and the tab strip
 * in step. Pages are owned by the child fragment manager.
 */
package me.pelbemex.ui.account.forgot

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import me.pelbemex.databinding.FragmentForgotAccountBinding
import me.pelbemex.global.R
import me.pelbemex.model.Screen
import me.pelbemex.ui.core.BaseFragment

/**
 * Tab host of fragment_forgot_account: the email tab and the phone tab, in the layout's order.
 */
class ForgotAccountFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentForgotAccountBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_forgot_account, container, false)
        val tabLayout = binding.root.findViewById<TabLayout>(R.id.tabLayout)
        val viewPager = binding.root.findViewById<ViewPager>(R.id.viewPager)
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT holds off-screen pages at STARTED, so only the
        // visible lookup page reaches onResume.
        viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int) =
                if (position == 0) ForgotAccountEmailFragment() else ForgotAccountPhoneFragment()

            override fun getCount() = 2
        }
        // Both listeners are needed: the first moves the tab indicator when the user swipes, and
        // the second moves the pager when a tab is tapped.
        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        tabLayout.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(viewPager))
        return binding.root
    }

    override fun getScreen(): String = Screen.LOGIN_FORGOT_ACCOUNT.fullName
}
