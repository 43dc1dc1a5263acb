/*
 * Handles the patch-me deep link. It requires a login, parses the "params" extra as JSON into
 * PatchMeParams and passes it to the view model. When isCompleted emits, a successful result shows
 * the optional "message" extra as a toast. The activity closes on either result.
 */
package me.pelbemex.ui.common

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.airbnb.deeplinkdispatch.DeepLink
import com.google.gson.JsonParseException
import me.pelbemex.common.gson
import me.pelbemex.common.isLoginRequired
import me.pelbemex.model.params.PatchMeParams
import me.pelbemex.ui.core.BaseActivity
import me.pelbemex.ui.splash.SplashActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

@DeepLink("pelbemex://patch-me")
class PatchMeDeepLinkActivity : BaseActivity() {
    private val vm: PatchMeDeepLinkViewModel by viewModel()

    override fun getViewModel(): PatchMeDeepLinkViewModel = vm

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Leaves at once when login is required. The overridden finish still routes to the splash
        // screen if this is the only activity in the task.
        if (isLoginRequired(this)) {
            finish()
            return
        }

        // Malformed JSON is caught and treated the same as a missing extra.
        val params = intent.extras?.getString("params")?.let { json ->
            try {
                gson.fromJson(json, PatchMeParams::class.java)
            } catch (e: JsonParseException) {
                null
            }
        }

        if (params == null) {
            finish()
            return
        }

        vm.isCompleted.observe(this) { completed ->
            if (completed) {
                intent.extras?.getString("message")?.let {
                    Toast.makeText(this, it, Toast.LENGTH_LONG).show()
                }
            }

            finish()
        }

        vm.patchMe(params)
    }

    override fun finish() {
        // When the link opens this activity as the task root, starting the splash screen keeps the
        // app from simply closing.
        if (isTaskRoot) {
            startActivity(Intent(this, SplashActivity::class.java))
        }
        super.finish()
    }
}
