/*
 * Drives a signed-in user's main screen under Robolectric and checks how the app responds: tab
 * selection and back handling, device and locale registration, the ban notice, the push-settings
 * migration, the web tab's setup and the JavaScript bridge's calls. Most bridge tests start from
 * searchTab, which opens the Search tab and takes the bridge object registered on its WebView.
 * They then call its methods directly, as the page would. Outcomes are read from several places:
 * the activities the shadow records as started, the local database, the backend, or the last
 * javascript: URL the tab loaded, which event strips down to the call itself. The signed-in user,
 * the preferences and the backend come from SignedInTest.
 */
package me.pelbemex.main

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.Locale
import me.pelbemex.AppDatabase
import me.pelbemex.PelbemexApplication
import me.pelbemex.global.R
import me.pelbemex.model.NotificationSettingType
import me.pelbemex.model.NotificationStatus
import me.pelbemex.model.SaleType
import me.pelbemex.model.Story
import me.pelbemex.model.StoryType
import me.pelbemex.ui.MainActivity
import me.pelbemex.ui.WebContainerActivity
import me.pelbemex.ui.WebViewFragment
import me.pelbemex.ui.common.BrazeViewModel
import me.pelbemex.ui.common.CertificationRequestFragment
import me.pelbemex.ui.episodePayment.EpisodePaymentFragment
import me.pelbemex.ui.home.HomeFragment
import me.pelbemex.ui.splash.SplashActivity
import me.pelbemex.web.AnalyticsWebInterface
import me.pelbemex.web.BrazeWebInterface
import me.pelbemex.web.PelbemexWebInterface
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

class MainTest : SignedInTest() {
    /**
     * Setting the selected id goes through the navigation view's own selection, so the activity's
     * listeners run as they would for a tap. When the id is already selected, the reselect
     * listener runs instead.
     */
    private fun MainActivity.select(id: Int) {
        findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = id
    }

    /** A signed-in user's main screen on its Search tab, and the bridge registered on the tab's page. */
    private fun searchTab(): Triple<MainActivity, WebViewFragment, PelbemexWebInterface> {
        val main = startMain()
        main.select(R.id.menu_search)
        // The tab is the primary navigation fragment, which here is the Search page's
        // WebViewFragment.
        val tab = main.tab as WebViewFragment
        return Triple(main, tab, tab.web().getJavascriptInterface("PelbemexAndroidInterface") as PelbemexWebInterface)
    }

    /** The last event the app dispatched to the page. */
    private fun WebViewFragment.event() = web().lastLoadedUrl.removePrefix("javascript:window.pelbemexInterface.app.")

    /**
     * Robolectric keeps the most recently shown dialog, which is how tests reach the AlertDialog
     * that a bridge or client call just opened.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /**
     * After the click it calls waitUntil with a condition that already holds, so the caller's next
     * check comes after that wait rather than straight after the click.
     */
    private fun AlertDialog.press(which: Int) {
        getButton(which).performClick()
        waitUntil { true }
    }

    /**
     * The message sits in the platform's android.R.id.message view, and the !! makes a dialog
     * without one fail here.
     */
    private fun AlertDialog.message() = findViewById<TextView>(android.R.id.message)!!.text.toString()

    /**
     * Gives the test its own device key by writing a fresh nano-clock value as ANDROID_ID in the
     * shadow settings, where the app reads it. Each call yields a new key, so a ban or
     * registration made by one test does not match another test's device.
     */
    private fun device() = ("d" + System.nanoTime()).also { Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, it) }

    /**
     * Turns the backend's result array into a key-to-value map. For example,
     * [{"key":"push_subscribe","value":"opted_in"}] becomes push_subscribe to opted_in. A repeated
     * key keeps its last value.
     */
    private fun brazeAttributes(): Map<String, String> {
        val list = JSONObject(api("GET", "users/me/braze-attributes")).getJSONArray("result")
        return (0 until list.length()).associate { list.getJSONObject(it).let { a -> a.getString("key") to a.getString("value") } }
    }

    @Test
    fun tabsReselectAndBackTwiceExits() {
        // A fresh main screen opens on the Home tab.
        val main = startMain()
        assertTrue(main.tab is HomeFragment)
        main.select(R.id.menu_search)
        assertEquals("$webUrl/search", (main.tab as WebViewFragment).web().lastLoadedUrl)
        // Reselecting the Search tab, which is already open, must put the token cookie back after
        // it was wiped.
        CookieManager.getInstance().removeAllCookies(null)
        main.select(R.id.menu_search)
        assertTrue(CookieManager.getInstance().getCookie(webUrl).contains("firebaseIdToken="))
        // Back from Search returns to Home rather than leaving the app.
        main.onBackPressed()
        assertTrue(main.tab is HomeFragment)
        // On Home, the first back only shows the finish toast and leaves the activity running, and
        // the next back finishes it.
        main.onBackPressed()
        waitUntil { ShadowToast.getTextOfLatestToast() == main.getString(R.string.finish_message) }
        assertFalse(main.isFinishing)
        main.onBackPressed()
        waitUntil { main.isFinishing }
    }

    @Test
    fun registersDeviceAndLocale() {
        // The key is set before startMain so that the app registers this key and no other.
        val key = device()
        startMain()
        // Polls the backend's device check until its answer for this key contains the AT status.
        waitUntil { backend("POST", "devices/check", """{"key":"$key"}""").contains("\"AT\"") }
        // Then polls the admin user list until the one user with this test's nickname carries the
        // JVM's default locale string, such as en_US. The call to single rejects zero matches or
        // several.
        waitUntil {
            val users = JSONObject(backend("GET", "admin/users")).getJSONArray("result")
            (0 until users.length()).map { users.getJSONObject(it) }.single { it.getString("nickname") == nickname }
                .optString("locale") == Locale.getDefault().toString()
        }
    }

    @Test
    fun bannedDeviceIsSignedOutWithNotice() {
        // The device is banned before the app starts, so the app's first check already meets the
        // ban.
        backend("POST", "admin/devices/ban", """{"key":"${device()}"}""")
        startMain()
        // Both the sign-out and the dialog must appear, and either one alone keeps the wait going.
        waitUntil { FirebaseAuth.getInstance().currentUser == null && ShadowDialog.getLatestDialog() != null }
        assertEquals("서비스 이용약관에 따라 서비스를 이용하실 수 없습니다.", dialog().message())
        // Signing out also removes the stored ID token from the app's preferences.
        assertNull(prefs.getString("PREFS_ID_TOKEN", null))
    }

    private fun startMainWithPushSubscription(value: String) {
        // signIn comes first because api needs a current Firebase user for its ID token.
        signIn()
        // Stores a legacy push_subscribe value on the backend before the app starts, so the
        // migration finds it.
        api("PATCH", "users/me/braze-attributes", """{"attributes":[{"key":"push_subscribe","value":"$value"}]}""")
        startMain()
        // The flag in preferences marks that the migration has run, so checks made after this
        // return see its result.
        waitUntil { prefs.getBoolean(BrazeViewModel.PREFS_MIGRATE_PUSH_SETTINGS, false) }
    }

    @Test
    fun brazeMigrationPausesPushForALegacyUser() {
        // Subscribing before the app starts captures what the migration sends to Braze.
        val braze = brazeRequests()
        startMainWithPushSubscription("unsubscribed")
        val attributes = brazeAttributes()
        // An unsubscribed legacy user is opted in to push but paused. The pause time is set, and
        // every notification type is OFF except EOS_ETC_PROMO, which gets no attribute at all.
        assertEquals("opted_in", attributes["push_subscribe"])
        assertEquals("2000-01-01T00:00:00.000Z", attributes["setting__push__global__paused_at"])
        NotificationSettingType.values().forEach {
            assertEquals(if (it == NotificationSettingType.EOS_ETC_PROMO) null else NotificationStatus.OFF.value, attributes[it.key])
        }
        waitUntil { braze().contains("\"nickname\":\"$nickname\"") }
    }

    @Test
    fun brazeMigrationOnlyOptsInASubscribedUser() {
        startMainWithPushSubscription("subscribed")
        // Map equality proves that a subscribed user gets only the opt-in, with no pause time and
        // no per-type settings.
        assertEquals(mapOf("push_subscribe" to "opted_in"), brazeAttributes())
    }

    @Test
    fun webTabLoadsWithTokenCookiesAndGetsTheFileChooserResult() {
        val (main, tab) = searchTab()
        val web = tab.web()
        // Page loads carry the X-Platform header, and the cookie holds exactly the ID token stored
        // in preferences.
        assertEquals("pelbemex-android/1.2.1", web.lastAdditionalHttpHeaders["X-Platform"])
        assertTrue(CookieManager.getInstance().getCookie(webUrl).contains("firebaseIdToken=" + prefs.getString("PREFS_ID_TOKEN", null)))
        // Besides the main bridge, the analytics and Braze bridges are registered on the same
        // WebView.
        listOf("AnalyticsWebInterface", "BrazeWebInterface").forEach { assertNotNull(web.getJavascriptInterface(it)) }
        var chosen: Array<Uri>? = null
        val view = tab.requireView().findViewById<WebView>(R.id.webView)
        // The callback only records the URIs it receives, and the chooser params are passed as
        // null.
        web.webChromeClient.onShowFileChooser(view, { chosen = it }, null)
        val picker = shadowOf(main).nextStartedActivityForResult
        // The chooser becomes a pick intent with request code 9998. The result for that code is
        // routed back to the callback, here as a single content URI.
        assertEquals(9998 to Intent.ACTION_PICK, picker.requestCode to picker.intent.action)
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/1")))
        assertEquals(listOf(Uri.parse("content://media/1")), chosen?.toList())
    }

    @Test
    fun webContainerRoutesLinksDialogsAndBack() {
        val activity = Robolectric.buildActivity(WebContainerActivity::class.java, Intent().putExtra("EXTRA_URL", "$webUrl/a")).setup().get()
        val view = activity.findViewById<WebView>(R.id.webView)
        waitUntil { shadowOf(view).lastLoadedUrl == "$webUrl/a" }
        val client = shadowOf(view).webViewClient
        // opens returns the client's override answer: false keeps the link in this WebView, and
        // true means the app handled it itself.
        fun opens(url: String) = client.shouldOverrideUrlLoading(view, url)
        // Pages of the web site and of the help site stay in the WebView.
        assertFalse(opens("$webUrl/stories/1"))
        assertFalse(opens(activity.getString(R.string.help_url) + "/faq"))
        // A link to another host is overridden and handed to an outside activity, with the address
        // as the intent's data.
        assertTrue(opens("https://other.example/x"))
        assertEquals("https://other.example/x", shadowOf(activity).nextStartedActivity.dataString)
        assertFalse(opens("intent:#Intent;package=com.example.app;end"))
        // A link into the first CDN's files is overridden and answered with the download_image
        // toast.
        assertTrue(opens(activity.getString(R.string.cdn_url_1) + "a.png"))
        assertEquals(activity.getString(R.string.download_image), ShadowToast.getTextOfLatestToast())
        var confirmed = false
        // The receiver runs once the result completes, so confirmed turns true only after the
        // dialog's positive button answers the page.
        shadowOf(view).webChromeClient.onJsConfirm(view, webUrl, "Sure?", android.webkit.JsResult { confirmed = true })
        dialog().press(AlertDialog.BUTTON_POSITIVE)
        assertTrue(confirmed)
        // With a and b in the history, back goes to the previous page instead of closing the
        // container.
        listOf("a", "b").forEach { shadowOf(view).pushEntryToHistory("$webUrl/$it") }
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals("$webUrl/a", view.url)
        assertFalse(activity.isFinishing)
        // A market: link goes to an outside activity and also finishes the container.
        assertTrue(opens("market://details?id=x"))
        assertEquals("market://details?id=x", shadowOf(activity).nextStartedActivity.dataString)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun bridgeNavigates() {
        val (main, _, js) = searchTab()
        val shadow = shadowOf(main)
        // openPage prefixes the path with the web address and opens it in a screen started for a
        // result.
        js.openPage("/stories/7")
        val page = shadow.nextStartedActivityForResult
        assertEquals("$webUrl/stories/7", page.intent.getStringExtra("EXTRA_URL"))
        // After reloadTab is called and the cookies are wiped, the opened page's return, even a
        // canceled one, sets the token cookie again.
        js.reloadTab(1)
        CookieManager.getInstance().removeAllCookies(null)
        shadow.receiveResult(page.intent, Activity.RESULT_CANCELED, null)
        assertTrue(CookieManager.getInstance().getCookie(webUrl).contains("firebaseIdToken="))
        js.openUrl("https://other.example/")
        assertEquals("https://other.example/", shadow.nextStartedActivityForResult.intent.getStringExtra("EXTRA_URL"))
        // A payment request opens the container with the payment fragment's class name and the
        // episode id, 7001 here, in its bundle.
        js.openPayment(7001, 7)
        shadow.nextStartedActivity.let {
            assertEquals(EpisodePaymentFragment::class.java.name, it.getStringExtra("EXTRA_FRAGMENT_CLASS_NAME"))
            assertEquals(7001, it.getBundleExtra("EXTRA_BUNDLE")!!.getInt("EPISODE_ID_KEY"))
        }
        js.openPhoneCertification()
        assertEquals(CertificationRequestFragment::class.java.name, shadow.nextStartedActivity.getStringExtra("EXTRA_FRAGMENT_CLASS_NAME"))
        js.closePage()
        assertFalse(main.isFinishing)
        // switchTab(2) selects the library tab, whose fragment is tagged with that menu id written
        // as a string.
        js.switchTab(2)
        assertEquals(R.id.menu_library.toString(), main.tab!!.tag)
        // Maintenance restarts at the splash screen with FLAG_ACTIVITY_CLEAR_TASK, so the old
        // task's screens are dropped.
        js.startMaintenance()
        shadow.nextStartedActivity.let {
            assertEquals(SplashActivity::class.java.name, it.component!!.className)
            assertTrue(it.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        }
        val container = Robolectric.buildActivity(WebContainerActivity::class.java, Intent().putExtra("EXTRA_URL", "$webUrl/a")).setup().get()
        // The bridge is only taken once the container holds its fragment, and closePage there
        // finishes the container.
        waitUntil { container.supportFragmentManager.fragments.isNotEmpty() }
        (container.supportFragmentManager.fragments[0].web().getJavascriptInterface("PelbemexAndroidInterface") as PelbemexWebInterface).closePage()
        assertTrue(container.isFinishing)
    }

    @Test
    fun bridgeLoadsAndShowsAdsAndTellsThePage() {
        val (_, _, js) = searchTab()
        // Ad events reach the page in quick succession, and lastLoadedUrl keeps only the latest
        // one. So this collects every dispatched javascript: URL the app logs under the tag TAG
        // and keeps only the ad calls.
        fun events() = ShadowLog.getLogsForTag("TAG").map { it.msg }.filter { it.startsWith("javascript:") && "Ad(" in it }
            .map { it.removePrefix("javascript:window.pelbemexInterface.app.") }
        // The counts grow with each call. Loading the interstitial gives 1, viewing it adds opened
        // and closed for 3, loading the reward ad makes 4, and viewing it adds opened, rewarded
        // and closed for 7.
        js.loadAd("interstitial", "i1")
        waitUntil { events().size == 1 }
        js.viewAd("interstitial", "i1")
        waitUntil { events().size == 3 }
        js.loadAd("reward", "r1")
        waitUntil { events().size == 4 }
        js.viewAd("reward", "r1")
        waitUntil { events().size == 7 }
        assertEquals(listOf("""loadedAd("interstitial","i1")""", """openedAd("interstitial","i1")""", """closedAd("interstitial","i1")""",
            """loadedAd("reward","r1")""", """openedAd("reward","r1")""", """rewardedAd("r1")""", """closedAd("reward","r1")"""), events())
    }

    @Test
    fun bridgeSharesAndAsksForReview() {
        val (main, tab, js) = searchTab()
        // Sharing a url opens a chooser whose wrapped intent carries the text "[app name] Title",
        // a line break, and then the address.
        js.share("url", "$webUrl/stories/7", "Title", "", "")
        val shared = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("[${main.getString(R.string.app_name)}] Title\n$webUrl/stories/7", shared.getStringExtra(Intent.EXTRA_TEXT))
        // Accepting the review dialog opens the store listing for the app's package and sends
        // induceAppReview(2) to the page.
        js.showAppReview()
        dialog().press(AlertDialog.BUTTON_POSITIVE)
        assertEquals("market://details?id=me.pelbemex.global", shadowOf(main).nextStartedActivity.dataString)
        assertEquals("induceAppReview(2)", tab.event())
    }

    @Test
    fun bridgeSyncsTheLocalCache() {
        val (_, _, js) = searchTab()
        val db = AppDatabase.getDatabase(app)
        // Seeds story 7 in the local database so that the read and cache calls have a row to
        // change.
        db.newStoryDao().insert(Story(7, "t", "s", null, StoryType.ORGI, "", "AT", SaleType.FREE, null, 0, 3, false, "sec", 0, false, true))
        // Reporting a read of story 7 with 4 among its arguments stores read metadata with episode
        // count 4. It also marks the story as read, not up, and with 4 episodes in all.
        js.readEpisode(7, 7001, 4, "Ep", 0, 0)
        assertEquals(4, db.storyReadMetadataDao().getStoryReadMetadataListByStoryId(listOf(7)).single().episodeCount)
        db.newStoryDao().getStoryById(7)!!.let { assertTrue(it.isRead && !it.isUp && it.allEpisodeCount == 4) }
        val story = """{"id":8,"title":"A","summary":"","type":"ORGI","sale_type":"FREE","episode_count":0,"comment_count":0,"view_count":0,"tap_count":0,"status":"AT","order":0}"""
        // The mutate calls apply to the user's own stories in order: create, retitle from A to B,
        // then set status IAT. delete_story later removes the row.
        js.mutate("create_story", story)
        js.mutate("update_story", story.replace("\"A\"", "\"B\""))
        js.mutate("update_story_active", """{"id":8,"status":"IAT"}""")
        db.myStoryDao().getMyStoryById(8)!!.let { assertEquals("B" to "IAT", it.title to it.status) }
        js.mutate("delete_story", """{"id":8}""")
        assertNull(db.myStoryDao().getMyStoryById(8))
        val skin = """{"id":%d,"type":"SUP_BG","resource":{"type":"COLOR","obj":{}}}"""
        // With two SUP_BG items used in turn, only the later one, id 2, stays among the skin
        // items.
        js.mutate("use_market_inventory", """{"market_item":${skin.format(1)},"status":"AT"}""")
        js.mutate("use_market_inventory", """{"market_item":${skin.format(2)},"status":"AT"}""")
        assertEquals(listOf(2), db.userDao().getUser().skinItems.map { it.id })
    }

    @Test
    fun bridgeAccountDataAndPageHelpers() {
        val (main, tab, js) = searchTab()
        // The parameters arrive as a JSON string inside the JSON and are parsed into the view
        // model, so q reads cat.
        js.data("screen", """{"screen_name":"search_result","parameters":"{\"q\":\"cat\"}"}""")
        assertEquals("search_result" to "cat", tab.vm.screen to tab.vm.parameters!!.getString("q"))
        // Once the page reports that it is initialized, the app answers with the application's
        // session id.
        js.initialized()
        assertEquals("setSessionId(\"${(app as PelbemexApplication).sessionId}\")", tab.event())
        js.data("firebaseIdToken")
        // The token request is answered later, with a data call whose payload starts with idToken.
        waitUntil { tab.event().startsWith("data(\"firebaseIdToken\",{\"idToken\":\"") }
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("WEB_KEY" to "on"))
        // With WEB_KEY defaulting to on, the page receives the key together with that value.
        js.transferRemoteConfigValue("WEB_KEY")
        waitUntil { tab.event() == "transferRemoteConfigValue(\"WEB_KEY\",\"on\")" }
        js.select("sort", """[{"label":"New","value":"n","isDanger":false},{"label":"Old","value":"o","isDanger":false}]""")
        // Clicking the list dialog's item 1 (Old) reports that index back to the page.
        dialog().listView.performItemClick(null, 1, 1)
        assertEquals("select(\"sort\",1)", tab.event())
        js.hideStatusBar()
        assertTrue(main.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN != 0)
        // The software layer type is applied to the tab's WebView.
        js.setWebViewLayerType("software", 21, -1)
        assertEquals(View.LAYER_TYPE_SOFTWARE, tab.requireView().findViewById<WebView>(R.id.webView).layerType)
        // leave signs out of Firebase and restarts the app at the splash screen.
        js.leave()
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertEquals(SplashActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun analyticsAndBrazeInterfacesForwardThePagesCalls() {
        val (_, tab) = searchTab()
        val braze = brazeRequests()
        // Analytics calls land in ShadowFirebaseAnalytics. The JSON parameters become bundle
        // values, so story_id reads back as the int 7.
        val analytics = tab.web().getJavascriptInterface("AnalyticsWebInterface") as AnalyticsWebInterface
        analytics.logEvent("page_event", """{"story_id":7}""")
        analytics.setUserProperty("reader_level", "3")
        assertEquals(7, ShadowFirebaseAnalytics.named("page_event").single().getInt("story_id"))
        assertEquals("3", ShadowFirebaseAnalytics.userProperties["reader_level"])
        val page = tab.web().getJavascriptInterface("BrazeWebInterface") as BrazeWebInterface
        // The last argument gives the attribute's type: "integers" sends 3 as a number, and
        // "boolean" sends true unquoted, as the flushed requests show.
        page.logCustomEvent("read", """{"story_id":7}""")
        page.setCustomUserAttribute("level", "3", "integers")
        page.setCustomUserAttribute("vip", "true", "boolean")
        waitUntil { braze().run { contains(""""n":"read","p":{"story_id":7}""") && contains(""""level":3""") && contains(""""vip":true""") } }
    }
}
