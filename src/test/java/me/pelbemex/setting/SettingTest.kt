package me.pelbemex.setting

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import android.widget.RadioGroup
import com.google.firebase.auth.FirebaseAuth
import java.time.Instant
import java.time.temporal.ChronoUnit
import me.pelbemex.global.R
import me.pelbemex.model.NotificationSettingType
import me.pelbemex.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J40-J46: settings, each from My page -> settings of a signed-in user, on the backend replacement. */
class SettingTest : SignedInTest() {
    private fun Activity.open(title: Int) = tap(this, text = getString(title))

    private fun alert(): AlertDialog {
        waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    private fun AlertDialog.message() = findViewById<TextView>(android.R.id.message)!!.text.toString()

    /** The user's Braze attribute on the backend replacement. */
    private fun attribute(key: String): String? {
        val list = api("GET", "users/me/braze-attributes").getJSONArray("result")
        return (0 until list.length()).map { list.getJSONObject(it) }.firstOrNull { it.getString("key") == key }?.optString("value")
    }

    private fun pausedMinutes() = attribute("setting__push__global__paused_at")
        ?.let { Instant.now().until(Instant.parse(it), ChronoUnit.SECONDS).toDouble() / 60 }

    /** Taps a choice of the push pause bottom sheet. */
    private fun sheet(id: Int) {
        settle { ShadowDialog.getLatestDialog()?.findViewById<TextView>(id)?.isShown == true }
        ShadowDialog.getLatestDialog().findViewById<TextView>(id).performClick()
    }

    @Test
    fun settingsHubCopiesTheUserCodeShowsTheVersionAndLogsOut() {
        val settings = openSettings()
        val code = settings.view(R.id.tvUserCode) as TextView
        settle { code.text.isNotEmpty() }
        click(settings, R.id.tvUserCode)
        assertEquals(settings.getString(R.string.setting_dialog_body_copy_user_code), alert().message())
        alert().dismiss()
        assertEquals(code.text, settings.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        settings.view(text = "1.2.1")
        click(settings, text = settings.getString(R.string.logout))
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
        assertEquals(60.0, pausedMinutes()!!, 1.0)
        val list = notification.open(R.string.story_push).view(R.id.rvNotificationSetting) as RecyclerView
        settle { list.adapter?.itemCount == 5 && list.childCount > 0 }
        val row = list.getChildAt(0).findViewById<RadioGroup>(R.id.rgNotificationEnabled)
        row.getChildAt(1).performClick()
        settle { attribute(NotificationSettingType.MY_STORY.key) == "off" }
    }

}
