/*
 * Holds the data for the my page screen. The user LiveData follows the stored user entity and maps
 * it to a DTO. At construction, the view model reads the stored user once and requests market
 * items and restriction status in parallel with Single.zip. If either request fails, the whole
 * chain fails: an error message is posted, and the subscriber gets a null value and returns early.
 * On success, it stores skin items in the database and posts the parsed Restriction.
 * updateLastCheckVoucher stamps the check time and clears the new-voucher flag.
 */
package me.pelbemex.ui.mypage

import android.app.Application
import android.content.SharedPreferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import me.pelbemex.AppDatabase
import me.pelbemex.api.APIException
import me.pelbemex.api.PelbemexService
import me.pelbemex.common.createApiSingle
import me.pelbemex.model.Restriction
import me.pelbemex.model.User
import me.pelbemex.model.UserMarketItems
import me.pelbemex.model.UserRestriction
import me.pelbemex.model.dto.UserDto
import me.pelbemex.repository.VoucherRepository
import me.pelbemex.ui.core.BaseViewModel

import org.threeten.bp.OffsetDateTime

class MyPageViewModel(
    application: Application,
    private val db: AppDatabase,
    private val pref: SharedPreferences,
    private val apiService: PelbemexService,
    voucherRepository: VoucherRepository
) : BaseViewModel(application) {

    private val userEntity: LiveData<User> = db.userDao().getUserToLiveData()
    /**
     * A null entity maps to a null DTO, so observers must handle a missing user.
     */
    val user: LiveData<UserDto?> = Transformations.map(userEntity) { it?.toDto() }
    val userRestriction = MutableLiveData<Restriction>()
    val hasNewVoucher = MutableLiveData<Boolean>()

    init {
        // Loads the user's market items and restriction together, then stores skins and restriction state
        val disposable = db.userDao().getUserToSingle().flatMap { user ->
            Single.zip(
                apiService.getUsersMarketItems(user.id)
                    .observeOn(Schedulers.io())
                    .createApiSingle(context)
                    .map { it.body()?.result ?: throw Exception("") },
                apiService.getUserRestriction(user.id)
                    .observeOn(Schedulers.io())
                    .createApiSingle(context)
                    .map { it.body()?.result ?: throw Exception("") },
                BiFunction<Array<UserMarketItems>, UserRestriction, Pair<Array<UserMarketItems>, UserRestriction>> { userMarketItems, userRestriction ->
                        Pair(
                            userMarketItems,
                            userRestriction
                        )
                    }
            )
        }.observeOn(AndroidSchedulers.mainThread())
            .doOnError { errorMessage.postValue(APIException.getErrorMessage(it, context)) }
            .subscribe { value, _ ->
                val (userMarketItems, userRestriction) = value ?: return@subscribe
                // Only the first entry's items are stored. If the list is empty or has no items,
                // nothing is stored and the restriction is still posted.
                userMarketItems.firstOrNull()
                    ?.marketItems?.let { db.userDao().updateSkinItems(it) }
                val restriction = userRestriction.status
                // The status is upper-cased and compared with enum constant names. For example,
                // "abc" matches only a constant named ABC. A null or unmatched status gives null,
                // and null is still posted.
                val parsedRestriction = Restriction.values()
                    .find { it.name == restriction?.toUpperCase() }
                this.userRestriction.postValue(parsedRestriction)
            }

        // The subscription is added to the inherited disposables so it can be disposed of together
        // with them.
        disposables.add(disposable)
    }

    fun updateLastCheckVoucher() {
        // This uses the injected preferences, not the "PREFS_KEY" file that the e-mail guide uses.
        pref.edit().putLong(
            "PREF_LAST_MY_PAGE_VOUCHER_CHECKED",
            OffsetDateTime.now().toEpochSecond()
        ).apply()
        // This uses setValue, so it must run on the main thread, as it does from onClickVouchers.
        hasNewVoucher.value = false
    }
}
