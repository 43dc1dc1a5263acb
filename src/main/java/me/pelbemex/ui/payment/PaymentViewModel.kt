/*
 * Loads the data for a payment screen. On creation it fetches the current user from the API and
 * stores it in the local database, which feeds the user LiveData. initialized then requests a
 * recommended voucher and a payment item in parallel. Both requests turn failures into an empty
 * response, so the combined result still arrives, with null in place of whatever failed. Every
 * subscription is added to the shared disposables so it ends with the view model.
 */
package me.pelbemex.ui.payment

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import me.pelbemex.AppDatabase
import me.pelbemex.api.APIException
import me.pelbemex.api.PelbemexService
import me.pelbemex.common.createApiSingle
import me.pelbemex.model.PaymentItem
import me.pelbemex.model.User
import me.pelbemex.model.Voucher
import me.pelbemex.repository.VoucherRepository
import me.pelbemex.ui.core.BaseViewModel

import retrofit2.Response

class PaymentViewModel(
    application: Application,
    private val apiService: PelbemexService,
    private val db: AppDatabase,
    voucherRepository: VoucherRepository
): BaseViewModel(application) {
    /**
     * Read from the database rather than the API, so it updates once fetchMe stores the fetched
     * user.
     */
    val user: LiveData<User> = db.userDao().getUserToLiveData()
    val voucher = MutableLiveData<Voucher?>()
    val paymentItemData = MutableLiveData<Pair<Voucher?, PaymentItem?>>()

    init {
        fetchMe()
    }

    fun initialized(paymentItemId: Int?) {
        val voucherSingle = apiService.getRecommendVoucher("PAYMENT")
            .createApiSingle(context)
            .onErrorReturn { Response.success(null) }

        val paymentItemSingle = Single.create<Int> {
            // A null id fails this Single, and the onErrorReturn below turns that into an empty
            // response, so the pair carries a null payment item.
            if (paymentItemId == null) it.onError(NullPointerException())
            else it.onSuccess(paymentItemId)
        }
            .flatMap { apiService.getPaymentItem(it) }
            .createApiSingle(context)
            .onErrorReturn { Response.success(null) }

        // zip waits for both responses; each side has already fallen back to an empty body, so
        // body() gives null there instead of an error.
        val disposable = Single.zip(
            voucherSingle,
            paymentItemSingle
        ) { recommendVoucherRes, paymentItemRes ->
            Pair(
                recommendVoucherRes.body()
                    ?.result
                    ?.voucher,
                paymentItemRes.body()
                    ?.result
            )
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { (voucher, paymentItem), _ ->
                this.voucher.value = voucher
                this.paymentItemData.value = Pair(first = voucher, second = paymentItem)
            }

        disposables.add(disposable)

    }

    private fun fetchMe() {
        val disposable = apiService.me()
            .createApiSingle(context)
            .doOnError { errorMessage.postValue(APIException.getErrorMessage(it, context)) }
            .subscribe { result, error ->
                // A missing body ends here without writing to the database.
                val me = result?.body()?.result ?: return@subscribe

                db.userDao().insertUser(me)
            }

        disposables.add(disposable)
    }
}
