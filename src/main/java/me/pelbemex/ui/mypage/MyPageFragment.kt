/*
 * Shows the user's own page: a header bound to MyPageViewModel and a two-tab pager of child
 * fragments. It may also open the e-mail registration guide. Click handlers open web or container
 * screens through the inherited startWebContainer and startContainer. Before opening, some
 * handlers post an "open_page" event with the url and name to the view model's logData, and the
 * voucher handler records the check time. Follower and following links need the user from the view
 * model to be loaded, or they do nothing.
 */
package me.pelbemex.ui.mypage

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout

import me.pelbemex.common.getFirebaseAuthInstance
import me.pelbemex.databinding.FragmentMyPageBinding
import me.pelbemex.global.R
import me.pelbemex.model.Screen
import me.pelbemex.ui.core.BaseFragment
import me.pelbemex.ui.mypage.accountSetting.AccountSettingFragment
import me.pelbemex.ui.setting.SettingFragment

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId

class MyPageFragment : BaseFragment() {

    private lateinit var binding: FragmentMyPageBinding

    private val vm: MyPageViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_my_page,
            container,
            false
        )
        binding.vm = vm
        binding.fragment = this

        // With this set, LiveData-backed bindings update while the fragment is active.
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = context ?: return
        // The child fragment manager is used because the pages are nested inside this fragment.
        val viewPagerAdapter = ViewPagerAdapter(childFragmentManager, context)

        view.findViewById<androidx.viewpager.widget.ViewPager>(me.pelbemex.R.id.viewPager).apply {
            adapter = viewPagerAdapter
        }

        // setupWithViewPager takes the tab labels from the adapter's getPageTitle, so the tabs
        // read the story and community titles.
        view.findViewById<TabLayout>(me.pelbemex.R.id.tabLayout).setupWithViewPager(view.findViewById(me.pelbemex.R.id.viewPager))
        showEmailRegistrationGuide()
    }

    // Shows the guide to users without an e-mail once the stored show time has passed
    private fun showEmailRegistrationGuide() {
        // Signed-out users and users who already have an e-mail never see the guide.
        val firebaseUser = getFirebaseAuthInstance().currentUser ?: return
        if (firebaseUser.email != null) return
        val pref = context?.getSharedPreferences("PREFS_KEY", Context.MODE_PRIVATE) ?: return
        // When no timestamp is stored, the default is the current second. A moment later, now() is
        // later than that, so a first-time user sees the guide. Example: if the guide was shown at
        // time T, the stored value is T+30d, so at T+10d the guide is skipped and after T+30d it
        // shows again.
        val nextShowDateTime = OffsetDateTime.ofInstant(
            Instant.ofEpochSecond(
                pref.getLong(
                    "PREF_KEY_EMAIL_GUIDE_SHOW_TIMESTAMP",
                    Instant.now().epochSecond
                )
            ), ZoneId.systemDefault()
        )
        if (OffsetDateTime.now() > nextShowDateTime) {
            // No tag is given, and the sheet writes the new timestamp itself in its onViewCreated.
            EmailRegistrationGuideBottomSheetFragment().show(parentFragmentManager, null)
        }
    }

    fun onClickVouchers() {
        startWebContainer("/v2/vouchers")
        // The view model stores the check time and clears hasNewVoucher after the voucher page is
        // launched.
        vm.updateLastCheckVoucher()
    }

    fun onClickSettings() {
        startContainer(SettingFragment::class.java.name, getString(R.string.setting))
    }

    fun onClickProfile() {
        startContainer(AccountSettingFragment::class.java.name, getString(R.string.account_setting))
    }

    fun onClickFanCount() {
        val bundle = Bundle()
        bundle.putString("url", "/me/fan-club")
        bundle.putString("name", getString(R.string.my_fanclub))
        // Assigning value goes through setValue, so the call must be on the main thread, as click
        // handlers are.
        vm.logData.value = Pair("open_page", bundle)
        startWebContainer("/me/fan-club")
    }

    fun onClickRestrictionDetail() {
        val bundle = Bundle()
        bundle.putString("url", "/restrictions")
        bundle.putString("name", getString(R.string.setting_title_restriction))
        vm.logData.value = Pair("open_page", bundle)
        startWebContainer("/restrictions")
    }

    fun onClickFollowerCount() {
        // If the user has not loaded yet, the click is ignored.
        val userId = vm.user.value?.id ?: return
        startWebContainer("/users/$userId/followers")
    }

    fun onClickFollowingCount() {
        val userId = vm.user.value?.id ?: return
        startWebContainer("/users/$userId/followings")
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Screen views are logged only when the fragment becomes visible again through a hide/show
        // transaction.
        if (!hidden) logScreenView()
    }

    override fun getScreen(): String = Screen.MAIN_MYPAGE.fullName

    override fun getViewModel(): MyPageViewModel = vm

    companion object {
        fun newInstance(): MyPageFragment = MyPageFragment()
    }
}
