/*
 * Serializable user record whose one method builds a localized, comma-separated list of sign-in
 * methods.
 */
package me.pelbemex.model

import android.content.Context

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import me.pelbemex.global.R

class RecoveryUser(val email: String?, val nickname: String, val picture: AttachmentMetadata,
                   @SerializedName("social_providers") val socialProviders: List<SocialType>, val reset: String) : Serializable {

    /**
     * Provider labels come first; the email label is appended only when email is non-null, with a
     * comma only if providers precede it, e.g. two providers plus email give three labels.
     */
    fun getSignProvidersText(context: Context): String =
            socialProviders.joinToString { context.getString(it.stringRes) } +
                    (if (email != null) (if (socialProviders.isEmpty()) "" else ", ") + context.getString(R.string.email) else "")
}
