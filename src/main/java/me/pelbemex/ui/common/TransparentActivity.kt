/*
 * Hosts a single fragment chosen at runtime. The "EXTRA_FRAGMENT_CLASS_NAME" extra names the
 * class, which is created by reflection, given the "EXTRA_BUNDLE" extra as its arguments and
 * placed in R.id.container.
 */
package me.pelbemex.ui.common

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import me.pelbemex.global.R
import me.pelbemex.ui.core.BaseFragment

class TransparentActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_container)

        findViewById<LinearLayout>(me.pelbemex.R.id.llContainer).visibility = View.GONE

        val bundle = intent.extras?.getBundle("EXTRA_BUNDLE")
        // The class-name extra is required. Without it, !! throws and the activity crashes.
        val className = intent.extras?.getString("EXTRA_FRAGMENT_CLASS_NAME")!!

        // The class needs a public no-argument constructor and must extend BaseFragment, or this
        // line throws.
        val fragment = Class.forName(className).newInstance() as BaseFragment
        fragment.arguments = bundle

        supportFragmentManager.beginTransaction().apply {
            replace(R.id.container, fragment)
        }.commit()
    }
}
