/*
 * Builds a SignInViewModel, supplying its four constructor arguments from the module's Koin
 * context.
 */
package me.pelbemex.di

import me.pelbemex.ui.account.signin.SignInViewModel
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

internal class SignInViewModelFactory(private val module: ModuleDefinition) : (ParameterList) -> SignInViewModel {
    /**
     * Each get() is typed by the parameter it fills.
     */
    override fun invoke(it: ParameterList) =
        SignInViewModel(module.koinContext.get(), module.koinContext.get(), module.koinContext.get(), module.koinContext.get())
}
