/*
 * Shows the home screen as tabs, one pager page per curation. The view model's curation list
 * arrives once, through a subject subscribed in onCreate. When it lands on the main thread,
 * initCurations builds the tabs and the pager, so it needs the binding made in onCreateView. The
 * public methods open other screens or switch the bottom tab. The fragment itself is set on the
 * binding so the layout can reach them. A screen view is logged on tab changes and when the
 * fragment is unhidden.
 */
package me.pelbemex.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View

import androidx.databinding.DataBindingUtil

import com.google.android.material.tabs.TabLayout

import io.reactivex.android.schedulers.AndroidSchedulers

import me.pelbemex.databinding.FragmentHomeBinding
import me.pelbemex.global.R
import me.pelbemex.model.BottomNavigationTab
import me.pelbemex.model.Curation
import me.pelbemex.model.Screen
import me.pelbemex.ui.ContainerActivity
import me.pelbemex.ui.MainActivity
import me.pelbemex.ui.core.BaseFragment
import me.pelbemex.ui.home.recommendation.RecommendationFragment
import me.pelbemex.ui.home.storyList.StoryListFragment
import me.pelbemex.ui.payment.PaymentFragment

import org.koin.androidx.viewmodel.ext.android.viewModel

@Suppress("unused")
class HomeFragment: BaseFragment() {
    private lateinit var binding: FragmentHomeBinding
    private val vm: HomeViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A SingleSubject emits at most one list and replays it to late subscribers, so this
        // subscription builds the tabs at most once.
        disposables.add(
            vm.curations.observeOn(AndroidSchedulers.mainThread()).subscribe { items ->
                initCurations(items)
            }
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<FragmentHomeBinding>(inflater, R.layout.fragment_home, container, false).apply {
            vm = this@HomeFragment.vm
            fragment = this@HomeFragment
            // Needed for LiveData expressions in the layout to observe and refresh their views.
            lifecycleOwner = this@HomeFragment
        }
        return binding.root
    }

    fun initCurations(curations: List<Curation>) {
        // With an empty list the pager gets no adapter and no screen view is logged.
        if (curations.isEmpty()) return
        for (curation in curations) {
            val tab = binding.tabLayout.newTab()
            tab.text = curation.name
            binding.tabLayout.addTab(tab)
        }

        // The adapter builds its pages from the same list, so tab i and page i refer to the same
        // curation.
        binding.viewPager.adapter = HomeViewPagerAdapter(childFragmentManager, curations)
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) { logScreenView() }
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // The first tab is already selected before the listener is added, so this logs the
        // initially visible page.
        logScreenView()
    }

    fun scrollToTop() {
        // FragmentPagerAdapter tags its pages as "android:switcher:<pager id>:<position>"
        val fragment = childFragmentManager.findFragmentByTag("android:switcher:${R.id.viewPager}:${binding.viewPager.currentItem}")
        // A page of another type, or one not created yet (null), is left alone.
        if (fragment is StoryListFragment) {
            fragment.scrollToTop()
        } else if (fragment is RecommendationFragment) {
            fragment.scrollToTop()
        }
    }

    fun startNotificationContainer() {
        // Clears the stored new-notification flag before opening the notifications page.
        vm.updateUserHasNewNotification(false)
        startWebContainer("/notifications")
    }

    fun startPaymentContainer() {
        val intent = Intent(context, ContainerActivity::class.java)
        intent.putExtra("EXTRA_FRAGMENT_CLASS_NAME", PaymentFragment::class.java.name)
        intent.putExtra("EXTRA_TOOLBAR_TITLE", getString(R.string.payment))
        intent.putExtra("EXTRA_BORDER_VISIBILITY", false)
        startActivity(intent)
        // Runs after the payment screen is launched, so the current voucher is recorded as seen.
        vm.updateLastCheckVoucher()
    }

    fun onClickFab() {
        // Outside MainActivity the tap does nothing.
        if (activity is MainActivity) {
            (activity as MainActivity).selectTab(BottomNavigationTab.MYPAGE)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Fires when a transaction shows or hides the fragment rather than replacing it, and only
        // becoming visible logs.
        if (!hidden) {
            logScreenView()
        }
    }

    override fun getScreen(): String {
        return Screen.MAIN_HOME.fullName
    }

    override fun getViewModel(): HomeViewModel {
        return vm
    }
}
