/*
 * Exposes methods to JavaScript in a WebView that pass custom events and user attributes on to the
 * Braze SDK. Event parameters arrive as a JSON object string and are converted key by key into
 * BrazeProperties. Attribute values arrive as text plus a type name and are converted to the
 * matching Kotlin type before being set on the current Braze user. Parsing failures are logged and
 * give a null result rather than an exception.
 */
package me.pelbemex.web

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.webkit.JavascriptInterface
import com.braze.Braze
import com.braze.models.outgoing.BrazeProperties
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import org.json.JSONException
import org.json.JSONObject

class BrazeWebInterface(private val context: Context) {

    /**
     * Braze singleton obtained once per bridge instance and shared by both JavaScript-callable
     * methods.
     */
    private val mAppBoy: Braze = Braze.getInstance(context)

    companion object {
        private const val MODULETAG = "BrazeWebInterface"
    }

    @JavascriptInterface
    fun logCustomEvent(name: String, jsonParams: String) {
        LOGD("logCustomEvent($name, $jsonParams)")
        // Null properties, from an empty or unparsable string, still log the event, just without
        // parameters.
        val properties: BrazeProperties? = AppboyPropertiesFromJson(jsonParams)
        mAppBoy.logCustomEvent(name, properties)
    }

    enum class DataType {
        INTEGERS, STRING, BOOLEAN, DOUBLE, LONG, ARRAY, DATE
    }

    @JavascriptInterface
    fun setCustomUserAttribute(key: String, value: String, type: String) {
        LOGD(
            "setCustomUserAttribute($key, $value, $type, ${DataType.values()
                .find { it.name == type.toUpperCase() }})"
        )
        // The type is matched case-insensitively by upper-casing the caller's text, so "long"
        // selects LONG; an unknown name yields null and the let block below sets nothing.
        val dataType = DataType.values().find { it.name == type.toUpperCase() }
        val currentUser = mAppBoy.currentUser
        dataType?.let {
            when (dataType) {
                DataType.INTEGERS -> {
                    currentUser?.setCustomUserAttribute(key, value.toInt())
                }
                DataType.ARRAY -> {
                    // An empty or malformed array string returns early and leaves the attribute
                    // unchanged.
                    val array = arrayFromJson(value) ?: return
                    currentUser?.setCustomAttributeArray(key, array)
                }
                DataType.BOOLEAN -> {
                    // toBoolean yields true only for "true" in any letter case, so "yes" or "1"
                    // become false.
                    currentUser?.setCustomUserAttribute(key, value.toBoolean())
                }
                DataType.DOUBLE -> {
                    currentUser?.setCustomUserAttribute(key, value.toDouble())
                }
                DataType.LONG -> {
                    currentUser?.setCustomUserAttribute(key, value.toLong())
                }
                else -> {
                    currentUser?.setCustomUserAttribute(key, value)
                }
            }
        }
    }

    /**
     * Reads data into BrazeProperties.
     *
     * @param json the string to read into the properties
     * @return The properties of data keys to values from the JSON or null if the string is
     * empty or cannot be parsed.
     */
    private fun AppboyPropertiesFromJson(json: String): BrazeProperties? {
        if (TextUtils.isEmpty(json)) {
            return null
        }
        val properties = BrazeProperties()
        try {
            val jsonObject = JSONObject(json)
            val keys = jsonObject.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                // JSONObject gives Integer for small whole numbers, Long for larger ones and
                // Double for decimals, which is why each type has its own branch; nested objects,
                // arrays and JSON null fall to the else branch.
                val value = jsonObject.get(key)
                when {
                    value is String -> {
                        properties.addProperty(key, value)
                    }
                    value is Int -> {
                        properties.addProperty(key, value)
                    }
                    value is Long -> {
                        properties.addProperty(key, value)
                    }
                    value is Boolean -> {
                        properties.addProperty(key, value)
                    }
                    value is Double -> {
                        properties.addProperty(key, value)
                    }
                    else -> {
                        // Unsupported values are skipped and the remaining keys are still added.
                        Log.w(
                            MODULETAG,
                            "Value for key $key not one of [String, Integer, Double, Long, Boolean]"
                        )
                    }
                }
            }
            // An object with no keys returns empty properties, not null.
            return properties
        } catch (e: JSONException) {
            Log.w(MODULETAG, "Failed to parse JSON, returning empty Bundle.", e)
        }
        return null
    }

    /**
     * Reads data into a string array.
     *
     * We expect the json array to have the following format:
     * [v1,v2,v3]
     *
     * @param json the string to read into the String Array
     * @return The String Array read from the JSON or null if the string is empty or
     * cannot be parsed.
     */
    private fun arrayFromJson(json: String): Array<String?>? {
        if (TextUtils.isEmpty(json)) {
            return null
        }
        try {
            // TypeToken keeps the full Array<String> type for Gson, so input ["a","b"] yields a
            // two-element array.
            val type: Type = object : TypeToken<Array<String>>() {}.type
            val gson = Gson()
            return gson.fromJson(json, type)
        } catch (e: JSONException) {
            Log.w(MODULETAG, "Failed to parse JSON, returning empty Bundle.", e)
        } catch (e: JsonSyntaxException) {
            Log.w(MODULETAG, "Failed to parse JSON, returning empty Bundle.", e)
        }
        return null
    }

    private fun LOGD(message: String) {
    }

}
