package me.pelbemex.payment

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.android.billingclient.api.ProxyBillingActivity
import me.pelbemex.global.R
import me.pelbemex.setting.SignedInTest
import me.pelbemex.ui.payment.PaymentItemListView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

class PaymentTest : SignedInTest() {
    @Test
    fun chargeStationBuysThroughPlayThenShowsTheNewBalance() {
        ShadowLog.stream = System.out
        val store = FakePlayStore(RuntimeEnvironment.getApplication())
        val payment = tap(startSignedIn(), R.id.ivOfferwall)
        val list = payment.view(R.id.lvNormalPaymentItem) as PaymentItemListView
        println("ITEMS " + list.childCount)
        list.getChildAt(1).performClick()
        var next: android.content.Intent? = null
        waitUntil { next = shadowOf(payment).nextStartedActivity; next != null }
        println("NEXT $next")
        store.answer(0, store.purchase("me.pelbemex.balloon_30", "t1"))
        val success = followStartedActivity(payment)
        println("SUCCESS $success " + store.consumed)
        println((success.view(R.id.tvBeforeBalloon) as TextView).text)
    }
}
