/*
 * Drives Google Play in-app purchases and a Tapjoy offerwall for the payment screen.
 * BillingManager connects the client and loads SKU details, either for one item (initPaymentItem,
 * which then opens the billing flow at once) or for the server's item list (initPaymentItems); the
 * details are cached so launchBillingFlow can use them. Purchases come from onPurchasesUpdated, or
 * from checkPurchase once paymentItems has emitted, and go into purchaseSubject. The
 * verifyPurchase pipeline checks each one with the server, logs analytics and then consumes it,
 * which signals isConsumed. initTapjoy must succeed before startTapjoyOfferwall can show anything.
 */
package me.pelbemex.ui.payment

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import co.ab180.airbridge.Airbridge

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.braze.Braze
import com.braze.models.outgoing.BrazeProperties
import com.tapjoy.TJActionRequest
import com.tapjoy.TJConnectListener
import com.tapjoy.TJError
import com.tapjoy.TJPlacement
import com.tapjoy.TJPlacementListener
import com.tapjoy.Tapjoy

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.CompletableSubject
import io.reactivex.subjects.SingleSubject

import java.math.BigDecimal
import java.util.Hashtable

import me.pelbemex.AppDatabase
import me.pelbemex.api.APIException
import me.pelbemex.api.PelbemexService
import me.pelbemex.common.createApiSingle
import me.pelbemex.common.logException
import me.pelbemex.ext.BillingException
import me.pelbemex.global.R
import me.pelbemex.model.PaymentItem
import me.pelbemex.model.Voucher
import me.pelbemex.model.dto.PaymentItemDto
import me.pelbemex.model.params.PaymentVerifyParams
import me.pelbemex.ui.core.BaseViewModel

import retrofit2.Response

class PaymentItemViewModel(
    application: Application,
    private val apiService: PelbemexService,
    private val db: AppDatabase
) : BaseViewModel(application),
    PurchasesUpdatedListener {

    val isInitialized = MutableLiveData<Boolean>()
    /**
     * Set by launchBillingFlow or by checkPurchase when a pending purchase matches an item; it can
     * only be written from inside this class.
     */
    var selectedPaymentItem: PaymentItemDto? = null
        private set
    /**
     * Completes only when the user cancels a billing flow while an initial item exists, which is
     * only in the initPaymentItem path.
     */
    val isFinished: CompletableSubject = CompletableSubject.create()

    /**
     * Keyed by SKU, which is also the bundleId of the item. Only entries filled by initPaymentItem
     * or initPaymentItems can be launched.
     */
    private val skuDetailsMap = HashMap<String, SkuDetails>()
    /**
     * A SingleSubject signals one success only, so only the first consumed purchase reaches
     * observers.
     */
    val isConsumed: SingleSubject<Purchase> = SingleSubject.create()
    val voucher = MutableLiveData<Voucher>()
    val fromOfferwall = MutableLiveData<Boolean>()
    val showProgress = MutableLiveData<Boolean>()
    val currencySymbol = MutableLiveData<String>()

    private val billingManager = BillingManager(context, this)
    /**
     * Having a value here marks single-item mode; onPurchasesUpdated reads it to decide whether a
     * cancel finishes the screen.
     */
    private val initialPaymentItem: SingleSubject<PaymentItemDto> = SingleSubject.create()
    /**
     * checkPurchase waits on this. As a SingleSubject it keeps only the first list, so later calls
     * to initPaymentItems do not replace it.
     */
    val paymentItems: SingleSubject<List<PaymentItemDto>> = SingleSubject.create()
    /**
     * A BehaviorSubject keeps the latest purchase, and consume() reads that value, so each consume
     * acts on the most recently emitted purchase.
     */
    private val purchaseSubject: BehaviorSubject<Purchase> = BehaviorSubject.create()

    /**
     * Both pipelines subscribe to subjects that have not emitted yet. verifyPurchase subscribes
     * first so it is already listening when checkPurchase pushes a purchase.
     */
    init {
        verifyPurchase()
        checkPurchase()
    }

    /**
     * Does nothing if the item's SKU details were never cached.
     */
    fun launchBillingFlow(activity: Activity, paymentItemDto: PaymentItemDto) {
        skuDetailsMap[paymentItemDto.bundleId]?.also {
            this.selectedPaymentItem = paymentItemDto
            billingManager.launchBillingFlow(activity, it)
        }
    }

    /**
     * Connects, queries the single SKU, caches it, stores the DTO in initialPaymentItem and then
     * launches the billing flow straight away.
     */
    fun initPaymentItem(activity: Activity, initialPaymentItem: PaymentItem) {
        disposables.add(
            billingManager.connectClient(true)
                .flatMap { billingManager.querySku(listOf(initialPaymentItem.bundleId)) }
                .doOnError {
                    errorMessage.postValue(it.localizedMessage)
                }
                .subscribe { skuDetails, throwable ->
                    if (throwable != null) return@subscribe
                    ((skuDetails.getOrNull(0))?.also {
                        skuDetailsMap[initialPaymentItem.bundleId] = it
                        this.initialPaymentItem.onSuccess(
                            PaymentItemDto(
                                skuDetails = it,
                                paymentItem = initialPaymentItem
                            )
                        )
                        // Reads back the value that onSuccess stored just above.
                        launchBillingFlow(activity, this.initialPaymentItem.value!!)
                    })
                }
        )
    }

    /**
     * Connects, fetches the item list from the API (a null result fails with "No items"), then
     * queries SKU details for every bundleId and passes both lists on as a pair.
     */
    fun initPaymentItems() {
        disposables.add(
            billingManager.connectClient(true)
                .flatMap {
                    return@flatMap apiService.getPaymentItems().createApiSingle(context)
                        .map { response ->
                            return@map response.body()?.result ?: throw Exception("No items")
                        }
                }
                .flatMap { items ->
                    billingManager.querySku(items.map { it.bundleId }).map {
                        return@map Pair(items, it)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    errorMessage.postValue(APIException.getErrorMessage(it, context))
                }
                .subscribe { pair, throwable ->
                    if (throwable != null) return@subscribe
                    val (items, skuDetails) = pair
                    // Joins server items with SKU details by bundleId. For items [A, B] and
                    // details [A], the result holds one DTO; B is dropped because it has no
                    // matching SKU.
                    val results = items.flatMap { item ->
                        skuDetails
                            .filter { item.bundleId == it.sku }
                            .onEach {
                                skuDetailsMap[it.sku] = it
                            }.map {
                                PaymentItemDto(
                                    skuDetails = it,
                                    paymentItem = item
                                )
                            }
                    }
                    paymentItems.onSuccess(results)

                    // The currency symbol comes from the first result only. An empty list leaves
                    // currencySymbol unset.
                    results.firstOrNull()?.also {
                        currencySymbol.postValue(it.currency.symbol)
                    }


                }
        )
    }

    /**
     * Runs only after paymentItems emits, then asks billing for an existing purchase.
     * isInitialized is posted here only on the error path.
     */
    private fun checkPurchase() {
        disposables.add(
            paymentItems.flatMap { paymentItems ->
                billingManager.checkPurchases()
                    .map {
                        return@map Pair(paymentItems, it)
                    }
            }
                .doOnError {
                    isInitialized.postValue(true)
                }
                .subscribe { pair, throwable ->
                    if (pair == null || throwable != null) return@subscribe
                    val (paymentItems, purchase) = pair

                    // If several items share the SKU, the last match wins. The elvis return is hit
                    // only when the purchase has no SKUs, and then the purchase is not forwarded.
                    purchase.skus.firstOrNull()?.also { sku ->
                        paymentItems.forEach {
                            if (it.bundleId == sku) {
                                this.selectedPaymentItem = it
                            }
                        }
                    } ?: return@subscribe

                    purchaseSubject.onNext(purchase)
                }
        )
    }

    /**
     * Turns each purchase into a server verification, then analytics, then consumption.
     */
    private fun verifyPurchase() {
        disposables.add(
            purchaseSubject
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapSingle { purchase ->
                    Single.create<Purchase> { emitter ->
                        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                            emitter.onSuccess(purchase)
                        } else {
                            val e =
                                BillingException(
                                    context,
                                    "inAppPurchaseSubject)" + "purchase state is ${purchase.purchaseState}\n${purchase.orderId}"
                                )
                            errorMessage.postValue(APIException.getErrorMessage(e, context))
                        }
                    }
                }
                .flatMapSingle { purchase ->
                    showProgress.value = true
                    val request = PaymentVerifyParams(
                        purchaseToken = purchase.purchaseToken,
                        productId = purchase.skus.firstOrNull() ?: return@flatMapSingle Single.error(Exception("No skus"))
                    )
                    // On a server error with one of the listed codes, the purchase is consumed and
                    // the generic error handling is skipped. Any other failure hides the progress
                    // indicator and posts the error.
                    apiService.googlePaymentVerify(request).createApiSingle(context)
                        .doOnError {
                            it.logException()
                            if (it is APIException) {
                                // These server error codes still lead to consuming the purchase
                                listOf<String>(
                                    "PaymentAlreadyProcessedError",
                                    "PaymentCanceledError",
                                    "PaymentModulationError"
                                ).forEach { code ->
                                    if (code == it.errorResult?.result?.code) {
                                        consume()
                                        return@doOnError
                                    }
                                }
                            }
                            showProgress.postValue(false)
                            errorMessage.postValue(APIException.getErrorMessage(it, context))
                        }
                        .onErrorReturn { Response.success(null) }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { response ->
                    val result = response.body()?.result ?: return@subscribe
                    // Mirrors the verified server result for logData. Currency is fixed to "USD",
                    // and "value" and "price" both carry the price.
                    val bundle = Bundle().apply {
                        putInt("id", result.id)
                        putInt("item", result.item)
                        putString("transaction_id", result.transactionId)
                        putString("item_description", result.itemDescription)
                        putString("item_type", result.itemType)
                        putString("pg_type", result.pgType)
                        putString("pay_method", result.payMethod)
                        putInt("item_quantity", result.itemQuantity)
                        putString("item_bonus_type", result.itemBonusType)
                        putInt("item_bonus_quantity", result.itemBonusQuantity ?: 0)
                        putString("status", result.status)
                        putString("paid_at", result.paidAt.toString())
                        putDouble("value", result.price)
                        putDouble("price", result.price)
                        putString("currency", "USD")
                    }
                    logData.value = Pair("purchase", bundle)
                    Airbridge.trackEvent(
                        "airbridge.ecommerce.order.completed",
                        "payment",
                        result.itemQuantity.toString(),
                        result.price
                    )

                    Braze.getInstance(context).logPurchase(
                        "in-app",
                        "USD",
                        BigDecimal(result.price.toString()),
                        1,
                        BrazeProperties().apply {
                            this.addProperty("payment_id", result.id)
                            this.addProperty("transaction_id", result.transactionId)
                            this.addProperty("payment_item_id", result.item)
                        }
                    )

                    // Consumed only after a verified result has been logged, or from the listed
                    // error codes above.
                    consume()
                }
        )
    }

    /**
     * True while the user is waiting for offerwall content that was requested but not yet loaded.
     */
    val tjPlacementWaiting = MutableLiveData(false)

    /**
     * Created on first use, after placementListener has already been initialized, so the listener
     * passed in is not null.
     */
    private val tjPlacement: TJPlacement by lazy {
        Tapjoy.getPlacement("Offerwall", placementListener)
    }

    private val placementListener = object : TJPlacementListener {
        override fun onRequestSuccess(placement: TJPlacement) {
            // Shows the content only if the user already asked for it. Otherwise it stays loaded
            // for startTapjoyOfferwall.
            if (tjPlacementWaiting.value == true) {
                tjPlacementWaiting.postValue(false)
                placement.showContent()
            }
        }

        override fun onRequestFailure(placement: TJPlacement, error: TJError) {
            tjPlacementWaiting.postValue(false)
            errorMessage.value = "[${error.code}]${error.message}"
        }

        override fun onContentDismiss(placement: TJPlacement) {

        }

        // Requests the next content as soon as this one shows, so a later open can find content
        // ready.
        override fun onContentShow(placement: TJPlacement) {
            placement.requestContent()
        }

        override fun onPurchaseRequest(placement: TJPlacement, request: TJActionRequest, productId: String) {

        }

        override fun onContentReady(placement: TJPlacement) {

        }

        override fun onRewardRequest(placement: TJPlacement, request: TJActionRequest, itemId: String, qty: Int) {

        }

        override fun onClick(placement: TJPlacement) {

        }
    }

    /**
     * Loads the stored user, connects Tapjoy with that user's id as the user option, and on
     * success requests the placement content.
     */
    fun initTapjoy() {
        disposables.add(
            db.userDao().getUserToSingle()
                .flatMap { user ->
                    Single.create<Boolean> { emitter ->
                        val connectFlags = Hashtable<String, String>().apply {
                            this["TJC_OPTION_USER_ID"] = user.id.toString()
                        }

                        Tapjoy.connect(
                            context,
                            context.getString(R.string.TAPJOY_SDK_KEY),
                            connectFlags,
                            object : TJConnectListener {
                                override fun onConnectSuccess() {
                                    emitter.onSuccess(true)
                                }

                                override fun onConnectFailure() {
                                    emitter.onError(Exception("Tapjoy Connect Failure"))
                                }
                            }
                        )
                    }
                }
                .doOnError {
                    errorMessage.postValue(it.localizedMessage)
                }
                .subscribe { _, throwable ->
                    if (throwable != null) return@subscribe
                    tjPlacement.requestContent()
                }
        )
    }

    /**
     * Not connected posts an error. Connected but without content sets the waiting flag, so
     * onRequestSuccess shows the content once it arrives. Otherwise the content is shown now.
     */
    fun startTapjoyOfferwall() {
        if (!Tapjoy.isConnected()) {
            errorMessage.value = "No connected"
            return
        }
        if (!tjPlacement.isContentAvailable) {
            tjPlacementWaiting.value = true
            return
        }

        tjPlacement.showContent()
    }

    /**
     * Returns early when no purchase has been emitted. On failure only the progress indicator is
     * hidden.
     */
    private fun consume() {
        disposables.add(
            billingManager.consume(purchaseSubject.value ?: return)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    showProgress.value = false
                }
                .subscribe { purchase ->
                    isConsumed.onSuccess(purchase)
                }
        )

    }

    override fun onCleared() {
        super.onCleared()
        // Releases the billing connection along with the ViewModel.
        billingManager.destroy()
    }

    /**
     * A cancel finishes the screen only in single-item mode. OK with a purchase forwards the first
     * one to verification. OK with no purchases, like every other code, falls through to the
     * formatted error.
     */
    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        when (result.responseCode) {
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                initialPaymentItem.value?.also {
                    isFinished.onComplete()
                }
                return
            }
            BillingClient.BillingResponseCode.OK -> {
                purchases?.firstOrNull()?.also {
                    purchaseSubject.onNext(it)
                    return
                }
            }
        }
        errorMessage.value = context.getString(
            R.string.error_format,
            "BillingResponseCode\ncode: ${result.responseCode}\npurchase: ${purchases?.firstOrNull()?.orderId}"
        )
    }
}
