/*
 * Drives Facebook and Google sign-in for one Activity and publishes each resulting access token,
 * paired with its provider, to a shared BehaviorSubject the caller observes. initSocial must run
 * first: it signs both providers out and registers the Facebook callback. socialSignIn starts the
 * chosen provider's login flow. The host Activity must forward onActivityResult to
 * handleActivityResult, which sends the Google request code to Google handling and every other
 * code to the Facebook callback manager. Google tokens are fetched on a background thread and
 * emitted back on the UI thread.
 */
package me.pelbemex.ui.account.signin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.GoogleAuthUtil
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.ApiException

import io.reactivex.subjects.BehaviorSubject

import me.pelbemex.common.logException
import me.pelbemex.global.R
import me.pelbemex.model.SocialType
import me.pelbemex.model.SocialType.FACEBOOK
import me.pelbemex.model.SocialType.GOOGLE

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class SocialSignInManager(
    private val activity: Activity,
    internal val socialAccessToken: BehaviorSubject<Pair<SocialType, String>>
) {
    /**
     * Built on first use, so the web client id resource is read only when Google sign-out or
     * sign-in first needs the client.
     */
    private val mGoogleSignInClient: GoogleSignInClient by lazy {
        // Configure Google Sign In
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(activity.getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
        GoogleSignIn.getClient(activity, gso)
    }
    /**
     * The same instance is registered with LoginManager and fed results in handleActivityResult;
     * Facebook results reach onSuccess only through it.
     */
    private val fbCallbackManager: CallbackManager = CallbackManager.Factory.create()

    fun initSocial() {
        initFacebook()
        // Clears any previously signed-in Google account so the next sign-in starts fresh.
        mGoogleSignInClient.signOut()
    }

    private fun initFacebook() {
        // Logging out before registering drops any cached Facebook session, so a token is emitted
        // only after a new login.
        LoginManager.getInstance().logOut()
        LoginManager
            .getInstance()
            .registerCallback(fbCallbackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    val accessToken = result.accessToken.token
                    socialAccessToken.onNext(FACEBOOK to accessToken)
                }

                // Cancelling emits nothing and logs nothing.
                override fun onCancel() {}

                override fun onError(error: FacebookException) {
                    // Failures are only logged; nothing reaches socialAccessToken, so subscribers
                    // see no error.
                    logException(error, "Facebook Login Failed: ${error.localizedMessage}")
                }
            })
    }

    fun socialSignIn(socialType: SocialType) {
        // Social types other than FACEBOOK and GOOGLE are ignored.
        when (socialType) {
            FACEBOOK -> signInByFacebook()
            GOOGLE -> signInByGoogle()
            else -> return
        }
    }

    private fun signInByFacebook() {
        // Only public_profile is requested; the result comes back through fbCallbackManager once
        // handleActivityResult forwards it.
        LoginManager
            .getInstance()
            .logInWithReadPermissions(activity, listOf("public_profile"))
    }

    private fun signInByGoogle() {
        val signInIntent = mGoogleSignInClient.signInIntent
        // RC_SIGN_IN tags this request so handleActivityResult can tell it apart from Facebook's
        // request codes.
        activity.startActivityForResult(signInIntent, RC_SIGN_IN)
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == RC_SIGN_IN) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            // getResult throws ApiException when sign-in failed; a null account ends handling with
            // no emission.
            try {
                // Google Sign In was successful, fetch an OAuth token in the background
                val account = task.getResult(ApiException::class.java) ?: return
                // getToken blocks, so it runs off the main thread and the token is posted back on
                // the UI thread before subscribers see it.
                doAsync {
                    // The scope string asks for an OAuth2 access token for email and profile, not
                    // the id token configured in the options.
                    val token = GoogleAuthUtil.getToken(
                        activity,
                        account.account!!,
                        "oauth2:email profile",
                        Bundle()
                    )
                    uiThread {
                        socialAccessToken.onNext(GOOGLE to token)
                    }
                }
            } catch (e: ApiException) {
                // Google Sign In failed
                when (e.statusCode) {
                    // A user cancellation is silent.
                    GoogleSignInStatusCodes.SIGN_IN_CANCELLED -> return
                    GoogleSignInStatusCodes.SIGN_IN_FAILED -> {
                        // A generic failure triggers a Play Services check, which shows either a
                        // resolution dialog or a toast.
                        checkPlayServices()
                    }
                    else -> logException(e, "Google Login Failed: ${e.statusCode}")
                }
            }
        } else {
            fbCallbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun checkPlayServices(): Boolean {
        val googleAPI = GoogleApiAvailability.getInstance()
        val result = googleAPI.isGooglePlayServicesAvailable(activity)
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                googleAPI.getErrorDialog(activity, result, 0)?.show()
            } else {
                Toast.makeText(
                    activity,
                    activity.getString(R.string.invalid_device),
                    Toast.LENGTH_LONG
                ).show()
            }
            // Returns false whenever Play Services is unavailable, whether or not the user can
            // resolve it.
            return false
        }
        return true
    }

    companion object {
        /**
         * Request code that marks the Google sign-in activity result.
         */
        private const val RC_SIGN_IN = 1
    }
}
