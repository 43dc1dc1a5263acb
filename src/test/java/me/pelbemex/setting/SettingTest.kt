package me.pelbemex.setting

import android.content.Intent
import me.pelbemex.global.R
import me.pelbemex.ui.ContainerActivity
import me.pelbemex.ui.setting.SettingFragment
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLog

class SettingTest : SignedInTest() {
    @Test
    fun explore() {
        ShadowLog.stream = System.out
        val main = startSignedIn()
        val settings = Robolectric.buildActivity(ContainerActivity::class.java, Intent(main, ContainerActivity::class.java).putExtra("EXTRA_FRAGMENT_CLASS_NAME", SettingFragment::class.java.name)).setup().get()
        println("SETTINGS $settings")
        for (t in listOf(R.string.setting_title_alarm, R.string.setting_title_account, R.string.setting_title_info)) {
            val a = tap(settings, text = settings.getString(t))
            println("OPENED " + a + " " + (a as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments)
            settle { true }
        }
    }
}
