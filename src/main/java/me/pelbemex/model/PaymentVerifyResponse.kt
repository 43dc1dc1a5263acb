/*
 * Carries a verified payment: the item bought, how it was paid, its status, and a paid-at time
 * with offset from ThreeTenBP.
 */
package me.pelbemex.model

import org.threeten.bp.OffsetDateTime

data class PaymentVerifyResponse(
    val id: Int,
    val item: Int,
    val pgType: String,
    val payMethod: String,
    val transactionId: String,
    val itemType: String,
    val itemQuantity: Int,
    val itemBonusType: String?,
    val itemBonusQuantity: Int?,
    val itemDescription: String,
    val price: Double,
    val status: String,
    val paidAt: OffsetDateTime
){

    /**
     * Copies the item fields back into a PaymentItem; the response has no bundle or discount, so
     * bundleId gets a fixed empty value and discountRatio keeps its 0.0 default.
     */
    fun toPaymentItem(): PaymentItem{
        return PaymentItem(
            id = item,
            price = price,
            description = itemDescription,
            type = itemType,
            quantity = itemQuantity,
            bonusType = itemBonusType,
            bonusQuantity = itemBonusQuantity,
            bundleId = ""
        )
    }
}
