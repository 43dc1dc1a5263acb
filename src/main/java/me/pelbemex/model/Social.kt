/*
 * Holds the list of social providers read from the JSON key social_providers.
 */
package me.pelbemex.model

import com.google.gson.annotations.SerializedName

data class Social(
    @SerializedName("social_providers") val socialProviders: List<SocialType>
)
