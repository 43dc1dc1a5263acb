package me.pelbemex.home

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.firebase.auth.FirebaseAuth
import java.time.Duration
import me.pelbemex.AppDatabase
import me.pelbemex.global.R
import me.pelbemex.testing.AppTest
import me.pelbemex.ui.MainActivity
import me.pelbemex.ui.splash.SplashActivity
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app's start for a signed-in user: a new account on the backend replacement, signed in through the
 * Firebase Auth stand-in, then the launcher SplashActivity followed to MainActivity (Home tab).
 */
abstract class SignedInTest : AppTest() {
    lateinit var main: MainActivity
    val nickname = "u" + System.nanoTime() % 1_000_000_000
    val userId get() = FirebaseAuth.getInstance().currentUser!!.uid.toInt()
    val db get() = AppDatabase.getDatabase(RuntimeEnvironment.getApplication())

    fun startSignedIn(): MainActivity {
        val token = JSONObject(backend("POST", "sign/up/social", """{"social":"google","access_token":"$nickname","nickname":"$nickname"}"""))
            .getJSONObject("result").getString("custom_token")
        FirebaseAuth.getInstance().signInWithCustomToken(token)
        waitUntil { FirebaseAuth.getInstance().currentUser != null }
        main = followStartedActivity(Robolectric.buildActivity(SplashActivity::class.java).setup().get(), 60_000) as MainActivity
        return main
    }

    /** Like waitUntil, but lets the clock run so that layout passes and delayed posts happen. */
    fun settle(condition: () -> Boolean) = waitUntil(30_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        condition()
    }

    inline fun <reified T : Fragment> fragment(fm: FragmentManager = main.supportFragmentManager): T {
        settle { fm.fragments.any { it is T && it.view != null } }
        return fm.fragments.first { it is T } as T
    }

    /** The next activity the app asked Android to start. */
    fun nextStarted(): Intent {
        var next: Intent? = null
        settle { next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; next != null }
        return next!!
    }

    fun web(path: String) = main.getString(R.string.web_url) + path

    fun count(sql: String, vararg args: Any): Int =
        db.openHelper.readableDatabase.query(sql, args).use { it.moveToFirst(); it.getInt(0) }

    fun View.tree(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).tree() } } ?: emptyList())

    inline fun <reified T : View> View.all(): List<T> = tree().filterIsInstance<T>()
}
