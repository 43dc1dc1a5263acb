/*
 * Sends the edited introduction to the API as the bio field. On success, it copies the text into
 * the local user table and signals the fragment through isUpdated.
 */
package me.pelbemex.ui.mypage.accountSetting.introduceChange

import android.app.Application
import androidx.lifecycle.MutableLiveData
import me.pelbemex.AppDatabase
import me.pelbemex.api.APIException
import me.pelbemex.api.PelbemexService
import me.pelbemex.common.createApiSingle
import me.pelbemex.model.params.PatchMeParams
import me.pelbemex.ui.core.BaseViewModel

class IntroduceChangeViewModel(
    application: Application,
    private val db: AppDatabase,
    private val apiService: PelbemexService
): BaseViewModel(application) {
    val introduce = MutableLiveData("")
    val isUpdated = MutableLiveData<Boolean>()

    fun updateIntroduce() {
        // A null value is sent as an empty bio, and no other check is made on the text before the
        // request.
        val introduce: String = introduce.value ?: ""

        val disp = apiService.patchMe(PatchMeParams(bio = introduce))
            .createApiSingle(context)
            .doOnError { errorMessage.postValue(APIException.getErrorMessage(it, context))	}
            .subscribe { response, _ ->
                response ?: return@subscribe
                db.userDao().updateUserIntroduce(introduce)
                isUpdated.postValue(true)
            }

        disposables.add(disp)
    }
}
