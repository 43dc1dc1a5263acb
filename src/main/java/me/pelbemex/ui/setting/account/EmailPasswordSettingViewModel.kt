/*
 * Updates the signed-in account's email, password or both, through the backend API and Firebase
 * Authentication. An email change does two things in parallel: it patches the email on the server,
 * which returns a custom token, and it fetches the linked social providers. If any providers are
 * linked, the user is signed out and back in with that token. A password change goes straight to
 * the current Firebase user. update() chains these steps and shows a progress dialog. It retries
 * once after a fresh sign-in when Firebase demands a recent login, then posts either an error
 * message or the authenticated flag.
 */
package me.pelbemex.ui.setting.account

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import com.google.firebase.auth.FirebaseAuthRecentLoginRequiredException
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import me.pelbemex.api.APIException
import me.pelbemex.api.PelbemexService
import me.pelbemex.common.createApiSingle
import me.pelbemex.common.getFirebaseAuthInstance
import me.pelbemex.ext.InvalidIdTokenException
import me.pelbemex.model.SocialType
import me.pelbemex.model.params.PatchMeEmailParams
import me.pelbemex.ui.core.BaseViewModel
import org.threeten.bp.Instant
import java.security.InvalidParameterException

class EmailPasswordSettingViewModel(
  application: Application,
  private val pref: SharedPreferences,
  private val apiService: PelbemexService
) : BaseViewModel(application) {
  val isAuthenticated = MutableLiveData<Boolean>()
  val isEnabledConfirmButton = MutableLiveData<Boolean>()

  /**
   * A missing body, result or token makes the !! inside map throw, which fails the zipped Single.
   * The result is true only when a re-sign-in with the custom token actually happened.
   */
  private fun getEmailUpdateSingle(email: String): Single<Boolean> {
    return Single.zip(
        createApiSingle(apiService.patchMeEmail(PatchMeEmailParams(email)), context)
            .map { it.body()?.run { result?.customToken }!! },
        createApiSingle(apiService.getSocial(), context)
            .map { it.body()?.run { result?.socialProviders }!! },
        BiFunction { customToken: String, socialProviderNames: List<SocialType> ->
          Pair(
              customToken,
              socialProviderNames
          )
        }
    ).flatMap { (customToken, socialProviderNames) ->
      Single.create<Boolean> { emitter ->
        pref.edit().putLong(
            "PREF_KEY_SEND_EMAIL_TIMESTAMP",
            Instant.now().epochSecond
        )
            .apply()
        // Without linked social providers there is no need to sign in again
        if (socialProviderNames.isEmpty()) {
          // The send timestamp has already been stored in preferences at this point, so it is
          // recorded even when no sign-in follows.
          emitter.onSuccess(false)
          return@create
        }
        val firebaseAuth = getFirebaseAuthInstance()
        // A failed sign-in with the custom token fails the whole update through emitter.onError.
        firebaseAuth.signOut()
        firebaseAuth.signInWithCustomToken(customToken)
            .addOnSuccessListener { emitter.onSuccess(true) }
            .addOnFailureListener { emitter.onError(it) }
      }
    }
  }

  /**
   * This fails with a NullPointerException when no Firebase user is signed in.
   */
  private fun getPasswordUpdateSingle(password: String): Single<Boolean> {
    return Single.create<Boolean> { emitter ->
      getFirebaseAuthInstance().currentUser?.let { user ->
        user.updatePassword(password)
            .addOnSuccessListener { emitter.onSuccess(true) }
            .addOnFailureListener { emitter.onError(it) }
      } ?: emitter.onError(NullPointerException())
    }
  }

  fun update(
    email: String? = null,
    password: String? = null
  ) {
    // At least one value is required. With both given, the email update must succeed before the
    // password is changed, so the password step runs after any re-sign-in.
    if (email == null && password == null) throw InvalidParameterException()
    val singleEmailUpdate = when {
      email == null -> getPasswordUpdateSingle(password!!)
      password == null -> getEmailUpdateSingle(email)
      else -> getEmailUpdateSingle(email)
          .flatMap {
            getPasswordUpdateSingle(password)
          }
    }
    showDialog.value = true
    val disposable = singleEmailUpdate
        // Retry once after signing in with a fresh custom token when Firebase requires a recent login
        .retryWhen {
          // handled is local to this retryWhen call, so only the first
          // FirebaseAuthRecentLoginRequiredException triggers a re-sign-in. A second one, or any
          // other error, is returned as Flowable.error and ends the chain.
          var handled = false
          it
              .flatMap { e ->
                if (!handled && e is FirebaseAuthRecentLoginRequiredException) {
                  handled = true
                  // Emitting true after sign-in resubscribes singleEmailUpdate from the start. For
                  // a combined update, this means the email patch is sent again as well.
                  createApiSingle(apiService.getFirebaseCustomToken(), context)
                      .flatMapPublisher { response ->
                        Flowable.create<Boolean>({ emitter ->
                          val token =
                            response.body()?.result?.token ?: run {
                              emitter.onError(InvalidIdTokenException(context))
                              return@create
                            }
                          getFirebaseAuthInstance().signOut()
                          getFirebaseAuthInstance().signInWithCustomToken(token)
                              .addOnSuccessListener { emitter.onNext(true) }
                              .addOnFailureListener { emitter.onError(it) }
                        }, BackpressureStrategy.BUFFER)
                      }
                } else Flowable.error(e)
              }
        }
        .doOnError {
          errorMessage.postValue(APIException.getErrorMessage(it, context))
        }
        .subscribe { authenticated, _ ->
          showDialog.postValue(false)
          // On error the value is null, so only the dialog is hidden. For example, an email-only
          // update with no linked social providers posts false.
          authenticated ?: return@subscribe
          isAuthenticated.postValue(authenticated)
        }
    disposables.add(disposable)
  }
}
