package me.pelbemex.testing

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.braze.Braze
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import me.pelbemex.AppDatabase
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode

/**
 * Base of the app's tests: the app runs as Android starts it (the manifest's Application, then the activity a
 * test launches) against the backend replacement, which tests also drive through its admin routes.
 */
@RunWith(BackendTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = [ProvidersFirstShadowApplication::class])
abstract class AppTest {
    @After
    fun clearStatics() {
        // FirebaseApp and the Room database are static: the next test's Application must make its own, as a new
        // process would. The old database stays open: work this test left queued may still reach it.
        FirebaseApp.clearInstancesForTest()
        AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        // Crashlytics wraps the default uncaught-exception handler at each app start: one left from this test would
        // hold the next test's worker threads (Room's among them) waiting on this test's Crashlytics
        Thread.setDefaultUncaughtExceptionHandler(null)
        // Braze's one worker thread serves every test: it finishes this test's queued work (a changeUser among it)
        // now, while this test's package is installed, or that work would ask the next test's starting Application
        // for it and wait on it while that start waits on the worker
        Thread { Braze.getInstance(RuntimeEnvironment.getApplication()).deviceId }.apply { start() }.join(10_000)
        // Braze's singleton keeps a worker that may wait on this test's main looper, which no one runs any more
        for (name in listOf("stopInstance", "clearInstance"))
            Braze.Companion::class.java.getMethod("$name\$android_sdk_base_release").invoke(Braze.Companion)
    }

    /** Calls a route of the backend replacement over HTTP (as the user of this ID token, if given) and returns its JSON answer. */
    fun backend(method: String, path: String, json: String? = null, idToken: String? = null): String {
        val request = Request.Builder().url(System.getProperty("pelbemex.baseUrl") + path)
            .method(method, json?.let { RequestBody.create(MediaType.parse("application/json"), it) })
        idToken?.let { request.header("Authorization", "FIT $it") }
        return http.newCall(request.build()).execute().body()!!.string()
    }

    /** Signs in to Firebase Auth with the custom token of a backend sign-up answer, as the sign-in screens leave a user. */
    fun signIn(signUpAnswer: String) {
        val task = FirebaseAuth.getInstance().signInWithCustomToken(JSONObject(signUpAnswer).getJSONObject("result").getString("custom_token"))
        waitUntil { task.isComplete }
    }

    /** Signs a new Google user of the backend replacement up and in. */
    fun signUpWithGoogle(nickname: String) =
        signIn(backend("POST", "sign/up/social", """{"social": "google", "access_token": "$nickname", "nickname": "$nickname"}"""))

    private companion object {
        val http = OkHttpClient()
    }

    /** Runs the main looper until [condition] holds, while network and worker threads do their part. */
    fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
            Thread.sleep(20)
        }
    }

    /** Waits for [from] to start an activity, then starts that activity as Android would. */
    fun followStartedActivity(from: Activity, timeoutMs: Long = 10_000): Activity {
        var next: Intent? = null
        waitUntil(timeoutMs) { next = shadowOf(from).nextStartedActivity; next != null }
        val cls = Class.forName(next!!.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, next).setup().get()
    }
}
