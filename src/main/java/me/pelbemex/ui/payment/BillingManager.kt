/*
 * Wraps a Play Billing client in RxJava Singles so callers can connect, query in-app product
 * details, find an owned purchase, consume it and start a purchase flow. Every method shares one
 * lazily built client. Results of a launched purchase flow do not come back through these Singles;
 * they reach the listener given to the constructor. Failed billing calls are reported as a
 * BillingException whose message holds the step name and the response code.
 */
package me.pelbemex.ui.payment

import android.app.Activity
import android.content.Context
import androidx.core.content.pm.PackageInfoCompat
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import io.reactivex.Single
import me.pelbemex.ext.BillingException

class BillingManager(
    val context: Context,
    val purchaseListener: PurchasesUpdatedListener
) {
    /**
     * Created on first access, so even destroy() builds a client if nothing used it before.
     * Pending purchases are enabled, which is why checkPurchases has to filter on purchase state.
     */
    private val mBillingClient: BillingClient by lazy {
        BillingClient.newBuilder(context)
            .setListener(purchaseListener)
            .enablePendingPurchases()
            .build()
    }

    /**
     * Resolves to obj unchanged once connected, so callers can chain the next step with flatMap. A
     * client that is already ready skips the connection attempt.
     */
    fun <T> connectClient(obj: T): Single<T> {
        if (mBillingClient.isReady) {
            return Single.just(obj)
        }

        return Single.create { emitter ->
            mBillingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(result: BillingResult) {
                    val code = result.responseCode
                    // A null obj turns even an OK setup into an error, because a Single cannot
                    // emit null; for example, connectClient(null) with code OK still fails.
                    if (code == BillingClient.BillingResponseCode.OK && obj != null) {
                        emitter.onSuccess(obj)
                        return
                    }

                    // Adds the installed Play services version (null without Play services).
                    val versionCode = runCatching { PackageInfoCompat.getLongVersionCode(
                        context.packageManager.getPackageInfo("com.google.android.gms", 0)
                    ) }.getOrNull()
                    // The message holds the response code, the debug message and the Play services
                    // version on separate lines.
                    emitter.onError(
                        BillingException(
                            context,
                            "onBillingSetupFinished)$code\n${result.debugMessage}\nPlayServiceVersion: $versionCode"
                        )
                    )
                }

                // A dropped connection fails the Single with its own message.
                override fun onBillingServiceDisconnected() {
                    emitter.onError(BillingException(context, "onBillingServiceDisconnected"))
                }
            })
        }
    }

    /**
     * Asks for in-app product details for the given ids. A non-OK code and an empty or null list
     * both become errors, so a success always holds at least one item.
     */
    fun querySku(skuList: List<String>): Single<List<SkuDetails>> {
        return Single.create { emitter ->
            val params = SkuDetailsParams.newBuilder()
                .setSkusList(skuList)
                .setType(BillingClient.SkuType.INAPP)
                .build()

            mBillingClient.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
                if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                    emitter.onError(BillingException(context, "querySkuDetailsAsync)${billingResult.responseCode}"))
                    return@querySkuDetailsAsync
                }

                if (skuDetailsList.isNullOrEmpty()) {
                    emitter.onError(BillingException(context, "querySkuDetailsAsync)skuDetail is null"))
                    return@querySkuDetailsAsync
                }

                emitter.onSuccess(skuDetailsList)
            }
        }
    }

    /**
     * Connects, then reads in-app purchases synchronously and emits the first one in PURCHASED
     * state. For example, [PENDING, PURCHASED a, PURCHASED b] emits a, while a list with only
     * pending entries fails with "not found purchased".
     */
    fun checkPurchases(): Single<Purchase> {
        return connectClient(true).flatMap {
            Single.create<Purchase> { emitter ->
                var result = mBillingClient.queryPurchases(BillingClient.SkuType.INAPP)

                if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                    emitter.onError(BillingException(context, "queryPurchases)${result.responseCode}"))
                    return@create
                }

                result.purchasesList?.forEach { purchase ->
                    if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
                        return@forEach
                    }
                    emitter.onSuccess(purchase)
                    // Leaves the whole create block, so the not-found error below is not also
                    // emitted.
                    return@create
                }

                emitter.onError(BillingException(context, "queryPurchases)not found purchased"))
            }
        }
    }

    /**
     * Consumes by purchase token and emits the same purchase on OK; any other code fails with the
     * code and the order id.
     */
    fun consume(purchase: Purchase): Single<Purchase> {
        return Single.create<Purchase> { emitter ->
            val consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()

            mBillingClient.consumeAsync(consumeParams) { billingResult, _ ->
                when (billingResult.responseCode) {
                    BillingClient.BillingResponseCode.OK -> {
                        emitter.onSuccess(purchase)
                    }
                    else -> {
                        emitter.onError(BillingException(context, "consumeAsync)${billingResult.responseCode}\n${purchase.orderId}"))
                    }
                }
            }
        }
    }

    fun destroy() {
        mBillingClient.endConnection()
    }

    /**
     * The return value is discarded; the outcome reaches purchaseListener, not the caller.
     */
    fun launchBillingFlow(activity: Activity, skuDetails: SkuDetails) {
        val billingParams = BillingFlowParams.newBuilder()
            .setSkuDetails(skuDetails)
            .build()
        mBillingClient.launchBillingFlow(activity, billingParams)
    }
}
