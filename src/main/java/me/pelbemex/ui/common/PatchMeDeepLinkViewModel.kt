package me.pelbemex.ui.common

import android.app.Application
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import me.pelbemex.api.APIException
import me.pelbemex.api.PelbemexService
import me.pelbemex.common.createApiSingle
import me.pelbemex.model.params.PatchMeParams
import me.pelbemex.ui.core.BaseViewModel

/**
 * Sends a patch-me request and reports the result through isCompleted on the main thread: true on
 * success, false on failure.
 */
class PatchMeDeepLinkViewModel(application: Application, private val apiService: PelbemexService) : BaseViewModel(application) {
    val isCompleted = MutableLiveData<Boolean>()

    fun patchMe(params: PatchMeParams) {
        val d = apiService.patchMe(params)
            .createApiSingle(context)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { error ->
                errorMessage.postValue(APIException.getErrorMessage(error, context))
            }
            .subscribe { _, error ->
                isCompleted.value = error == null
            }

        disposables.add(d)
    }
}
