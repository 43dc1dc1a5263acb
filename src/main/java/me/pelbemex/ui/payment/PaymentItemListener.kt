/*
 * Callback a parent fragment implements so a child can hide its last border.
 */
package me.pelbemex.ui.payment

interface PaymentItemListener{
    fun showLastBorder(isShow: Boolean)
}
