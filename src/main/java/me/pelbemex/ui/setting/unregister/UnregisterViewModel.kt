/*
 * Closes the user's account through the API and reports the outcome to the screen. If reasons
 * exist, unregister() first posts them as a user message tagged close_user, then chains the
 * unregister call. showDialog stays true for the whole chain. On success, local account data is
 * reset, a leave event is logged and isUnregister becomes true. Failures go to errorMessage.
 */
package me.pelbemex.ui.setting.unregister

import android.app.Application
import android.content.SharedPreferences
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import me.pelbemex.AppDatabase
import me.pelbemex.api.APIException
import me.pelbemex.api.PelbemexService
import me.pelbemex.common.createApiSingle
import me.pelbemex.common.resetAccount
import me.pelbemex.model.User
import me.pelbemex.model.params.UserMessageParams
import me.pelbemex.ui.core.BaseViewModel

class UnregisterViewModel(
  application: Application,
  db: AppDatabase,
  private val apiService: PelbemexService,
  private val pref: SharedPreferences
) : BaseViewModel(application) {

  val user: LiveData<User> = db.userDao().getUserToLiveData()

  val isEtcEnabled = MutableLiveData<Boolean>()
  val nickname = MutableLiveData<String>()
  val isUnregister = MutableLiveData<Boolean>()

  fun unregister(messages: List<String>) {
    showDialog.value = true
    // Reasons are sent first when any were given, then the account is closed
    (if (messages.isNotEmpty()) {
      apiService.createUserMessages(
          UserMessageParams(
          messages,
          "close_user"
          )
      ).createApiSingle(context)
    } else {
      // Lets the chain reach the unregister call when no reasons were given. flatMap ignores this
      // value.
      Single.just(true)
    }).flatMap {
      apiService.unregister().createApiSingle(context)
    }.observeOn(AndroidSchedulers.mainThread())
      .doOnError {
        showDialog.postValue(false)
        errorMessage.postValue(APIException.getErrorMessage(it, context))
      }
      .subscribe { it, _ ->
        showDialog.value = false
        // The result is null when the chain failed, which doOnError already reported, so the
        // account is left untouched.
        if (it == null) return@subscribe
        resetAccount(context, pref)
        logData.value = Pair("leave", Bundle())
        isUnregister.value = true
      }
      .also { disposables.add(it) }
  }
}
