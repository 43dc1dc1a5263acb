/*
 * Handles a deep link carrying a JSON list of key/value/type entries and applies them as custom
 * attributes on the current Braze user. It may show an optional toast message afterward. Every
 * exit goes through the overridden finish, which opens SplashActivity when this activity is the
 * only one in its task.
 */
package me.pelbemex.ui.common

import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import com.airbnb.deeplinkdispatch.DeepLink
import com.braze.Braze
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken

import java.util.Locale

import me.pelbemex.common.isLoginRequired
import me.pelbemex.ui.core.BaseActivity
import me.pelbemex.ui.splash.SplashActivity

@DeepLink("halu://braze_custom_attribute", "pelbemex://braze_custom_attribute", "https://app.example/braze_custom_attribute")
class BrazeCustomAttributeDeepLinkActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A login requirement, missing extras, a missing Braze user or bad JSON all end the
        // activity without changing any attribute.
        if (isLoginRequired(this)) {
            finish()
            return
        }

        val encodedJson = intent.extras?.getString(KEY_ATTR) ?: run {
            finish()
            return
        }

        val user = Braze.getInstance(this).currentUser ?: run {
            finish()
            return
        }

        val attributes = try {
             // The early return inside map leaves onCreate itself, because map is inline, so none
             // of the entries are applied. For example, type "Integer" with value "1.5" gives null
             // and cancels every attribute in the list.
             Gson().fromJson<List<BrazeAttribute>>(encodedJson, object : TypeToken<List<BrazeAttribute>>() {}.type).map {
                // A single unconvertible value aborts the whole update
                val value = convertValue(it.value, it.type) ?: run {
                    finish()
                    return
                }
                it.key to value
            }
        } catch (e: JsonParseException) {
            finish()
            return
        }

        // convertValue only yields String, Int, Double or Boolean, so the four branches cover
        // every value that gets here.
        attributes.forEach { (key, value) ->
            when (value) {
                is String -> user.setCustomUserAttribute(key, value)
                is Int -> user.setCustomUserAttribute(key, value)
                is Double -> user.setCustomUserAttribute(key, value)
                is Boolean -> user.setCustomUserAttribute(key, value)
            }
        }

        intent.extras?.getString(KEY_MSG)?.let {
            Toast.makeText(this, it, Toast.LENGTH_LONG).show()
        }

        finish()
    }

    private fun convertValue(value: String, type: String): Any? {
        return when(type) {
            "String" ->  value
            "Integer" -> value.toIntOrNull()
            "Double" -> value.toDoubleOrNull()
            "Boolean" -> value.toLowerCase(Locale.getDefault()).toBoolean()
            else -> null
        }
    }

    override fun finish() {
        // Fires on every exit path, including the early ones, so a link opened straight into this
        // activity still leaves the app on SplashActivity.
        if (isTaskRoot) {
            startActivity(Intent(this, SplashActivity::class.java))
        }

        super.finish()
    }

    /**
     * Field names must match the JSON keys for Gson to fill them.
     */
    data class BrazeAttribute(val key: String, val value: String, val type: String)

    companion object {
        private const val KEY_ATTR = "attributes"
        private const val KEY_MSG = "message"
    }
}
