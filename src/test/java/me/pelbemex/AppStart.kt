package me.pelbemex

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import java.io.File
import java.time.Duration
import me.pelbemex.testing.AppTest
import me.pelbemex.ui.splash.SplashActivity
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command (not part of the test run): starts the app as Android does, on the backend
 * replacement, follows the activities it starts, prints the screen it reaches and saves a screenshot of it.
 * -Dstart.maintenance=TEXT switches maintenance on in the backend replacement first; -Dstart.signedIn=NICKNAME
 * signs a new Google user of the backend replacement in first, as the sign-in screens leave one.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart : AppTest() {
    @Test
    fun start() {
        val maintenance = System.getProperty("start.maintenance")
        backend("POST", "admin/maintenance", """{"is_maintenance": ${maintenance != null}, "text": ${maintenance?.let { "\"$it\"" }}}""")
        System.getProperty("start.signedIn")?.let { signUpWithGoogle(it) }
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        println("Screen: ${activity.javaClass.simpleName}")
        while (true) {
            activity = try {
                followStartedActivity(activity, 15_000)
            } catch (e: IllegalStateException) {
                break
            }
            println("Screen: ${activity.javaClass.simpleName}")
        }
        // Lets the app's clock run (at most 10 s of it) until nothing is left to run: delayed steps done, frames drawn.
        val looper = shadowOf(Looper.getMainLooper())
        var clock = 0
        do {
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        } while (looper.nextScheduledTaskTime != Duration.ZERO && ++clock < 100)
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File(System.getProperty("start.screenshot", "target/start-screen.png")).absoluteFile
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()
        if (dialog != null && dialog.isShowing) println("Dialog: ${shadowOf(dialog).message ?: shadowOf(dialog).title}")
        println("Reached ${activity.javaClass.name}; screenshot: $file")
    }
}
