/*
 * Pages through the coin or balloon payment history from the API for a paged list. It asks for
 * page 1 first, then for each next page number the server reports. Request errors are posted to
 * the shared errorMessage, and the first loaded page sets isInitialized to true. Only forward
 * paging is done, and clear cancels any request still running.
 */
package me.pelbemex.ui.payment.history

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import me.pelbemex.api.APIException
import me.pelbemex.api.PelbemexService
import me.pelbemex.common.createApiSingle
import me.pelbemex.model.Page
import me.pelbemex.model.PaymentHistory
import me.pelbemex.model.PaymentItemType
import me.pelbemex.model.Result

import retrofit2.Response

class PageKeyedPaymentHistoryDataSource(
    private val context: Context,
    private val errorMessage: MutableLiveData<String?>,
    private val isInitialized: MutableLiveData<Boolean>,
    private val apiService: PelbemexService,
    private val paymentItemType: PaymentItemType
): PageKeyedDataSource<Int, PaymentHistory>() {
    private val disposables by lazy { CompositeDisposable() }

    /**
     * The page defaults to 1 for the first load; the when covers both item types, so it needs a
     * branch for any new PaymentItemType.
     */
    private fun getApi(page: Int = 1): Single<Response<Result<Page<PaymentHistory>>>> {
        val api =
            when(paymentItemType) {
                PaymentItemType.COIN -> apiService.getCoinHistories(page)
                PaymentItemType.BALLOON -> apiService.getBalloonHistories(page)
            }

        return api
            .createApiSingle(context)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { errorMessage.postValue(APIException.getErrorMessage(it, context)) }
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, PaymentHistory>
    ) {
        val disposable = getApi().subscribe { res, _ ->
            val body = res?.body()?.result ?: return@subscribe
            // For example, page 3 with hasNext gives key 4; without hasNext the key is null and no
            // further page is requested.
            val nextKey = if (body.hasNext) body.page + 1 else null

            isInitialized.postValue(true)
            callback.onResult(body.items, null, nextKey)
        }

        disposables.add(disposable)
    }

    /**
     * Left empty because loadInitial passes null as the previous key, so the paging library does
     * not ask for earlier pages.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, PaymentHistory>) {
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, PaymentHistory>) {
        val disposable = getApi(params.key).subscribe { res, _ ->
            val body = res?.body()?.result ?: return@subscribe
            val nextKey = if (body.hasNext) body.page + 1 else null

            callback.onResult(body.items, nextKey)
        }

        disposables.add(disposable)
    }

    fun clear() {
        disposables.clear()
    }
}
