// Stands in for Firebase Auth's FirebaseUser, GetTokenResult and AuthResult (firebase-auth is not served).
// data is the session the auth service returned: uid, email, email_verified, id_token, refresh_token, expires_at.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject

class FirebaseUser internal constructor(private val auth: FirebaseAuth, @Volatile internal var data: JSONObject) {
    val uid: String get() = data.getString("uid")
    val email: String? get() = if (data.isNull("email")) null else data.getString("email")
    val isEmailVerified: Boolean get() = data.optBoolean("email_verified")

    /** The cached token while it has more than five minutes left, else a fresh one. */
    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> =
        if (!forceRefresh && data.getLong("expires_at") - System.currentTimeMillis() > 300_000) Tasks.forResult(tokenResult())
        else refresh { tokenResult() }

    fun reload(): Task<Void?> = refresh { null }

    fun reauthenticate(credential: AuthCredential): Task<Void?> =
        auth.call("auth/sign-in/password", JSONObject().put("email", credential.email).put("password", credential.password)) {
            if (it.getString("uid") != uid) throw FirebaseAuthInvalidUserException("USER_MISMATCH", "The credential is another user's")
            update(it)
            null
        }

    fun updatePassword(password: String): Task<Void?> =
        auth.call("auth/update-password", JSONObject().put("refresh_token", data.getString("refresh_token")).put("password", password)) {
            update(it)
            null
        }

    private fun <T> refresh(result: () -> T): Task<T> =
        auth.call("auth/token", JSONObject().put("refresh_token", data.getString("refresh_token"))) {
            update(it)
            result()
        }

    private fun update(session: JSONObject) {
        data = session
        auth.save(this)
    }

    private fun tokenResult() = GetTokenResult(data.getString("id_token"), data.getLong("expires_at") / 1000)
}

/** expirationTimestamp is in seconds, as in the SDK. */
class GetTokenResult internal constructor(val token: String?, val expirationTimestamp: Long)

class AuthResult internal constructor(val user: FirebaseUser?)
