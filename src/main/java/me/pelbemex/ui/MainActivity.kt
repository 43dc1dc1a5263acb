/*
 * Runs the main screen, where a bottom navigation bar switches among four tab fragments. Each
 * fragment is added once, tagged with its menu item id, and is then hidden or shown; the shown one
 * is recorded as the fragment manager's primary navigation fragment. Back presses on the home tab
 * are timestamped into the view model's subject and paired, so two presses within three seconds
 * finish the activity. On creation and on each new intent, a deferred deep link or stored story
 * and episode ids become one navigation; otherwise a main_view Braze event is logged. Activity
 * results go to the shown tab, and then flagged web tabs reload.
 */
package me.pelbemex.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.braze.Braze
import com.braze.models.outgoing.BrazeProperties
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import java.net.URLEncoder
import java.util.UUID
import me.pelbemex.PelbemexApplication
import me.pelbemex.global.R
import me.pelbemex.common.processNativeDeepLink
import me.pelbemex.model.BottomNavigationTab
import me.pelbemex.ui.common.BrazeViewModel
import me.pelbemex.ui.core.BaseActivity
import me.pelbemex.ui.home.HomeFragment
import me.pelbemex.ui.mypage.MyPageFragment
import me.pelbemex.web.TabReloadState
import org.jetbrains.anko.bundleOf
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : BaseActivity(), NavigationBarView.OnItemSelectedListener {

    private val mFirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(this@MainActivity) }
    /**
     * Built on first access. updateContainer takes an instance from here only when the fragment
     * manager has no fragment with that tab's tag, so a fragment it already holds under that tag
     * is reused instead.
     */
    private val fragments: Map<BottomNavigationTab, Fragment> by lazy {
        mapOf(
            BottomNavigationTab.HOME to HomeFragment(),
            BottomNavigationTab.SEARCH to WebViewFragment.newInstance(getString(R.string.web_url) + "/search"),
            BottomNavigationTab.LIBRARY to WebViewFragment.newInstance(getString(R.string.web_url) + "/library"),
            BottomNavigationTab.MYPAGE to MyPageFragment.newInstance(),
        )
    }
    private val vm by viewModel<MainViewModel>()
    private val brazeViewModel by viewModel<BrazeViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // A null tint list makes the bar draw the icons in their own colors.
        findViewById<BottomNavigationView>(me.pelbemex.R.id.bottomNavigation).itemIconTintList = null
        findViewById<BottomNavigationView>(me.pelbemex.R.id.bottomNavigation).setOnItemSelectedListener(this)
        // The menu is inflated only when the layout supplied no items, so items are never added
        // twice.
        if (findViewById<BottomNavigationView>(me.pelbemex.R.id.bottomNavigation).menu.size() == 0) {
            findViewById<BottomNavigationView>(me.pelbemex.R.id.bottomNavigation)
                .inflateMenu(R.menu.main)
        }

        // buffer(2, 1) pairs each press with the one before it, so the first press emits nothing.
        // Presses at 0, 5000 and 6000 ms give (0, 5000), a 5000 ms gap that shows the toast, then
        // (5000, 6000), a 1000 ms gap that finishes.
        this.also { activity ->
            disposables.add(
                vm.backButtonSubject.toFlowable(BackpressureStrategy.BUFFER)
                    .observeOn(AndroidSchedulers.mainThread())
                    .buffer(2, 1)
                    .map {
                        (it[0] to it[1])
                    }
                    .subscribe {
                        // If time since back button clicked is less than 3 seconds, then finish
                        if (it.second - it.first < 3000) {
                            activity.finish()
                        } else {
                            Toast
                                .makeText(activity, getString(R.string.finish_message), Toast.LENGTH_SHORT)
                                .show()
                        }
                    },
            )
        }

        vm.user.observe(this@MainActivity) { user ->
            // once a user is loaded, sync Braze attributes and tag crash reports with the user id
            if (user == null) return@observe

            brazeViewModel.checkNicknameCustomAttribute(user.nickname)
            brazeViewModel.migrateBrazeNotification()
            FirebaseCrashlytics.getInstance().setUserId(user.id.toString())
        }

        // processDeepLink reads no intent extras, only the application's deferred URI and the view
        // model's stored ids, so it works the same from onCreate and onNewIntent.
        processDeepLink()

        vm.registerDevice()
        vm.registerI18n()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        processDeepLink()
    }

    override fun onResume() {
        super.onResume()
        // Setting selectedItemId goes through onNavigationItemSelected, which adds and shows the
        // home fragment.
        if (supportFragmentManager.primaryNavigationFragment == null) {
            // 선택된 탭이 없으면 홈으로 이동
            findViewById<BottomNavigationView>(me.pelbemex.R.id.bottomNavigation).selectedItemId = R.id.menu_home
        }
    }

    private fun processDeepLink() {
        val intent = Intent()
        // A deferred URI takes precedence: the stored ids below supply a URI only when it is null,
        // yet they are deleted either way, so each is used once.
        var uri = (application as PelbemexApplication).deferredDeepLinkUri

        val abDpStoryId = vm.getAbDpStoryId()
        val abDpEpisodeId = vm.getAbDpEpisodeId()
        // -1 marks an id as not stored. With story 12 and episode 34, the URI ends in
        // /to?url=%2Fstories%2F12%2Fepisodes%2F34. An episode id without a story id is neither
        // used nor deleted.
        if (abDpStoryId != -1 && abDpEpisodeId != -1) {
            uri = uri ?: Uri.parse(
                "${getString(R.string.web_url)}/to?url=${
                    URLEncoder.encode(
                        "/stories/$abDpStoryId/episodes/$abDpEpisodeId", "UTF-8"
                    )
                }"
            )
            vm.deleteAbDpStoryId()
            vm.deleteAbDpEpisodeId()
        } else if (abDpStoryId != -1) {
            uri = uri ?: Uri.parse(
                "${getString(R.string.web_url)}/to?url=${
                    URLEncoder.encode(
                        "/stories/$abDpStoryId", "UTF-8"
                    )
                }"
            )
            vm.deleteAbDpStoryId()
        }

        // With nothing to open, the one-shot ad popup and phone login flags are sent as Braze
        // properties and cleared, so later calls leave them out. The early return skips the
        // analytics event below.
        if (uri == null) {
            val brazeProperties = BrazeProperties()
            if (vm.isShowAdPopup()) {
                brazeProperties.addProperty("is_show_ad_popup", true)
                vm.updateIsShowAdPopup(false)
            }
            if (vm.isPhoneLogin()) {
                brazeProperties.addProperty("is_login_phone", true)
                vm.updateIsPhoneLogin(false)
            }

            val brazeInstance = Braze.getInstance(this@MainActivity)
            brazeInstance.logCustomEvent("main_view", brazeProperties)

            return
        }

        // Other schemes open nothing but are still logged and cleared below.
        when (uri.scheme) {
            "pelbemex-app" -> {
                processNativeDeepLink(this, uri)
            }
            "https" -> {
                intent.setClass(this@MainActivity, WebContainerActivity::class.java)
                intent.putExtra("EXTRA_URL", uri.toString())
                startActivity(intent)
                Toast.makeText(
                    this@MainActivity,
                    this@MainActivity.getString(R.string.ab_deferred_story_guide),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
        // Each handled URI is logged with a fresh random event id, and then the deferred URI is
        // cleared so a later call can't open it again.
        mFirebaseAnalytics.logEvent(
            "process_deferred_deeplink", bundleOf(
                "pelbemex_event_id" to UUID.randomUUID().toString(),
                "uri" to uri.toString(),
            )
        )
        (application as PelbemexApplication).deferredDeepLinkUri = null
    }

    /**
     * tag is a menu item id as a string. An id outside the four tab items makes
     * getBottomNavigationTab throw, even when a fragment with that tag exists.
     */
    private fun updateContainer(tag: String) {
        val transaction = supportFragmentManager.beginTransaction()

        supportFragmentManager.primaryNavigationFragment?.let {
            transaction.hide(it)
        }

        // 이미 Fragment가 인스턴스화 되어있다면 start나 resume만 하고,
        // 그렇지 않다면 맞는 타입의 Fragment를 인스턴스화 해서 transaction에 tag와 함께 add함
        var fragment: Fragment? = supportFragmentManager.findFragmentByTag(tag)
        val bottomNavigationTab = getBottomNavigationTab(tag.toInt())
        if (fragment == null) {
            fragment = fragments[bottomNavigationTab]!!
            transaction.add(R.id.container, fragment, tag)
        }

        // commitNowAllowingStateLoss applies the change at once, so primaryNavigationFragment
        // names the new tab as soon as this returns; it also commits after state has been saved.
        transaction
            .show(fragment)
            .setPrimaryNavigationFragment(fragment)
            .setReorderingAllowed(true)
            .commitNowAllowingStateLoss()
    }

    /**
     * Goes through the bar's selection, so the listener switches the container just as a tap
     * would.
     */
    fun selectTab(bottomNavigationTab: BottomNavigationTab) {
        findViewById<BottomNavigationView>(me.pelbemex.R.id.bottomNavigation).selectedItemId = getMenuResId(bottomNavigationTab)
    }

    /**
     * Inverse of getMenuResId; any other id throws.
     */
    fun getBottomNavigationTab(menuResId: Int): BottomNavigationTab {
        return when (menuResId) {
            R.id.menu_home -> BottomNavigationTab.HOME
            R.id.menu_library -> BottomNavigationTab.LIBRARY
            R.id.menu_mypage -> BottomNavigationTab.MYPAGE
            R.id.menu_search -> BottomNavigationTab.SEARCH
            else -> throw Exception()
        }
    }

    fun getMenuResId(bottomNavigationTab: BottomNavigationTab): Int {
        return when (bottomNavigationTab) {
            BottomNavigationTab.HOME -> R.id.menu_home
            BottomNavigationTab.SEARCH -> R.id.menu_search
            BottomNavigationTab.LIBRARY -> R.id.menu_library
            BottomNavigationTab.MYPAGE -> R.id.menu_mypage
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val tag = item.itemId.toString()

        val currentFragment = supportFragmentManager.primaryNavigationFragment
        if (currentFragment?.tag == tag) {
            // 같은 탭을 누른 경우 `WebView` 새로고침 혹은 최상단으로 스크롤
            when (currentFragment) {
                is WebViewFragment -> currentFragment.reloadWebView()
                is HomeFragment -> currentFragment.scrollToTop()
            }
        } else {
            // 탭이 바뀐 경우
            updateContainer(tag)
        }

        // Returning true marks the tapped item as selected in the bar.
        return true
    }

    /**
     * super is never called, so the default back action doesn't run. On the home tab, or with no
     * tab shown, the press feeds the double-press stream; on any other tab it returns to home.
     */
    override fun onBackPressed() {
        val primaryNavigationFragment = supportFragmentManager.primaryNavigationFragment
        if (primaryNavigationFragment == null) {
            vm.backButtonSubject.onNext(System.currentTimeMillis())
        } else if (primaryNavigationFragment.tag == R.id.menu_home.toString()) {
            vm.backButtonSubject.onNext(System.currentTimeMillis())
        } else {
            findViewById<BottomNavigationView>(me.pelbemex.R.id.bottomNavigation).selectedItemId = R.id.menu_home
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The shown tab gets the result of what it started (e.g. a web page's file chooser).
        supportFragmentManager.primaryNavigationFragment?.onActivityResult(requestCode, resultCode, data)
        // The added LIBRARY fragment, if any, is re-rendered after any result; other added web
        // tabs reload only when flagged, and their flags are cleared.
        val webViewFragment = supportFragmentManager
            .findFragmentByTag(getMenuResId(BottomNavigationTab.LIBRARY).toString()) as? WebViewFragment
        webViewFragment?.dispatchRerender()

        // Only tabs whose added fragment is a WebViewFragment have their flag reset; flags for
        // tabs not yet added stay true.
        TabReloadState.reloadState
            .forEach { (tab, needToReload) ->
                val tabFragment = supportFragmentManager.findFragmentByTag(getMenuResId(tab).toString())
                if (needToReload && tabFragment is WebViewFragment) {
                    TabReloadState.reloadState[tab] = false
                    tabFragment.reloadWebView()
                }
            }
    }

    /**
     * Hands BaseActivity the same MainViewModel this activity uses.
     */
    override fun getViewModel(): MainViewModel = vm
}
