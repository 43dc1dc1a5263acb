/*
 * Exercises the settings screens of a signed-in user in Robolectric, each opened from the settings
 * hub. Each test checks both what the screen shows and what the backend replacement then holds.
 * Push pause state is read back from the user's Braze attributes as minutes until the stored pause
 * end. Screens that hand off to other activities or apps are completed by giving Robolectric's
 * shadows the result, resolve entry or built activity they expect. This covers phone
 * certification, Facebook login and mail. Dialog and bottom-sheet steps always wait for the newest
 * dialog to show before acting, since they appear asynchronously.
 */
package me.pelbemex.setting

import android.app.Activity
import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Parcelable
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.facebook.AccessToken
import com.facebook.FacebookSdk
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.google.firebase.auth.FirebaseAuth
import java.time.Instant
import java.time.temporal.ChronoUnit
import me.pelbemex.global.R
import me.pelbemex.model.BottomNavigationTab
import me.pelbemex.model.NotificationSettingType
import me.pelbemex.ui.account.verify.EmailVerifyFragment
import me.pelbemex.ui.common.CertificationActivity
import me.pelbemex.ui.common.CertificationWebInterface
import me.pelbemex.ui.setting.account.SocialConnectItemView
import me.pelbemex.ui.splash.SplashActivity
import me.pelbemex.web.PelbemexWebInterface
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Settings, each from My page -> settings of a signed-in user, on the backend replacement. */
class SettingTest : SignedInTest() {
    /**
     * Taps the entry labelled with the string resource and returns the screen it leads to.
     */
    private fun Activity.open(title: Int) = tap(this, text = getString(title))

    /**
     * Waits until the newest dialog is a showing AlertDialog, so callers never act on one still
     * being built or an older one; each call re-reads the newest dialog.
     */
    private fun alert(): AlertDialog {
        waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    /**
     * Reads the standard message view; a dialog without one makes this throw.
     */
    private fun AlertDialog.message() = findViewById<TextView>(android.R.id.message)!!.text.toString()

    /** The user's Braze attribute on the backend replacement. */
    private fun attribute(key: String): String? {
        // Every attribute the backend holds for the signed-in user.
        val list = api("GET", "users/me/braze-attributes").getJSONArray("result")
        // The first entry with that key, or null if none exists; an entry without a value gives an
        // empty string from optString.
        return (0 until list.length()).map { list.getJSONObject(it) }.firstOrNull { it.getString("key") == key }?.optString("value")
    }

    /**
     * Minutes from now until the stored pause end: 3600 seconds ahead gives 60.0, a time already
     * past gives a negative value, and no attribute gives null. Instant.parse needs an ISO-8601
     * instant and throws otherwise.
     */
    private fun pausedMinutes() = attribute("setting__push__global__paused_at")
        ?.let { Instant.now().until(Instant.parse(it), ChronoUnit.SECONDS).toDouble() / 60 }

    /** Taps a choice of the push pause bottom sheet. */
    private fun sheet(id: Int) {
        // The sheet appears asynchronously after the switch is tapped, so its choice is clicked
        // only once shown.
        settle { ShadowDialog.getLatestDialog()?.findViewById<TextView>(id)?.isShown == true }
        ShadowDialog.getLatestDialog().findViewById<TextView>(id).performClick()
    }

    @Test
    fun settingsHubCopiesTheUserCodeShowsTheVersionAndLogsOut() {
        val settings = openSettings()
        val code = settings.view(R.id.tvUserCode) as TextView
        // The code loads asynchronously; clicking before it arrives would copy empty text.
        settle { code.text.isNotEmpty() }
        click(settings, R.id.tvUserCode)
        assertEquals(settings.getString(R.string.setting_dialog_body_copy_user_code), alert().message())
        alert().dismiss()
        // The clipboard holds exactly the code shown on screen.
        assertEquals(code.text, settings.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        settings.view(text = "1.2.1")
        // The restriction entry opens a web screen whose URL is the configured web_url plus
        // /restrictions.
        assertEquals(settings.getString(R.string.web_url) + "/restrictions", tap(settings, text = settings.getString(R.string.setting_title_restriction)).intent.getStringExtra("EXTRA_URL"))
        click(settings, text = settings.getString(R.string.logout))
        // Logout needs confirmation; afterwards the app restarts at splash with the Firebase user
        // and the stored ID token both cleared.
        alert().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertEquals(SplashActivity::class.java.name, follow(settings).javaClass.name)
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertNull(settings.getSharedPreferences("PREFS_KEY", Context.MODE_PRIVATE).getString("PREFS_ID_TOKEN", null))
    }

    @Test
    fun notificationSettingsPausePushAndSwitchATypeOff() {
        val notification = openSettings().open(R.string.setting_title_alarm)
        notification.view(R.id.switchPausePush).performClick()
        sheet(R.id.tvPausePush60)
        settle { pausedMinutes() != null }
        // A one-minute tolerance covers the time between storing the pause and reading it back.
        assertEquals(60.0, pausedMinutes()!!, 1.0)
        val list = notification.open(R.string.story_push).view(R.id.rvNotificationSetting) as RecyclerView
        // Waits for all five types and at least one laid-out row before reading the first row.
        settle { list.adapter?.itemCount == 5 && list.childCount > 0 }
        val row = list.getChildAt(0).findViewById<RadioGroup>(R.id.rgNotificationEnabled)
        // The radio group's second child is the off choice; the backend then stores off for the
        // first row's type, MY_STORY.
        row.getChildAt(1).performClick()
        settle { attribute(NotificationSettingType.MY_STORY.key) == "off" }
    }

    @Test
    fun notificationTypeScreenOpensWhenNoSettingsAreCached() {
        val notification = openSettings().open(R.string.setting_title_alarm)
        val prefs = notification.getSharedPreferences("PREFS_KEY", Context.MODE_PRIVATE)
        // Waits for the screen's own load to cache the settings first; removing them earlier could
        // let that load write them back.
        settle { prefs.contains("PREF_NOTIFICATION_SETTING") }
        // As after a failed load of the user's settings: nothing cached
        prefs.edit().remove("PREF_NOTIFICATION_SETTING").commit()
        val list = notification.open(R.string.story_push).view(R.id.rvNotificationSetting) as RecyclerView
        // The type list still fills with all five rows without a cached copy.
        settle { list.adapter?.itemCount == 5 }
    }

    @Test
    fun systemNotificationsOffShowTheGuideThatOpensTheSystemSettings() {
        val settings = openSettings()
        // Notifications are off before the screen opens, so the guide shows on first load.
        shadowOf(settings.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val notification = settings.open(R.string.setting_title_alarm)
        click(notification, text = "Open settings")
        // The guide's button opens the system's per-app notification settings.
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", shadowOf(notification).nextStartedActivity.action)
    }

    @Test
    fun pushPauseSheetSurvivesTheScreenBeingRecreatedAndPausesForTheChosenTime() {
        openSettings().open(R.string.setting_title_alarm).view(R.id.switchPausePush).performClick()
        // The sheet must be showing before recreation for this case to be covered.
        settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Recreation yields a new activity instance, so its switch is looked up again.
        val switch = controller!!.recreate().get().view(R.id.switchPausePush) as SwitchCompat
        // After recreation the sheet is gone and the switch is off, since no time was chosen.
        settle { ShadowDialog.getLatestDialog()?.isShowing != true && !switch.isChecked }
        switch.performClick()
        // A choice on the new instance still pauses for exactly that time.
        sheet(R.id.tvPausePush15)
        settle { pausedMinutes() != null }
        assertEquals(15.0, pausedMinutes()!!, 1.0)
    }

    @Test
    fun pushPauseCancelLeavesItOffAndSwitchingOffEndsAPause() {
        val notification = openSettings().open(R.string.setting_title_alarm)
        val switch = notification.view(R.id.switchPausePush) as SwitchCompat
        switch.performClick()
        // Cancel closes the sheet without pausing, so the switch falls back to off.
        sheet(R.id.tvPausePushCancel)
        settle { !switch.isChecked }
        switch.performClick()
        sheet(R.id.tvPausePush480)
        // The elvis default keeps the wait going while no pause attribute exists yet.
        settle { (pausedMinutes() ?: 0.0) > 0 }
        assertEquals(480.0, pausedMinutes()!!, 1.0)
        switch.performClick()
        // Switching off during a pause ends it, stored as a time already past, so the minutes turn
        // negative.
        settle { pausedMinutes()!! < 0 }
    }

    /**
     * Replaces the field's text, which fires the screen's text watchers as typing would.
     */
    private fun Activity.type(id: Int, text: String) = (view(id) as EditText).setText(text)

    /**
     * Opens the account screen for the user that openSettings sets up with the given byEmail.
     */
    private fun account(byEmail: Boolean = false) = openSettings(byEmail).open(R.string.setting_title_account)

    @Test
    fun googleAccountRegistersAnEmailAndPasswordThenGoesToVerification() {
        val screen = account().open(R.string.email_password_setting)
        val confirm = screen.view(R.id.btnConfirm)
        screen.type(R.id.etEmail, email)
        screen.type(R.id.etPassword, "abcdefgh")
        screen.type(R.id.etPasswordConfirm, "abcdefgh")
        // Lets pending work run so the check below sees the entered text: abcdefgh has no digit
        // and leaves the button disabled.
        settle { true }
        assertFalse(confirm.isEnabled)
        screen.type(R.id.etPassword, "abcd1234")
        screen.type(R.id.etPasswordConfirm, "abcd1235")
        // Letters plus digits enable the button even though the two entries differ; the mismatch
        // is reported only on tap.
        settle { confirm.isEnabled }
        confirm.performClick()
        assertEquals(screen.getString(R.string.no_matched_password), alert().message())
        alert().dismiss()
        screen.type(R.id.etPasswordConfirm, "abcd1234")
        confirm.performClick()
        assertEquals(EmailVerifyFragment::class.java.name, follow(screen).intent.getStringExtra("EXTRA_FRAGMENT_CLASS_NAME"))
        // Signing in with the new credentials shows the backend registered them.
        assertTrue(backend("POST", "auth/sign-in/password", """{"email": "$email", "password": "abcd1234"}""").contains("id_token"))
    }

    @Test
    fun passwordChangeRefusesAWrongCurrentPasswordThenChangesIt() {
        val screen = account(byEmail = true).open(R.string.password_setting)
        // A wrong current password still enables the button; it is refused only on submit.
        screen.type(R.id.etPassword, "wrong1234")
        screen.type(R.id.etNewPassowrd, "next1234")
        screen.type(R.id.etNewPasswordConfirm, "next1234")
        settle { screen.view(R.id.btnConfirm).isEnabled }
        screen.view(R.id.btnConfirm).performClick()
        assertEquals(screen.getString(R.string.invalid_current_password), alert().message())
        alert().dismiss()
        // With pass1234 as the current password the change goes through.
        screen.type(R.id.etPassword, "pass1234")
        screen.view(R.id.btnConfirm).performClick()
        settle { (ShadowDialog.getLatestDialog() as? AlertDialog)?.message() == screen.getString(R.string.fragment_password_setting_change_password_complete) }
        // Signing in with the new password shows the backend stored it.
        assertTrue(backend("POST", "auth/sign-in/password", """{"email": "$email", "password": "next1234"}""").contains("id_token"))
    }

    @Test
    fun emailChangeOfAnEmailAccountRestartsAtSplashForVerification() {
        // The account screen lists the current email as the entry leading to the email change
        // screen.
        val screen = tap(account(byEmail = true), text = email)
        screen.type(R.id.etEmail, "new-$email")
        screen.type(R.id.etPassword, "pass1234")
        settle { screen.view(R.id.btnConfirm).isEnabled }
        screen.view(R.id.btnConfirm).performClick()
        // After the change the app opens verification and also queues a restart at splash.
        assertEquals(EmailVerifyFragment::class.java.name, follow(screen).intent.getStringExtra("EXTRA_FRAGMENT_CLASS_NAME"))
        assertEquals(SplashActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        // The backend already holds the new address.
        assertEquals("new-$email", api("GET", "users/me").getJSONObject("result").getString("email"))
    }

    @Test
    fun phoneSettingCertifiesThroughTheCertificationPage() {
        val phone = account().open(R.string.phone_number_setting)
        // The screen first shows the hint that the number needs validation.
        phone.view(text = phone.getString(R.string.phone_number_validation))
        certify(phone, "+15550100")
        assertEquals("+15550100", api("GET", "users/me/certification").getJSONObject("result").getString("phone_number"))
    }

    @Test
    fun webPagesCertificationRequestCertifiesThePhoneAndCloses() {
        val main = startSignedIn()
        main.selectTab(BottomNavigationTab.LIBRARY)
        (shadowOf(main.view(R.id.webView) as WebView).getJavascriptInterface("PelbemexAndroidInterface") as PelbemexWebInterface).openPhoneCertification()
        val request = follow(main)
        certify(request, "+15550101")
        // The success alert's confirm button closes the request screen.
        alert().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle { request.isFinishing }
    }

    /** Taps the verify button, then answers on the certification page (its host is absent) as the page does. */
    private fun certify(screen: Activity, phone: String) {
        click(screen, text = screen.getString(R.string.do_validation))
        // Robolectric only records this for-result launch, so the page is built below from the
        // same intent.
        val started = shadowOf(screen).nextStartedActivityForResult
        val page = Robolectric.buildActivity(CertificationActivity::class.java, started.intent).setup().get()
        // The admin endpoint creates a certification for the number and returns the transaction id
        // the page would send.
        val id = JSONObject(backend("POST", "admin/certifications", """{"phone_number": "$phone"}""")).getJSONObject("result").getString("transaction_id")
        (shadowOf(page.findViewById<WebView>(R.id.webView)).getJavascriptInterface("PelbemexAndroidInterface") as CertificationWebInterface)
            .data("phoneCertificationId", """{"transaction_id": "$id"}""")
        // Passing the transaction id over the bridge makes the page finish on its own.
        settle { page.isFinishing }
        // Delivers the page's result code and data to the calling screen as if Android returned
        // them.
        shadowOf(screen).receiveResult(started.intent, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        assertEquals(screen.getString(R.string.phone_number_connected), alert().message())
    }

    @Test
    fun socialConnectLinksFacebookThroughItsSdkThenUnlinksGoogle() {
        val social = account().open(R.string.social_connect)
        // Three levels up from the Google label is the group of provider rows: row 0 starts
        // Facebook login and row 1 holds Google.
        val rows = social.view(text = social.getString(R.string.google)).parent.parent.parent as ViewGroup
        // Waits until the Google row's switch is checked, meaning the existing Google link has
        // loaded.
        settle { ((rows.getChildAt(1) as SocialConnectItemView).binding.root as ViewGroup).getChildAt(1).let { it as SwitchCompat }.isChecked }
        rows.getChildAt(0).performClick()
        val started = shadowOf(social).nextStartedActivityForResult
        // The login request the Facebook SDK put into its launch intent, needed to build a
        // matching result.
        val request = started.intent.getBundleExtra("com.facebook.LoginFragment:Request")!!.getParcelable<Parcelable>("request")!!
        val token = AccessToken("fb-$nickname", FacebookSdk.getApplicationId(), "fb-$nickname", listOf("public_profile"), null, null, null, null, null, null)
        // The SDK's success-result factory is reached by reflection with accessibility forced,
        // pairing that request with a made-up token.
        val result = Class.forName("com.facebook.login.LoginClient\$Result").getDeclaredMethod("createTokenResult", request.javaClass, AccessToken::class.java)
            .apply { isAccessible = true }.invoke(null, request, token) as Parcelable
        // Returns the result as the SDK's login screen would, under the extra key the SDK reads.
        shadowOf(social).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("com.facebook.LoginFragment:Result", result))
        assertEquals(social.getString(R.string.complete_social_connected), alert().message())
        alert().dismiss()
        // Tapping the Google row unlinks it, leaving Facebook as the only provider.
        rows.getChildAt(1).performClick()
        assertEquals(social.getString(R.string.complete_social_disconnected), alert().message())
        assertEquals("[\"facebook\"]", api("GET", "users/me/social").getJSONObject("result").getJSONArray("social_providers").toString())
    }

    @Test
    fun informationOpensTheWebPagesTheMailAppAndTheLicences() {
        val info = openSettings().open(R.string.setting_title_info)
        assertEquals(info.getString(R.string.web_url) + "/notices", tap(info, text = "Notices").intent.getStringExtra("EXTRA_URL"))
        assertTrue(tap(info, text = "Open source licenses") is OssLicensesMenuActivity)
        // Registers a handler for both a mailto SENDTO and a plain SEND intent, so the inquiry
        // finds a mail app either way.
        for (i in listOf(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), Intent(Intent.ACTION_SEND)))
            shadowOf(info.packageManager).addResolveInfoForIntent(i, ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "mail.app"; name = "Compose" } })
        click(info, text = "Inquiry")
        val mail = shadowOf(info).nextStartedActivity
        // The inquiry ends as a SEND intent whose text includes the user's username.
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains(api("GET", "users/me").getJSONObject("result").getString("username")))
    }

    @Test
    fun unregisterNeedsTheExactNicknameThenSendsReasonsAndSignsOut() {
        val screen = account().open(R.string.unregister)
        val nick = screen.view(R.id.etCheckNickname) as EditText
        // The confirm button is the view right after the nickname field in the same parent.
        val button = (nick.parent as ViewGroup).let { it.getChildAt(it.indexOfChild(nick) + 1) }
        // An upper-cased copy of the nickname must not count as a match.
        nick.setText(nickname.uppercase())
        settle { true }
        assertFalse(button.isEnabled)
        nick.setText(nickname)
        settle { button.isEnabled }
        screen.view(R.id.cbUnregisterReason2).performClick()
        screen.view(R.id.cbUnregisterReasonEtc).performClick()
        // The free-text reason is enabled only after the other-reason box is checked.
        settle { screen.view(R.id.etEtcReason).isEnabled }
        screen.type(R.id.etEtcReason, "moving on")
        button.performClick()
        alert().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Confirming leaves the app at splash.
        assertEquals(SplashActivity::class.java.name, follow(screen).javaClass.name)
        // The backend received the typed reason and no longer lists the user; the stored ID token
        // is gone as well.
        assertTrue(backend("GET", "admin/messages").contains("moving on"))
        assertFalse(backend("GET", "admin/users").contains("\"$nickname\""))
        assertNull(screen.getSharedPreferences("PREFS_KEY", Context.MODE_PRIVATE).getString("PREFS_ID_TOKEN", null))
    }

}
