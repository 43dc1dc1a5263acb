/*
 * Loads the purchase info for one story episode once the fragment supplies its ids, and derives
 * the wait-free duration and reset texts from it. It also fetches the current user and stores it
 * in the local database. Errors from either request become errorMessage values, and both
 * subscriptions end when the view model is cleared.
 */
package me.pelbemex.ui.episodePayment

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.SingleSubject

import me.pelbemex.AppDatabase
import me.pelbemex.api.APIException
import me.pelbemex.api.PelbemexService
import me.pelbemex.common.convertSecond
import me.pelbemex.common.createApiSingle
import me.pelbemex.global.R
import me.pelbemex.model.PurchaseInfo
import me.pelbemex.ui.core.BaseViewModel

class EpisodePaymentViewModel(application: Application,
                              private val apiService: PelbemexService,
                              private val db: AppDatabase)
    : BaseViewModel(application) {

    /**
     * Holds the (story id, episode id) pair; the purchase request in init waits until this
     * succeeds.
     */
    val contentIds = SingleSubject.create<Pair<Int, Int>>()
    val purchaseInfo = MutableLiveData<PurchaseInfo>()
    val waitfreeDurationText: LiveData<String> = Transformations.map(purchaseInfo) { purchaseInfo ->
        val waitfreeDuration = purchaseInfo.story.waitfreeDuration ?: return@map null
        val duration = convertSecond(waitfreeDuration, context)
        context.getString(R.string.waitfree_duration, duration)
    }
    val waitfreeResetText: LiveData<String> = Transformations.map(purchaseInfo) { purchaseInfo ->
        context.getString(R.string.waitfree_reset, convertSecond(purchaseInfo.diffSecond, context))
    }

    init {
        // get purchase info
        disposables.add(createApiSingle(contentIds.flatMap { apiService.getPurchaseInfo(it.first, it.second) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()), context)
                .doOnError { errorMessage.postValue(APIException.getErrorMessage(it, context)) }
                .subscribe { response, _ ->
                    val purchaseInfo = response?.body()?.result ?: return@subscribe
                    // Setting value directly is allowed here because results are observed on the
                    // main thread.
                    this.purchaseInfo.value = purchaseInfo
                })
        // save the current user to the local database
        disposables.add(createApiSingle(apiService.me()
                .subscribeOn(Schedulers.io()), context)
                .doOnError { errorMessage.postValue(APIException.getErrorMessage(it, context)) }
                .subscribe { response, _ ->
                    val user = response?.body()?.result ?: return@subscribe
                    db.userDao().insertUser(user)
                })
    }
}
