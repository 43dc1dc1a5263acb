/*
 * Exposes a paged list of payment history that is rebuilt each time paymentItemType receives a new
 * value. switchMap creates a fresh data-source factory for that type, handing it the shared
 * errorMessage and isInitialized LiveData so that page loads can report back to observers. The
 * factory is then wrapped in a LivePagedListBuilder. Nothing loads until paymentItemType is set
 * and paymentHistoryItems is observed.
 */
package me.pelbemex.ui.payment.history

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import me.pelbemex.AppDatabase
import me.pelbemex.api.PelbemexService
import me.pelbemex.model.PaymentHistory
import me.pelbemex.model.PaymentItemType
import me.pelbemex.model.User
import me.pelbemex.ui.core.BaseViewModel

class PaymentHistoryViewModel(
    application: Application,
    db: AppDatabase,
    apiService: PelbemexService
) : BaseViewModel(application) {

    val user: LiveData<User> = db.userDao().getUserToLiveData()

    val paymentItemType = MutableLiveData<PaymentItemType>()

    private lateinit var sourceFactory: PaymentHistoryDataSourceFactory

    val isInitialized = MutableLiveData<Boolean>()

    /**
     * Each new type replaces sourceFactory, so only the newest factory is held for onCleared to
     * clear.
     */
    val paymentHistoryItems: LiveData<PagedList<PaymentHistory>> =
        Transformations.switchMap(paymentItemType) {
            sourceFactory = PaymentHistoryDataSourceFactory(
                context,
                errorMessage,
                isInitialized,
                apiService,
                it
            )

            // The first load hints at 5 items and later pages fetch 20. The next page is requested
            // once the list is within 5 items of its end, and placeholders stand in for rows not
            // yet loaded.
            val pagedListConfig = PagedList.Config.Builder()
                .setInitialLoadSizeHint(5)
                .setPageSize(20)
                .setPrefetchDistance(5)
                .setEnablePlaceholders(true)
                .build()

            LivePagedListBuilder(sourceFactory, pagedListConfig).build()
        }

    override fun onCleared() {
        super.onCleared()
        // The factory only exists once a payment item type has been observed
        if (::sourceFactory.isInitialized) {
            sourceFactory.clear()
        }
    }
}
