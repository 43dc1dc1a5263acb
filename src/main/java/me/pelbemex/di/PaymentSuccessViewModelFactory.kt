/*
 * Builds a PaymentSuccessViewModel, taking both constructor arguments from the module's Koin
 * context.
 */
package me.pelbemex.di

import me.pelbemex.ui.payment.paymentSuccess.PaymentSuccessViewModel
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

internal class PaymentSuccessViewModelFactory(private val module: ModuleDefinition) : (ParameterList) -> PaymentSuccessViewModel {
    /**
     * Each get() resolves the type its parameter expects.
     */
    override fun invoke(it: ParameterList) = PaymentSuccessViewModel(module.koinContext.get(), module.koinContext.get())
}
