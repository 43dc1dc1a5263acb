/*
 * Hosts one BaseFragment whose class and arguments come from intent extras, and sets up the
 * surrounding screen from the same extras: a toolbar title (or no toolbar at all), a border, an
 * options menu and an up button that finishes the activity. Activity results are passed on to
 * every fragment it holds.
 */
package me.pelbemex.ui

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import me.pelbemex.global.R
import me.pelbemex.ui.core.BaseActivity
import me.pelbemex.ui.core.BaseFragment

class ContainerActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_container)
        // A missing title removes the toolbar view from its parent, so no action bar is set up and
        // the up button never appears.
        if (intent.extras?.getString("EXTRA_TOOLBAR_TITLE") == null) {
            val toolbarParent = (findViewById<Toolbar>(me.pelbemex.R.id.toolbar).parent as ViewGroup)
            toolbarParent.removeView(findViewById<Toolbar>(me.pelbemex.R.id.toolbar))
        } else {
            findViewById<TextView>(me.pelbemex.R.id.tvToolbarTitle).text = intent.extras?.getString("EXTRA_TOOLBAR_TITLE")
            setSupportActionBar(findViewById(me.pelbemex.R.id.toolbar))
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setHomeButtonEnabled(true)
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_backb)
            supportActionBar?.setDisplayShowTitleEnabled(false)
        }

        // The border stays visible unless the extra is present and false; a missing extra, or no
        // extras at all, counts as true.
        if (!(intent.extras?.getBoolean("EXTRA_BORDER_VISIBILITY", true) ?: true)) {
            findViewById<View>(me.pelbemex.R.id.border).visibility = View.GONE
        }

        // EXTRA_FRAGMENT_CLASS_NAME must be present and name a BaseFragment subclass with a
        // no-argument constructor, or this throws; a missing EXTRA_BUNDLE leaves the fragment with
        // null arguments.
        supportFragmentManager.beginTransaction().apply {
            val bundle = intent.extras?.getBundle("EXTRA_BUNDLE")
            // The fragment to host is passed by class name and instantiated reflectively
            val fragment = Class.forName(intent.extras?.getString("EXTRA_FRAGMENT_CLASS_NAME")!!)
                .newInstance() as BaseFragment
            fragment.arguments = bundle
            replace(R.id.container, fragment)
            commit()
        }
    }

    /**
     * Every fragment in the manager receives each result, not only the one that started the
     * request.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // getInt yields 0 when EXTRA_MENU is absent, so 0 means no menu items.
        val menuId = intent.extras?.getInt("EXTRA_MENU")
        menuId?.let {
            if (it == 0) return true
            val inflater = menuInflater
            inflater.inflate(it, menu)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
