/*
 * Creates a page-keyed payment history source for the given item type each time paging asks, and
 * remembers only the latest one so that clear reaches it. The error LiveData is cast to a
 * nullable-value type, which is the type the source takes.
 */
package me.pelbemex.ui.payment.history

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import me.pelbemex.api.PelbemexService
import me.pelbemex.model.PaymentHistory
import me.pelbemex.model.PaymentItemType

/**
 * Builds a PageKeyedPaymentHistoryDataSource for each load; clear() stops the latest one's requests.
 */
@Suppress("UNCHECKED_CAST")
class PaymentHistoryDataSourceFactory(
    private val context: Context,
    private val errorMessage: MutableLiveData<String>,
    private val isInitialized: MutableLiveData<Boolean>,
    private val apiService: PelbemexService,
    private val paymentItemType: PaymentItemType
) : DataSource.Factory<Int, PaymentHistory>() {
    private var dataSource: PageKeyedPaymentHistoryDataSource? = null

    override fun create(): DataSource<Int, PaymentHistory> = PageKeyedPaymentHistoryDataSource(
        context, errorMessage as MutableLiveData<String?>, isInitialized, apiService, paymentItemType
    ).also { dataSource = it }

    fun clear() {
        // Before the first create this does nothing.
        dataSource?.clear()
    }
}
