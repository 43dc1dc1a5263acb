package me.pelbemex.setting

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.firebase.auth.FirebaseAuth
import me.pelbemex.global.R
import me.pelbemex.model.BottomNavigationTab
import me.pelbemex.testing.AppTest
import me.pelbemex.ui.MainActivity
import me.pelbemex.ui.splash.SplashActivity
import org.json.JSONObject
import org.robolectric.Robolectric

/** Tests that start the app as a signed-in (Google) user of the backend replacement. */
abstract class SignedInTest : AppTest() {
    val nickname = "u" + System.nanoTime().toString().takeLast(9)

    /** Signs a new Google user up and in, then starts the app at its splash and returns the main screen. */
    fun startSignedIn(): MainActivity {
        val token = JSONObject(backend("POST", "sign/up/social", """{"social": "google", "access_token": "$nickname", "nickname": "$nickname"}"""))
            .getJSONObject("result").getString("custom_token")
        val task = FirebaseAuth.getInstance().signInWithCustomToken(token)
        waitUntil { task.isComplete }
        return followStartedActivity(Robolectric.buildActivity(SplashActivity::class.java).setup().get(), 15_000) as MainActivity
    }

    /** The shown view with this id, or else the shown text view with this text. */
    fun Activity.view(id: Int = 0, text: String? = null): View {
        fun find(v: View): View? = v.takeIf { it.isShown && (it.id == id || (it as? TextView)?.text?.toString() == text) }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var found: View? = null
        waitUntil { found = find(window.decorView); found != null }
        return found!!
    }

    /** Taps the view and starts the activity that the tap starts. */
    fun tap(from: Activity, id: Int = 0, text: String? = null): Activity {
        from.view(id, text).performClick()
        return followStartedActivity(from)
    }

    /** My page -> settings. */
    fun openSettings(): Activity {
        val main = startSignedIn()
        main.selectTab(BottomNavigationTab.MYPAGE)
        return tap(main, text = main.getString(R.string.setting))
    }
}
