/*
 * Shared helpers for tests of MainActivity's tabs, built on SignedInTest's startSignedIn and
 * settle. startMain must run before main or web is used, since main is lateinit. fragment and
 * nextStarted wait until a fragment has a view or an intent has been started. count runs raw SQL
 * on the app's Room database, and tree and all walk a view hierarchy depth first.
 */
package me.pelbemex.home

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import me.pelbemex.AppDatabase
import me.pelbemex.global.R
import me.pelbemex.setting.SignedInTest
import me.pelbemex.ui.MainActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Tests of the Home and My page tabs of MainActivity, as the app shows them to a signed-in user. */
abstract class MainTabsTest : SignedInTest() {
    lateinit var main: MainActivity

    /**
     * A getter, so each use calls AppDatabase.getDatabase again instead of holding a reference.
     */
    val db get() = AppDatabase.getDatabase(RuntimeEnvironment.getApplication())

    fun startMain() {
        main = startSignedIn()
    }

    inline fun <reified T : Fragment> fragment(fm: FragmentManager = main.supportFragmentManager): T {
        settle { fm.fragments.any { it is T && it.view != null } }
        // Returns the first fragment of type T; if several are present, it need not be the one
        // whose view the wait saw.
        return fm.fragments.first { it is T } as T
    }

    /** The next activity the app asked Android to start. */
    fun nextStarted(): Intent {
        var next: Intent? = null
        // Each call takes one intent off Robolectric's queue, so repeated calls return started
        // activities in order.
        settle { next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; next != null }
        return next!!
    }

    fun web(path: String) = main.getString(R.string.web_url) + path

    fun count(sql: String, vararg args: Any): Int =
        db.openHelper.readableDatabase.query(sql, args).use { it.moveToFirst(); it.getInt(0) }

    /**
     * Pre-order: the view itself, then each child's subtree in child order.
     */
    fun View.tree(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).tree() } } ?: emptyList())

    inline fun <reified T : View> View.all(): List<T> = tree().filterIsInstance<T>()
}
