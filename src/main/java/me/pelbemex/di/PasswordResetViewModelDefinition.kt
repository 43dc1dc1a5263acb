package me.pelbemex.di

import android.app.Application
import android.content.SharedPreferences
import me.pelbemex.api.PelbemexService
import me.pelbemex.ui.account.forgot.PasswordResetViewModel
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * Builds a PasswordResetViewModel from three registry lookups, so Application, SharedPreferences
 * and PelbemexService must all be bound first.
 */
internal class PasswordResetViewModelDefinition(private val module: ModuleDefinition) : Function1<ParameterList, PasswordResetViewModel> {
    override fun invoke(it: ParameterList): PasswordResetViewModel {
        // Positions Application, SharedPreferences, PelbemexService follow the constructor, and both
        // middle and last types differ, so swapping them throws ClassCastException at the cast.
        return PasswordResetViewModel(
            module.koinContext.instanceRegistry.resolve(
                InstanceRequest(
                    "",
                    Application::class,
                    null,
                    emptyParameterDefinition()
                )
            ) as Application,
            module.koinContext.instanceRegistry.resolve(
                InstanceRequest(
                    "",
                    SharedPreferences::class,
                    null,
                    emptyParameterDefinition()
                )
            ) as SharedPreferences,
            module.koinContext.instanceRegistry.resolve(
                InstanceRequest(
                    "",
                    PelbemexService::class,
                    null,
                    emptyParameterDefinition()
                )
            ) as PelbemexService
        )
    }
}
