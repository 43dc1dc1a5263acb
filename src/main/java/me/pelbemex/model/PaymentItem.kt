/*
 * Holds one purchasable item, with its price, quantity, an optional bonus and a discount ratio
 * that defaults to 0.0; Serializable lets instances go through Java serialization.
 */
package me.pelbemex.model

import java.io.Serializable

data class PaymentItem(
    val id: Int,
    val price: Double,
    val description: String,
    val type: String,
    val quantity: Int,
    val bonusType: String?,
    val bonusQuantity: Int?,
    val bundleId: String,
    val discountRatio: Double = 0.0
): Serializable
