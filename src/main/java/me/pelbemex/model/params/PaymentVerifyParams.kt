/*
 * Pairs a purchaseToken with a productId, both required strings.
 */
package me.pelbemex.model.params

data class PaymentVerifyParams(
        val purchaseToken: String,
        val productId: String)
