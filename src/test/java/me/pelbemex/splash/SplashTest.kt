/*
 * Launches SplashActivity under the shared AppTest setup and checks where it leads: to the sign-in
 * hub for a new user, to a force-update dialog when Remote Config's ANDROID_APP_VERSION default is
 * 1.3.0, and to the maintenance screen when the backend replacement is in maintenance. Each test
 * builds a fresh splash, then either follows the activity it starts or polls the main looper for a
 * dialog. The maintenance test puts the flag back afterwards, because BackendTestRunner starts the
 * server once per JVM and later tests would otherwise see it.
 */
package me.pelbemex.splash

import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import me.pelbemex.global.R
import me.pelbemex.testing.AppTest
import me.pelbemex.ui.MaintenanceActivity
import me.pelbemex.ui.account.signin.SignInActivity
import me.pelbemex.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

class SplashTest : AppTest() {
    /**
     * setup() takes the activity through create, start and resume, so any routing the splash does
     * in those callbacks has already been queued when this returns.
     */
    private fun splash() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    @Test
    fun newUserReachesSignInHub() {
        val next = followStartedActivity(splash())
        assertTrue(next is SignInActivity)
        // The default of false means that a missing extra fails the test, just as a false one
        // does.
        assertTrue(next.intent.getBooleanExtra("EXTRA_IS_FIRST_OPEN", false))
    }

    @Test
    fun newerRemoteVersionBringsForceUpdateDialog() {
        // This has to run before splash(), so that the splash reads the version as it starts.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("ANDROID_APP_VERSION" to "1.3.0"))
        val activity = splash()
        // The dialog only appears after looper work. The safe cast keeps polling while the latest
        // dialog is null or of another type.
        waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(R.string.force_update_dialog_title), dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
    }

    @Test
    fun maintenanceShowsTheServersText() {
        backend("POST", "admin/maintenance", """{"is_maintenance": true, "text": "Back at 10:00"}""")
        try {
            val next = followStartedActivity(splash())
            assertTrue(next is MaintenanceActivity)
            assertEquals("Back at 10:00", next.findViewById<TextView>(R.id.tvText).text.toString())
        } finally {
            // This runs even when an assertion fails, so the server's maintenance state does not
            // leak into other tests.
            backend("POST", "admin/maintenance", """{"is_maintenance": false}""")
        }
    }
}
