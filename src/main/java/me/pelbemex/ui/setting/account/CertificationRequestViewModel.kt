/*
 * Asks the certification repository to update the certification with the given id and posts the
 * returned phone number to phoneNumber, or an API error message to errorMessage; the subscription
 * joins the shared disposables.
 */
package me.pelbemex.ui.setting.account

import android.app.Application
import androidx.lifecycle.MutableLiveData
import me.pelbemex.api.APIException
import me.pelbemex.repository.CertificationRepository
import me.pelbemex.ui.core.BaseViewModel

class CertificationRequestViewModel(
  application: Application,
  private val certificationRepository: CertificationRepository
) : BaseViewModel(application) {
  val phoneNumber = MutableLiveData<String>()

  fun updateCertification(certificationId: String) {
    val disposable = certificationRepository.updateCertification(context, certificationId)
        .doOnError { errorMessage.postValue(APIException.getErrorMessage(it, context)) }
        .subscribe { certification ->
          phoneNumber.postValue(certification.phoneNumber)
        }
    disposables.add(disposable)
  }
}
