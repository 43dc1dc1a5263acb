// Stands in for Firebase Auth (firebase-auth is not served): the members the app calls. Sign-ins and
// token refreshes go over HTTP, off the main thread, to the backend replacement's auth/ endpoints at
// the system property pelbemex.baseUrl (default the app's API host). The signed-in user is kept in the
// SharedPreferences file "firebase_auth_stub", so a restarted app stays signed in.
package com.google.firebase.auth

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.FirebaseApp
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import org.json.JSONObject

class FirebaseAuth private constructor(private val context: Context) {
    fun interface AuthStateListener {
        fun onAuthStateChanged(auth: FirebaseAuth)
    }

    private val prefs = context.getSharedPreferences("firebase_auth_stub", Context.MODE_PRIVATE)
    private val listeners = CopyOnWriteArrayList<AuthStateListener>()
    private val main = Handler(Looper.getMainLooper())

    @Volatile
    var currentUser: FirebaseUser? = prefs.getString("session", null)?.let { FirebaseUser(this, JSONObject(it)) }
        private set

    fun signInWithEmailAndPassword(email: String, password: String): Task<AuthResult> =
        signIn("auth/sign-in/password", JSONObject().put("email", email).put("password", password))

    fun signInWithCustomToken(token: String): Task<AuthResult> =
        signIn("auth/sign-in/custom-token", JSONObject().put("token", token))

    fun signOut() = setUser(null)

    /** The listener is called on the main thread now and on each change of the signed-in user. */
    fun addAuthStateListener(listener: AuthStateListener) {
        listeners.add(listener)
        main.post { listener.onAuthStateChanged(this) }
    }

    fun removeAuthStateListener(listener: AuthStateListener) {
        listeners.remove(listener)
    }

    private fun signIn(path: String, body: JSONObject): Task<AuthResult> = call(path, body) {
        val user = FirebaseUser(this, it)
        setUser(user)
        AuthResult(user)
    }

    private fun setUser(user: FirebaseUser?) {
        val changed = currentUser?.uid != user?.uid
        currentUser = user
        save(user)
        if (changed) listeners.forEach { main.post { it.onAuthStateChanged(this) } }
    }

    internal fun save(user: FirebaseUser?) {
        if (user == null) prefs.edit().remove("session").apply()
        else if (user === currentUser) prefs.edit().putString("session", user.data.toString()).apply()
    }

    /** Posts body to the auth service on the worker thread; the task gets onResult's value or the mapped error. */
    internal fun <T> call(path: String, body: JSONObject, onResult: (JSONObject) -> T): Task<T> {
        val source = TaskCompletionSource<T>()
        executor.execute {
            try {
                source.setResult(onResult(post(path, body)))
            } catch (e: Exception) {
                // Like the SDK, a refresh that finds the user gone signs out.
                if (e is FirebaseAuthInvalidUserException && path == "auth/token") setUser(null)
                source.setException(e)
            }
        }
        return source.task
    }

    private fun post(path: String, body: JSONObject): JSONObject {
        val baseUrl = System.getProperty("pelbemex.baseUrl", "https://api.main.global.pelbemex.me/")
        val connection = URL(baseUrl + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(body.toString().toByteArray()) }
        val ok = connection.responseCode < 400
        val text = (if (ok) connection.inputStream else connection.errorStream).bufferedReader().use { it.readText() }
        val result = JSONObject(text).getJSONObject("result")
        if (ok) return result
        val code = result.optString("code")
        val message = result.optString("message")
        throw when (code) {
            "USER_NOT_FOUND", "USER_DISABLED", "TOKEN_EXPIRED" -> FirebaseAuthInvalidUserException(code, message)
            "CREDENTIAL_TOO_OLD_LOGIN_AGAIN" -> FirebaseAuthRecentLoginRequiredException(code, message)
            else -> FirebaseAuthException(code, message)
        }
    }

    companion object {
        private var instance: FirebaseAuth? = null
        private val executor = Executors.newSingleThreadExecutor { Thread(it, "firebase-auth-stub").apply { isDaemon = true } }

        /** One instance per application context, so a new Application (e.g. the next test) gets its own. */
        @JvmStatic
        @Synchronized
        fun getInstance(): FirebaseAuth {
            val context = FirebaseApp.getInstance().applicationContext
            return instance?.takeIf { it.context === context } ?: FirebaseAuth(context).also { instance = it }
        }
    }
}
