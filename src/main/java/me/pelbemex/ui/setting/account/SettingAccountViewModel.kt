/*
 * Holds the signed-in user's email and verification flag, both written by SettingAccountFragment,
 * and derives from them whether the layout should prompt for email verification.
 */
package me.pelbemex.ui.setting.account

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import me.pelbemex.ui.core.BaseViewModel

class SettingAccountViewModel(
  application: Application
): BaseViewModel(application) {
  val email = MutableLiveData<String>()
  val isEmailVerified = MutableLiveData<Boolean>()
  /**
   * True only for a non-empty email that is not verified. For example, an empty email gives false,
   * and a non-empty unverified email gives true. No value is emitted until both email and
   * isEmailVerified have been set.
   */
  val requiredEmailVerified: LiveData<Boolean> = Transformations.switchMap(email) { email ->
    Transformations.map(isEmailVerified) { isEmailVerified ->
      email.isNotEmpty() && !isEmailVerified
    }
  }
}
