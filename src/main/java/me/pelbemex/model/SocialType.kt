/*
 * Social providers; Gson maps lowercase JSON names such as "google" to constants that carry a
 * string resource id.
 */
package me.pelbemex.model

import com.google.gson.annotations.SerializedName
import me.pelbemex.global.R

enum class SocialType(val stringRes: Int) {

    @SerializedName("facebook") FACEBOOK(R.string.facebook),
    @SerializedName("google") GOOGLE(R.string.google),
    @SerializedName("apple") APPLE(R.string.apple);

}
