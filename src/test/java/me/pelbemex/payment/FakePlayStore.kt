/*
 * Stands in for Play's billing service in a Robolectric test, so the Play Billing library can
 * connect without Play installed. Constructing it registers the service with the shadow package
 * manager and binds this binder to it. A test can seed or inspect owned and consumed, build
 * purchase JSON with purchase, and finish a launched billing flow with answer. Product queries get
 * fixed 0.99 USD details and purchase queries list owned. Consumption records the token and drops
 * the matching purchase, and every bundle reply carries response code 0.
 */
package me.pelbemex.payment

import android.app.Application
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.os.Binder
import android.os.Bundle
import com.google.android.gms.internal.play_billing.zzd
import org.robolectric.Shadows.shadowOf

/**
 * The Play Store's billing service (absent here) as the Play Billing library binds and calls it: every
 * product is on sale for 0.99 USD, owned purchases are listed until consumed. The library's own interface
 * (zz* names: isBillingSupported, getSkuDetails, getPurchases, consumePurchase, getBuyIntent...) is answered.
 */
class FakePlayStore(private val app: Application) : Binder(), zzd {
    /**
     * Purchase JSON strings, as built by purchase, that purchase queries list. answer appends to
     * it and consumption removes entries by token; adding the same string twice lists it twice.
     */
    val owned = mutableListOf<String>()
    /**
     * Every consumed token in call order, duplicates kept, so a test can count how often one
     * purchase was consumed.
     */
    val consumed = mutableListOf<String>()

    init {
        // With the descriptor attached, a local queryLocalInterface lookup returns this object, so
        // the library's calls reach the methods below directly rather than through transact.
        attachInterface(this, "com.android.vending.billing.IInAppBillingService")
        val bind = Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending")
        val name = ComponentName("com.android.vending", "BillingService")
        // Without this resolve entry the bind intent matches no service, which is what a test gets
        // when it never constructs the store.
        shadowOf(app.packageManager).addResolveInfoForIntent(bind, ResolveInfo().apply {
            serviceInfo = ServiceInfo().apply { packageName = name.packageName; this.name = name.className }
        })
        // Robolectric hands this binder to bindService calls with a matching intent; the copy
        // carries the explicit component, leaving the registered bind intent unchanged.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(bind).setComponent(name), name, this)
    }

    /** The purchase Play reports for [sku], as the JSON the library reads. */
    fun purchase(sku: String, token: String) =
        """{"orderId":"GPA.$token","packageName":"${app.packageName}","productId":"$sku","purchaseTime":1,"purchaseState":0,"purchaseToken":"$token"}"""

    /** Ends the billing flow as Play's purchase screen does: the library's broadcast of the result. */
    fun answer(code: Int, vararg purchases: String) {
        // Added before the broadcast, so a purchase query made in response already lists these
        // purchases.
        owned += purchases
        // The signature list holds one placeholder per purchase so it stays as long as the data
        // list.
        app.sendBroadcast(Intent("com.android.vending.billing.PURCHASES_UPDATED").putExtra("RESPONSE_CODE", code)
            .putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST", arrayListOf(*purchases))
            .putStringArrayListExtra("INAPP_DATA_SIGNATURE_LIST", ArrayList(purchases.map { "sig" })))
    }

    /**
     * Reply bundle with response code 0. An ArrayList extra goes in as a string list and any other
     * value is cast to PendingIntent, so other types throw ClassCastException.
     */
    private fun ok(vararg extras: Pair<String, Any>) = Bundle().apply {
        putInt("RESPONSE_CODE", 0)
        extras.forEach { (k, v) -> if (v is ArrayList<*>) putStringArrayList(k, v as ArrayList<String>) else putParcelable(k, v as PendingIntent) }
    }

    /**
     * One detail JSON per requested id; a missing bundle or ITEM_ID_LIST throws. The title is the
     * text after the last underscore, so me.pelbemex.balloon_30 gives 30 Balloons (Pelbemex); $
     * before a digit is no template, so the price stays $0.99.
     */
    private fun skuDetails(skus: Bundle?) = ok("DETAILS_LIST" to ArrayList(skus!!.getStringArrayList("ITEM_ID_LIST")!!.map {
        """{"productId":"$it","type":"inapp","title":"${it.substringAfterLast('_')} Balloons (Pelbemex)","price":"$0.99","price_amount_micros":990000,"price_currency_code":"USD"}"""
    }))

    /**
     * Three parallel lists in owned order: product ids read back out of each JSON by regex (throws
     * if one has none), the JSON itself, and one placeholder signature each.
     */
    private fun purchases() = ok("INAPP_PURCHASE_ITEM_LIST" to ArrayList(owned.map { Regex("\"productId\":\"([^\"]+)").find(it)!!.groupValues[1] }),
        "INAPP_PURCHASE_DATA_LIST" to ArrayList(owned), "INAPP_DATA_SIGNATURE_LIST" to ArrayList(owned.map { "sig" }))

    /**
     * Records the token even when nothing matches, then drops every owned JSON whose purchaseToken
     * equals it; a null token throws.
     */
    private fun consume(token: String?) = ok().also { consumed += token!!; owned.removeAll { it.contains("\"purchaseToken\":\"$token\"") } }

    /**
     * Only an empty PendingIntent is returned; the flow's result arrives later through answer.
     */
    private fun buyIntent() = ok("BUY_INTENT" to PendingIntent.getActivity(app, 0, Intent(), PendingIntent.FLAG_IMMUTABLE))

    /**
     * The overrides ignore their version and package arguments; zzb and zzc return 0 and zza
     * returns consume's response code.
     */
    override fun asBinder() = this
    override fun zza(v: Int, p: String?, token: String?) = consume(token).getInt("RESPONSE_CODE")
    override fun zzb(v: Int, p: String?, type: String?) = 0
    override fun zzc(v: Int, p: String?, type: String?, b: Bundle?) = 0
    override fun zzd(v: Int, p: String?, token: String?, b: Bundle?) = ok()
    override fun zze(v: Int, p: String?, token: String?, b: Bundle?) = consume(token)
    override fun zzf(v: Int, p: String?, sku: String?, type: String?, d: String?) = buyIntent()
    override fun zzg(v: Int, p: String?, sku: String?, type: String?, d: String?, b: Bundle?) = buyIntent()
    override fun zzh(v: Int, p: String?, type: String?, t: String?, b: Bundle?) = ok()
    override fun zzi(v: Int, p: String?, type: String?, t: String?) = purchases()
    override fun zzj(v: Int, p: String?, type: String?, t: String?, b: Bundle?) = purchases()
    override fun zzk(v: Int, p: String?, type: String?, skus: Bundle?) = skuDetails(skus)
    override fun zzl(v: Int, p: String?, type: String?, skus: Bundle?, b: Bundle?) = skuDetails(skus)
    override fun zzm(v: Int, p: String?, s: String?, t: String?, b: Bundle?) = ok()
}
