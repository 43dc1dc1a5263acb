/*
 * Pairs a voucher with an applied value as one result.
 */
package me.pelbemex.model

data class RecommendVoucher(val voucher: Voucher, val appliedValue: Int)
