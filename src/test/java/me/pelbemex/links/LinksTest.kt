/*
 * Checks how the app's links and pushes reach their screens under Robolectric. A deep link is
 * resolved through the package manager, fed to DeepLinkActivity, and the intents it starts are
 * drained in order. Those intents are then launched in turn to reach the target fragment or web
 * page. Other tests feed SplashActivity, the Firebase messaging service, a Braze open broadcast
 * and Airbridge attribution results. They check toasts, notifications, recorded analytics events,
 * shared preferences and the backend's user record. Tests that need a session call startMain or
 * signIn first.
 */
package me.pelbemex.links

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import androidx.core.os.bundleOf
import co.ab180.airbridge.Airbridge
import com.google.firebase.messaging.RemoteMessage
import java.net.URLEncoder
import me.pelbemex.AirbridgeAttributionResultReceiveListener
import me.pelbemex.PelbemexApplication
import me.pelbemex.common.PelbemexFirebaseMessagingService
import me.pelbemex.global.R
import me.pelbemex.main.ShadowFirebaseAnalytics
import me.pelbemex.main.SignedInTest
import me.pelbemex.ui.ContainerActivity
import me.pelbemex.ui.WebContainerActivity
import me.pelbemex.ui.account.signin.EmailSignInFragment
import me.pelbemex.ui.account.signin.SignInActivity
import me.pelbemex.ui.common.BrazeCustomAttributeDeepLinkActivity
import me.pelbemex.ui.common.DeepLinkActivity
import me.pelbemex.ui.common.PatchMeDeepLinkActivity
import me.pelbemex.ui.payment.PaymentFragment
import me.pelbemex.ui.payment.history.PaymentHistoryFragment
import me.pelbemex.ui.setting.account.EmailPasswordSettingFragment
import me.pelbemex.ui.setting.account.EmailSettingFragment
import me.pelbemex.ui.setting.account.SettingAccountFragment
import me.pelbemex.ui.splash.SplashActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class LinksTest : SignedInTest() {
    /**
     * Encodes values for use as query parameters, such as a nested URL or JSON.
     */
    private fun enc(s: String) = URLEncoder.encode(s, "UTF-8")

    /** The activity Android picks for a VIEW of [link]. */
    private fun handler(link: String) = app.packageManager.resolveActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)), 0)!!.activityInfo.name

    /** Opens [link] as Android does; returns the screens the app asked for, top first. */
    private fun open(link: String): List<Intent> {
        // First confirms that the manifest routes the link to DeepLinkActivity, then creates that
        // activity directly.
        assertEquals(DeepLinkActivity::class.java.name, handler(link))
        // Only create runs, so any intents seen here were started during onCreate.
        val activity = Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).create().get()
        // generateSequence stops at the first null, so this drains every intent the activity
        // started.
        return generateSequence { shadowOf(activity).nextStartedActivity }.toList()
    }

    private fun List<Intent>.names() = map { it.component!!.className }

    private fun user() = JSONObject(api("GET", "users/me")).getJSONObject("result")

    @Test
    fun webLinkOpensThePageOverTheApp() {
        startMain()
        val screens = open("pelbemex-app://web?url=" + enc("$webUrl/stories/5"))
        // The web page comes first and the splash follows it.
        assertEquals(listOf(WebContainerActivity::class.java.name, SplashActivity::class.java.name), screens.names())
        val page = Robolectric.buildActivity(WebContainerActivity::class.java, screens[0]).setup().get()
        waitUntil { page.supportFragmentManager.fragments.firstOrNull()?.view != null }
        assertEquals("$webUrl/stories/5", page.supportFragmentManager.fragments[0].web().lastLoadedUrl)
        // The story ID 5 is taken from the linked URL and logged once as story_inflow.
        waitUntil { ShadowFirebaseAnalytics.named("story_inflow").singleOrNull()?.getInt("story_id") == 5 }
    }

    @Test
    fun eachScreenRouteReachesItsScreen() {
        startMain()
        // Each route maps to the fragment that ContainerActivity should host once the first
        // started intent is launched.
        mapOf(
            "payment" to PaymentFragment::class, "balloon-histories" to PaymentHistoryFragment::class,
            "settings/account" to SettingAccountFragment::class, "settings/email/register" to EmailPasswordSettingFragment::class,
            "settings/email/change" to EmailSettingFragment::class,
        ).forEach { (path, fragment) ->
            val screen = open("pelbemex-app://$path")[0]
            val container = Robolectric.buildActivity(ContainerActivity::class.java, screen).setup().get()
            waitUntil { container.supportFragmentManager.fragments.any { fragment.isInstance(it) } }
        }
    }

    @Test
    fun signedOutUserIsSentToTheSplash() {
        // Without a session, the payment route yields only the splash.
        assertEquals(listOf(SplashActivity::class.java.name), open("pelbemex-app://payment").names())
        // With an empty params object and no session, the patch activity finishes during setup and
        // sends the user to the splash.
        val patch = Robolectric.buildActivity(PatchMeDeepLinkActivity::class.java, open("pelbemex-app://api/patch-me?params=%7B%7D")[0]).setup().get()
        assertTrue(patch.isFinishing)
        assertEquals(SplashActivity::class.java.name, shadowOf(patch).nextStartedActivity.component!!.className)
    }

    @Test
    fun patchMeLinkChangesTheProfile() {
        startMain()
        // params carries the URL-encoded JSON patch, and message gives the toast text shown
        // afterward.
        val screen = open("pelbemex-app://api/patch-me?params=" + enc("""{"bio":"hello"}""") + "&message=Saved")[0]
        val activity = Robolectric.buildActivity(PatchMeDeepLinkActivity::class.java, screen).setup().get()
        waitUntil { activity.isFinishing }
        assertEquals("Saved", ShadowToast.getTextOfLatestToast())
        // The bio is read back from the backend, so the patch must have reached the server.
        assertEquals("hello", user().getString("bio"))
    }

    @Test
    fun brazeAttributeLinkSetsTheAttributes() {
        startMain()
        // Returns a function that is called later to read the Braze requests sent so far.
        val braze = brazeRequests()
        // The attribute is typed Integer, which is why the wait below expects the number 3 rather
        // than a string.
        val attributes = enc("""[{"key":"level","value":"3","type":"Integer"}]""")
        val screen = open("pelbemex-app://braze/custom-attributes?attributes=$attributes&message=Done")[0]
        val activity = Robolectric.buildActivity(BrazeCustomAttributeDeepLinkActivity::class.java, screen).setup().get()
        // The activity finishes within setup, after handing the attributes on.
        assertTrue(activity.isFinishing)
        assertEquals("Done", ShadowToast.getTextOfLatestToast())
        waitUntil { braze().contains(""""level":3""") }
    }

    @Test
    fun emailSignInLinkOpensThePrefilledForm() {
        val link = "https://m.global.pelbemex.me/sign-in-by-email?email=" + enc("a@b.example")
        // This https link is claimed by SplashActivity rather than DeepLinkActivity.
        assertEquals(SplashActivity::class.java.name, handler(link))
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        val screens = generateSequence { shadowOf(splash).nextStartedActivity }.toList()
        // The container holding the email form is started before the sign-in activity.
        assertEquals(listOf(ContainerActivity::class.java.name, SignInActivity::class.java.name), screens.names())
        val form = Robolectric.buildActivity(ContainerActivity::class.java, screens[0]).setup().get()
        waitUntil { form.supportFragmentManager.fragments.any { it is EmailSignInFragment && it.view != null } }
        assertEquals("a@b.example", form.findViewById<EditText>(R.id.etEmail).text.toString())
    }

    @Test
    fun pushLinkOpensOnMain() {
        signIn()
        // A push link arrives as the url extra rather than as intent data.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent().putExtra("url", "pelbemex-app://payment")).setup().get()
        val main = followStartedActivity(splash)
        assertEquals(PaymentFragment::class.java.name, shadowOf(main).nextStartedActivity.getStringExtra("EXTRA_FRAGMENT_CLASS_NAME"))
        // Once main has opened the link, the application's deferredDeepLinkUri is cleared.
        assertEquals(null, (app as PelbemexApplication).deferredDeepLinkUri)
    }

    @Test
    fun brazePushIsShownButUninstallTrackingIsNot() {
        // Starting the splash creates the notification channel checked next.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel(app.getString(R.string.default_notification_channel_id)).importance)
        val notifications = shadowOf(manager)
        val service = Robolectric.setupService(PelbemexFirebaseMessagingService::class.java)
        val push = bundleOf("_ab" to "true", "t" to "Title", "a" to "Body")
        // The same Braze payload arrives twice, once with the uninstall-tracking key; only one
        // notification and one receive event result.
        service.onMessageReceived(RemoteMessage(bundleOf("af-uinstall-tracking" to "1").apply { putAll(push) }))
        service.onMessageReceived(RemoteMessage(push))
        waitUntil { notifications.allNotifications.isNotEmpty() && ShadowFirebaseAnalytics.named("braze_push_receive").isNotEmpty() }
        assertEquals(1, notifications.allNotifications.size)
        assertEquals("Title", ShadowFirebaseAnalytics.named("braze_push_receive").single().getString("title"))
    }

    @Test
    fun openedPushIsRoutedToItsLink() {
        // The opened broadcast carries the link in uri and campaign data in extra; the app starts
        // the link as intent data and logs the campaign.
        val opened = Intent("com.braze.push.intent.NOTIFICATION_OPENED").setPackage(app.packageName)
            .putExtra("uri", "pelbemex-app://payment").putExtra("extra", bundleOf("campaign_id" to "c1"))
        app.sendBroadcast(opened)
        var link: Intent? = null
        waitUntil { link = shadowOf(app).nextStartedActivity; link != null }
        assertEquals("pelbemex-app://payment", link!!.dataString)
        assertEquals("c1", ShadowFirebaseAnalytics.named("braze_push_open").single().getString("campaign_id"))
    }

    @Test
    fun attributionSetsTheAdPopupAndOpensTheStoryOnMainOnce() {
        // The ad group string of this first result is turned into story 12 and episode 3 and saved
        // in preferences, and the ad popup flag is set.
        Airbridge.receiveAttributionResult(mapOf("attributedCampaign" to "spring_adpo", "attributedAdGroup" to "g_stor_12_ep_3"))
        // A second result with another ad group leaves the stored story at 12 and logs no second
        // install_conversion.
        AirbridgeAttributionResultReceiveListener(app as PelbemexApplication, mapOf("attributedAdGroup" to "stor_99"))
        assertTrue(prefs.getBoolean("PREF_KEY_IS_SHOW_AD_POPUP", false))
        assertEquals("g_stor_12_ep_3", ShadowFirebaseAnalytics.named("install_conversion").single().getString("attributedAdGroup"))
        assertEquals(12 to 3, prefs.getInt("PREF_KEY_AB_DP_STORY_ID", -1) to prefs.getInt("PREF_KEY_AB_DP_EPISODE_ID", -1))
        val main = startMain()
        // Main opens the saved episode through the web redirect with an encoded path, shows the
        // guide toast and removes the saved story ID, so it opens only once.
        assertEquals("$webUrl/to?url=" + enc("/stories/12/episodes/3"), shadowOf(main).nextStartedActivity.getStringExtra("EXTRA_URL"))
        assertEquals(main.getString(R.string.ab_deferred_story_guide), ShadowToast.getTextOfLatestToast())
        assertTrue(!prefs.contains("PREF_KEY_AB_DP_STORY_ID"))
    }
}
