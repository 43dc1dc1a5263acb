/*
 * Drives the charge station and related payment screens end to end in Robolectric against the
 * signed-in base class's backend, with FakePlayStore standing in for Play. Most tests construct
 * the store before the screen opens so the billing library's bind succeeds; one skips it to check
 * the failure path. A purchase is finished by asserting the ProxyBillingActivity launch, calling
 * store.answer, then following to the next screen. The balance is then checked on that screen and
 * on the backend. Deep links go through DeepLinkActivity via link, and web entry points are
 * reached by calling the WebView's JavaScript interface object directly.
 */
package me.pelbemex.payment

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProxyBillingActivity
import com.tapjoy.Tapjoy
import me.pelbemex.global.R
import me.pelbemex.model.BottomNavigationTab
import me.pelbemex.setting.SignedInTest
import me.pelbemex.ui.common.DeepLinkActivity
import me.pelbemex.web.PelbemexWebInterface
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

/** The charge station on Play Billing (the Play Store answered by FakePlayStore), Tapjoy, histories, episode purchase. */
class PaymentTest : SignedInTest() {
    /**
     * Read on each use rather than stored, so it follows the application Robolectric sets up for
     * each test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The balloon count as the backend reports it, independent of what any screen shows.
     */
    private fun balloons() = api("GET", "users/me").getJSONObject("result").getInt("balloon")

    private fun Activity.text(id: Int) = (view(id) as TextView).text.toString()

    /**
     * The dialog may appear asynchronously, so its standard message view is read only once the
     * newest dialog is showing.
     */
    private fun dialogMessage(): String {
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
    }

    /** Opens a pelbemex-app:// link as Android would and returns the screen it leads to. */
    private fun link(uri: String) = follow(Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(uri))).setup().get())

    @Test
    fun chargeStationBuysThroughPlayThenShowsTheNewBalance() {
        // Created before the charge station opens so billing setup finds the service.
        val store = FakePlayStore(app)
        val payment = tap(startSignedIn(), R.id.ivOfferwall)
        payment.view(text = payment.getString(R.string.payment_voucher, "Welcome bonus", 10))
        // 0.99 divided by 0.85 is about 1.165, shown as $ 1.16.
        payment.view(text = "\$ 1.16") // 990000 micros before a 0.15 discount, crossed out
        (payment.view(R.id.lvNormalPaymentItem) as ViewGroup).getChildAt(1).performClick()
        // The library only opens ProxyBillingActivity here; nothing more happens until answer
        // broadcasts the result.
        assertEquals(ProxyBillingActivity::class.java.name, shadowOf(payment).nextStartedActivity.component!!.className)
        store.answer(BillingClient.BillingResponseCode.OK, store.purchase("me.pelbemex.balloon_30", "t-$nickname"))
        val success = follow(payment)
        assertEquals("Total 33", success.text(R.id.tvBeforeBalloon))
        assertEquals("0", success.text(R.id.tvAfterBalloon))
        // The purchase token was consumed exactly once.
        assertEquals(listOf("t-$nickname"), store.consumed)
        assertEquals(36, balloons())
    }

    @Test
    fun unavailableStoreLeavesTheUserUnpaidWithItsError() {
        // No FakePlayStore here, so the bind intent resolves to no service and billing setup fails
        // with the error text checked below.
        val payment = tap(startSignedIn(), R.id.ivOfferwall)
        assertTrue(dialogMessage().contains("onBillingSetupFinished)3"))
        assertTrue(payment.view(R.id.progressBar).isShown)
        assertEquals(0, balloons())
    }

    @Test
    fun leftoverPurchaseIsVerifiedOnceAndConsumedEachTimePlayReportsIt() {
        val store = FakePlayStore(app)
        val purchase = store.purchase("me.pelbemex.balloon_10", "l-$nickname")
        // Owned before sign-in, so Play's purchase query lists it as soon as the charge station
        // opens.
        store.owned += purchase
        val main = startSignedIn()
        assertEquals("Total 10", follow(tap(main, R.id.ivOfferwall)).text(R.id.tvBeforeBalloon))
        // Consumption removed it, so it is added again to act as Play reporting the same token a
        // second time.
        store.owned += purchase
        follow(tap(main, R.id.ivOfferwall)).view(R.id.tvBeforeBalloon)
        // Each report was consumed, both with the same token.
        assertEquals(listOf("l-$nickname", "l-$nickname"), store.consumed)
        assertEquals(11, balloons())
    }

    @Test
    fun paymentLinkWithAnItemOpensPlayAtOnceAndACancelCloses() {
        val store = FakePlayStore(app)
        startSignedIn()
        val items = JSONObject(backend("GET", "payment-items")).getJSONArray("result")
        // Looks up the backend's id for the bundle id me.pelbemex.balloon_50; first throws if no
        // item has it.
        val id = (0 until items.length()).map { items.getJSONObject(it) }.first { it.getString("bundle_id") == "me.pelbemex.balloon_50" }.getInt("id")
        val payment = link("pelbemex-app://payment?payment_item_id=$id")
        // With an item id the screen launches billing by itself, so the test waits for that launch
        // instead of tapping.
        waitUntil { shadowOf(payment).nextStartedActivity?.component?.className == ProxyBillingActivity::class.java.name }
        store.answer(BillingClient.BillingResponseCode.USER_CANCELED)
        waitUntil { payment.isFinishing }
    }

    @Test
    fun freeChargeConnectsTapjoyAndShowsTheOfferwallWithNoWaitDialogLeft() {
        // Never used directly; it only lets billing setup succeed so no store error dialog appears
        // over the offerwall.
        FakePlayStore(app)
        val payment = tap(startSignedIn(), R.id.ivOfferwall)
        click(payment, R.id.clOfferwall)
        assertTrue(Tapjoy.isConnected())
        // Offerwall display is confirmed only through Tapjoy's log output.
        settle { ShadowLog.getLogsForTag("Tapjoy").any { it.msg.endsWith("placement Offerwall") } }
        // No ProgressDialog may still be showing once the offerwall is up.
        assertTrue(ShadowDialog.getShownDialogs().none { it is ProgressDialog && it.isShowing })
    }

    @Test
    fun historyOfANewUserShowsItsEmptyText() {
        val payment = tap(startSignedIn(), R.id.ivOfferwall)
        tap(payment, text = payment.getString(R.string.payment_balloon_history)).view(text = "No history")
    }

    @Test
    fun balloonHistoryLinkListsTheChargeAndItsBonus() {
        startSignedIn()
        // Credits a purchase straight through the backend's verify call, with no billing flow, so
        // only the history screen is exercised.
        api("POST", "payments/google/verify", """{"purchase_token": "h-$nickname", "product_id": "me.pelbemex.balloon_30"}""")
        val list = link("pelbemex-app://balloon-histories").view(R.id.rvHistoryList) as RecyclerView
        // Rows load asynchronously; all three must be laid out before they are read by index.
        settle { list.childCount == 3 }
        assertEquals(listOf("+3", "+3", "+30"), (0..2).map { list.getChildAt(it).findViewById<TextView>(R.id.tvQuantity).text.toString() })
    }

    @Test
    fun episodePurchaseFromTheReaderShowsTheEpisodeAndItsWaitFreeInfo() {
        // A story created through the admin endpoint with sale type WF and price 3; its id also
        // forms the episode id passed below.
        val story = JSONObject(backend("POST", "admin/stories", """{"title": "Tide", "sale_type": "WF", "price": 3}""")).getJSONObject("result").getInt("id")
        val main = startSignedIn()
        main.selectTab(BottomNavigationTab.LIBRARY)
        // The library tab's WebView carries the JavaScript bridge, called next as the page's
        // script would.
        val web = main.view(R.id.webView) as WebView
        (shadowOf(web).getJavascriptInterface("PelbemexAndroidInterface") as PelbemexWebInterface).openPayment(story * 1000 + 2, story)
        val episode = follow(main)
        episode.view(text = "Tide Ep. 2")
        assertEquals("Free every 1 days", episode.text(R.id.tvWaitfreeDuration))
        (episode.view(R.id.tvWaitfreeDuration).parent as ViewGroup).getChildAt(1).performClick()
        // Tapping the second child of the duration label's parent opens a dialog, taken here as
        // the newest one.
        val dialog = ShadowDialog.getLatestDialog()
        // Skips any AlertDialog, so the wait ends on the purchase dialog itself.
        waitUntil { dialog.isShowing && dialog !is AlertDialog }
        dialog.findViewById<TextView>(R.id.tvConfirm).performClick()
        // Confirming closes the dialog before the click returns.
        assertTrue(!dialog.isShowing)
    }
}
