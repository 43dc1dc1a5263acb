/*
 * Holds one payment record with either a coin or a balloon amount and turns it into a signed,
 * grouped display string.
 */
package me.pelbemex.model

import org.threeten.bp.OffsetDateTime

class PaymentHistory(
    val id: Int,
    val coin: Int?,
    val balloon: Int?,
    val description: String,
    val type: String,
    val label: String,
    val createdAt: OffsetDateTime
) {
    private val paymentItemType: PaymentItemType
        get() = if (coin != null) PaymentItemType.COIN else PaymentItemType.BALLOON

    /**
     * Coin wins when both are set, and if both are null the !! throws NullPointerException.
     */
    val quantity: Int
        get() = when (paymentItemType) {
            PaymentItemType.BALLOON -> balloon
            PaymentItemType.COIN -> coin
        }!!

    /**
     * For example, 1500 gives "+1,500", -300 gives "-300" and 0 gives "0", with the grouping mark
     * taken from the default locale.
     */
    val quantityText: String
        get() {
            val builder = StringBuilder()
            val quantity = quantity
            if (quantity > 0) {
                builder.append("+")
            }
            return builder.append(String.format("%,d", quantity)).toString()
        }
}
