/*
 * Validates the edited nickname locally, then sends it to the API. On success, it stores the
 * nickname in the local user table and posts true to isUpdated for the fragment.
 */
package me.pelbemex.ui.mypage.accountSetting.nicknameChange

import android.app.Application
import androidx.lifecycle.MutableLiveData
import me.pelbemex.AppDatabase
import me.pelbemex.api.APIException
import me.pelbemex.api.PelbemexService
import me.pelbemex.common.createApiSingle
import me.pelbemex.common.validateNickname
import me.pelbemex.model.params.PatchMeParams
import me.pelbemex.ui.core.BaseViewModel

class NicknameChangeViewModel(
    application: Application,
    private val db: AppDatabase,
    private val apiService: PelbemexService
): BaseViewModel(application) {
    val nickname = MutableLiveData("")
    val isUpdated = MutableLiveData<Boolean>()

    fun updateNickname() {
        val nickname: String = nickname.value ?: return

        // validateNickname rejects a nickname by throwing; its localized message is set with value
        // because this part runs synchronously on the calling thread, and no request is made.
        try {
            validateNickname(context, nickname)
        } catch (e: Exception) {
            errorMessage.value = e.localizedMessage
            return
        }

        val disp = apiService.patchMe(PatchMeParams(nickname = nickname))
            .createApiSingle(context)
            .doOnError { errorMessage.postValue(APIException.getErrorMessage(it, context))	}
            .subscribe { response, _ ->
                response ?: return@subscribe
                db.userDao().updateUserNickname(nickname)
                isUpdated.postValue(true)
            }

        disposables.add(disp)
    }
}
