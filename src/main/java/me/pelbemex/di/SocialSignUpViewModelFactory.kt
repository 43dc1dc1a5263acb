/*
 * Builds a SocialSignUpViewModel, supplying its three constructor arguments from the module's Koin
 * context.
 */
package me.pelbemex.di

import me.pelbemex.ui.account.signup.SocialSignUpViewModel
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

internal class SocialSignUpViewModelFactory(private val module: ModuleDefinition) : (ParameterList) -> SocialSignUpViewModel {
    /**
     * Each get() is typed by the parameter it fills.
     */
    override fun invoke(it: ParameterList) =
        SocialSignUpViewModel(module.koinContext.get(), module.koinContext.get(), module.koinContext.get())
}
