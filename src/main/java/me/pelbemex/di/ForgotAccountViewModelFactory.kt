/*
 * Builds a ForgotAccountViewModel, filling both constructor arguments from the module's Koin
 * context.
 */
package me.pelbemex.di

import me.pelbemex.ui.account.forgot.ForgotAccountViewModel
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

internal class ForgotAccountViewModelFactory(private val module: ModuleDefinition) : (ParameterList) -> ForgotAccountViewModel {
    /**
     * Each get() is resolved by its parameter's type.
     */
    override fun invoke(it: ParameterList) =
        ForgotAccountViewModel(module.koinContext.get(), module.koinContext.get())
}
