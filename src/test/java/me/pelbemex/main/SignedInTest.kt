package me.pelbemex.main

import android.content.Context
import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.braze.Braze
import com.google.firebase.auth.FirebaseAuth
import me.pelbemex.global.R
import me.pelbemex.testing.AppTest
import me.pelbemex.ui.MainActivity
import me.pelbemex.ui.splash.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowWebView

/** Tests that start from a user the backend replacement knows, signed in as the sign-in screens leave one. */
@Config(shadows = [ShadowFirebaseAnalytics::class])
abstract class SignedInTest : AppTest() {
    val app get() = RuntimeEnvironment.getApplication()
    val prefs get() = app.getSharedPreferences("PREFS_KEY", Context.MODE_PRIVATE)
    val webUrl get() = app.getString(R.string.web_url)
    lateinit var nickname: String

    /** Signs a new Google account up on the backend and signs in to Firebase Auth with its custom token. */
    fun signIn() {
        nickname = "u" + System.nanoTime() % 10_000_000_000_000
        signUpWithGoogle(nickname)
    }

    /** Starts the app at its launcher with a signed-in user and returns the main screen it reaches. */
    fun startMain(): MainActivity {
        if (FirebaseAuth.getInstance().currentUser == null) signIn()
        val main = followStartedActivity(Robolectric.buildActivity(SplashActivity::class.java).setup().get(), 30_000) as MainActivity
        waitUntil { main.supportFragmentManager.primaryNavigationFragment != null }
        return main
    }

    /** Calls the backend as the signed-in user. */
    fun api(method: String, path: String, json: String? = null): String {
        val task = FirebaseAuth.getInstance().currentUser!!.getIdToken(false)
        waitUntil { task.isComplete }
        return backend(method, path, json, task.result!!.token)
    }

    /**
     * Watches what the app sends to Braze: with Braze's host absent each request comes back through the SDK's
     * network-failure event. The returned function flushes Braze and gives the requests so far, without whitespace.
     */
    fun brazeRequests(): () -> String {
        val sent = StringBuffer()
        Braze.getInstance(app).subscribeToNetworkFailures { sent.append(it.toString().filterNot(Char::isWhitespace)) }
        return { Braze.getInstance(app).requestImmediateDataFlush(); sent.toString() }
    }

    val MainActivity.tab: Fragment? get() = supportFragmentManager.primaryNavigationFragment

    fun Fragment.web(): ShadowWebView = shadowOf(requireView().findViewById<WebView>(R.id.webView))
}
