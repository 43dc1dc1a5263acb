package me.pelbemex.setting

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.firebase.auth.FirebaseAuth
import java.time.Duration
import me.pelbemex.global.R
import me.pelbemex.model.BottomNavigationTab
import me.pelbemex.testing.AppTest
import me.pelbemex.ui.MainActivity
import me.pelbemex.ui.splash.SplashActivity
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Tests that start the app as a signed-in (Google) user of the backend replacement. */
abstract class SignedInTest : AppTest() {
    val nickname = "u" + System.nanoTime().toString().takeLast(9)
    val email = "$nickname@mail.example"

    /** Signs a new Google user (or a verified email user) up and in, then starts the app and returns its main screen. */
    fun startSignedIn(byEmail: Boolean = false): MainActivity {
        if (!byEmail) signUpWithGoogle(nickname)
        else signIn(backend("POST", "sign/up/email", """{"email": "$email", "password": "pass1234", "nickname": "$nickname"}""").also {
            val mails = JSONObject(backend("GET", "admin/mails")).getJSONArray("result")
            backend("POST", "auth/action", """{"code": "${mails.getJSONObject(mails.length() - 1).getString("code")}"}""")
        })
        return follow(Robolectric.buildActivity(SplashActivity::class.java).setup().get()) as MainActivity
    }

    /** Like waitUntil, but lets the clock run so that frames (and pending bindings) and delayed posts happen. */
    fun settle(condition: () -> Boolean) = waitUntil(20_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        condition()
    }

    val userId get() = FirebaseAuth.getInstance().currentUser!!.uid

    /** Calls the backend replacement as the signed-in user (with the ID token the app stored). */
    fun api(method: String, path: String, json: String? = null) = JSONObject(backend(method, path, json,
        RuntimeEnvironment.getApplication().getSharedPreferences("PREFS_KEY", Context.MODE_PRIVATE).getString("PREFS_ID_TOKEN", null)))

    /** The shown view with this id, or else the shown text view with this text. */
    fun Activity.view(id: Int = 0, text: String? = null): View {
        fun find(v: View): View? = v.takeIf { it.isShown && if (text == null) it.id == id else (it as? TextView)?.text?.toString() == text }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var found: View? = null
        settle { found = find(window.decorView); found != null }
        return found!!
    }

    /** Taps the view, or the row holding it that takes the tap. */
    fun click(from: Activity, id: Int = 0, text: String? = null) {
        var v = from.view(id, text)
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        v.performClick()
    }

    /** Taps as [click] does and starts the activity that the tap starts. */
    fun tap(from: Activity, id: Int = 0, text: String? = null): Activity {
        click(from, id, text)
        return follow(from)
    }

    /** The last activity [follow] started. */
    var controller: ActivityController<out Activity>? = null

    /** Like followStartedActivity, with the intent passed through a Parcel as it is between processes. */
    fun follow(from: Activity): Activity {
        var next: Intent? = null
        waitUntil(30_000) { next = shadowOf(from).nextStartedActivity; next != null }
        val parcel = Parcel.obtain().apply { next!!.writeToParcel(this, 0); setDataPosition(0) }
        val intent = Intent.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
        controller = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup()
        return controller!!.get()
    }

    /** My page -> settings. */
    fun openSettings(byEmail: Boolean = false): Activity {
        val main = startSignedIn(byEmail)
        main.selectTab(BottomNavigationTab.MYPAGE)
        return tap(main, text = main.getString(R.string.setting))
    }
}
