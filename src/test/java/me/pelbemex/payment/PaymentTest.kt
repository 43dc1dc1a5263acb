package me.pelbemex.payment

import me.pelbemex.setting.SignedInTest
import org.junit.Test

class PaymentTest : SignedInTest() {
    @Test
    fun a() { val t = System.currentTimeMillis(); startSignedIn(); println("TOOK " + (System.currentTimeMillis() - t)) }
    @Test
    fun b() { val t = System.currentTimeMillis(); startSignedIn(); println("TOOK " + (System.currentTimeMillis() - t)) }
}
