/*
 * Loads and updates the account's phone certification through CertificationRepository. It
 * publishes the phone number and a completion flag as LiveData for PhoneSettingFragment. Each
 * subscription is added to the inherited disposables.
 */
package me.pelbemex.ui.setting.account

import android.app.Application
import androidx.lifecycle.MutableLiveData
import me.pelbemex.api.APIException
import me.pelbemex.repository.CertificationRepository
import me.pelbemex.ui.core.BaseViewModel

class PhoneSettingViewModel(
  application: Application,
  private val certificationRepository: CertificationRepository
): BaseViewModel(application) {
  val phoneNumber = MutableLiveData<String?>()

  val isUpdated = MutableLiveData<Boolean>()

  fun getCertification() {
    certificationRepository.getCertification(context)
      .subscribe { certification, error ->
        if (error != null) return@subscribe

        phoneNumber.postValue(certification.phoneNumber)
      }.let { disposables.add(it) }
  }

  fun updateCertification(certificationId: String) {
    certificationRepository.updateCertification(context, certificationId)
      .doOnError { errorMessage.postValue(APIException.getErrorMessage(it, context)) }
      .subscribe { certification ->
        phoneNumber.postValue(certification.phoneNumber)
        isUpdated.postValue(true)
      }.let { disposables.add(it) }
  }
}
