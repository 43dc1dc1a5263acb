/*
 * Loads the category list for the signup form and sends the user's birthday, gender and chosen
 * category ids in a profile update. Both requests run through createApiSingle, are observed on the
 * main thread and are kept in disposables; any failure is posted to errorMessage. The UI reads
 * categories and birthHint, fills checkedCategoryIds and idToken, then calls patchMe and waits for
 * isCompleted.
 */
package me.pelbemex.ui.account.signup

import android.app.Application
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import me.pelbemex.api.APIException
import me.pelbemex.api.PelbemexService
import me.pelbemex.common.createApiSingle
import me.pelbemex.common.getFormattedDateByLocale
import me.pelbemex.model.Category
import me.pelbemex.model.params.PatchMeParams
import me.pelbemex.ui.core.BaseViewModel
import org.threeten.bp.LocalDate

class AccountInformationViewModel(application: Application, private val apiService: PelbemexService) : BaseViewModel(application) {
    /**
     * Stays unset until the first successful fetch, and a failed fetch never overwrites an earlier
     * list.
     */
    val categories = MutableLiveData<List<Category>>()
    val isCompleted = MutableLiveData<Boolean>()
    val birthHint = MutableLiveData<String>()
    /**
     * Read only when patchMe builds its body, so ids added or removed later do not change a
     * request already sent.
     */
    val checkedCategoryIds = mutableSetOf<Int>()
    /**
     * Must be set before patchMe for the request to carry an authorization value; while it is null
     * the header argument is null.
     */
    var idToken: String? = null

    init {
        fetchCategories()
        val date = LocalDate.of(2000, 1, 1)
        // The hint is a fixed sample date formatted for the device locale, so it shows the
        // expected date layout.
        birthHint.value = date.getFormattedDateByLocale()
    }

    private fun fetchCategories() {
        disposables.add(
                apiService.getCategories("TST")
                        .createApiSingle(context)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError { errorMessage.postValue(APIException.getErrorMessage(it, context)) }
                        .subscribe { response, _ ->
                            // on error the response is null
                            categories.value = response?.body()?.result ?: return@subscribe
                        }
        )
    }

    fun patchMe(birthday: String, gender: String) {
        val body = PatchMeParams(gender = gender, birthday = birthday, favoriteCategoryIds = checkedCategoryIds.toIntArray())
        disposables.add(
                apiService.patchMe(body, idToken?.let { "FIT $it" })
                        .createApiSingle(context)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError { errorMessage.postValue(APIException.getErrorMessage(it, context)) }
                        .subscribe { _, e -> if (e == null) isCompleted.value = true }
        )
    }
}
