/*
 * Merges a billing SkuDetails with a PaymentItem into one Serializable view object for a
 * purchasable bundle. The store title is trimmed and then split on '+' into a main description and
 * an optional bonus line. formattedRealPrice works back from the charged price to the pre-discount
 * price.
 */
package me.pelbemex.model.dto

import com.android.billingclient.api.SkuDetails

import java.io.Serializable
import java.util.Currency

import me.pelbemex.model.PaymentItem

class PaymentItemDto(skuDetails: SkuDetails, paymentItem: PaymentItem) : Serializable {

    val bundleId: String = paymentItem.bundleId
    /**
     * Removes a space, a '(' and everything up to the last ')', so "100 Coins (X)" becomes "100
     * Coins".
     */
    val title: String = skuDetails.title.replace(" \\(.*\\)".toRegex(), "")
    val discountRatio = paymentItem.discountRatio
    /**
     * Micros as a decimal amount: 1990000 micros gives 1.99.
     */
    val price = skuDetails.priceAmountMicros / 1e6
    val formattedPrice = skuDetails.price
    val quantity = paymentItem.quantity
    val bonusType = paymentItem.bonusType
    val bonusQuantity = paymentItem.bonusQuantity
    val currency: Currency = Currency.getInstance(skuDetails.priceCurrencyCode)

    /**
     * Filled on the first read of splitTitle and reused after that.
     */
    private var splitDescription: List<String>? = null

    private val splitTitle: List<String>
        get() {
            if (splitDescription == null) {
                splitDescription = title.split("+")
            }
            return splitDescription!!
        }

    /**
     * Any '+' in the title gives two or more parts, so "100 Coins + 10 Bonus" counts as having a
     * bonus.
     */
    fun hasBonus(): Boolean = splitTitle.size > 1

    val firstDescription: String
        get() = splitTitle[0]

    val secondDescription: String?
        get() = if (hasBonus()) "+" + splitTitle[1] else null

    val isDiscount: Boolean
        get() = discountRatio > 0

    val formattedRealPrice: String
        get() {
            // A charged price of 0.80 with a discountRatio of 0.2 gives 0.80 / 0.8 = 1.00.
            val realPrice = price / (1 - discountRatio)
            // Builds a pattern such as "$ %,.2f" from the currency's symbol and fraction digits.
            // For a currency with the symbol $ and two digits, 1234.5 prints as "$ 1,234.50".
            return String.format(currency.symbol + " %,." + currency.defaultFractionDigits + "f", realPrice)
        }
}
