/*
 * Builds an EmailSignUpViewModel, filling its four constructor arguments from the module's Koin
 * context.
 */
package me.pelbemex.di

import me.pelbemex.ui.account.signup.EmailSignUpViewModel
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

internal class EmailSignUpViewModelFactory(private val module: ModuleDefinition) : (ParameterList) -> EmailSignUpViewModel {
    /**
     * Each get() resolves by the parameter type at its position.
     */
    override fun invoke(it: ParameterList) =
        EmailSignUpViewModel(module.koinContext.get(), module.koinContext.get(), module.koinContext.get(), module.koinContext.get())
}
