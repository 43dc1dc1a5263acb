/*
 * Base for section screens that load one curation by uuid and publish it as LiveData, reporting
 * failures through the shared error message.
 */
package me.pelbemex.ui.home

import android.app.Application

import androidx.lifecycle.MutableLiveData

import me.pelbemex.api.APIException
import me.pelbemex.api.PelbemexService
import me.pelbemex.common.createApiSingle
import me.pelbemex.model.Curation
import me.pelbemex.ui.core.BaseViewModel

abstract class SectionViewModel(
    application: Application,
    private val apiService: PelbemexService
): BaseViewModel(application) {
    val curation = MutableLiveData<Curation>()

    fun getCuration(uuid: String) {
        disposables.add(
            apiService.getCurationByUuid(uuid).createApiSingle(context)
                .doOnError { t -> errorMessage.postValue(APIException.getErrorMessage(t, context)) }
                .subscribe { response, _ ->
                    val data = response?.body()?.result ?: return@subscribe
                    // postValue can be called from any thread; a null body or result posts nothing
                    // and keeps the previous curation.
                    curation.postValue(data)
                }
        )
    }
}
