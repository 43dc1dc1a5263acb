/*
 * Builds an EmailTimeStampViewModel from two registry lookups. SharedPreferences comes first and
 * Application second, which makes this the only definition in this package that does not resolve
 * Application first.
 */
package me.pelbemex.di

import android.app.Application
import android.content.SharedPreferences
import kotlin.jvm.internal.Lambda
import me.pelbemex.ui.common.EmailTimeStampViewModel
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * Holds only the module, and invoke reaches koinContext.instanceRegistry through it on each call.
 */
internal class EmailTimeStampViewModelDefinition(private val module: ModuleDefinition) :
    Lambda(1),
    Function1<ParameterList, EmailTimeStampViewModel> {
    override operator fun invoke(it: ParameterList): EmailTimeStampViewModel {
        // The two resolve-and-cast expressions must stay in this order to match the constructor.
        // Swapping them changes the argument types, so the compiler rejects it.
        return EmailTimeStampViewModel(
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
                    Application::class,
                    null,
                    emptyParameterDefinition()
                )
            ) as Application
        )
    }
}
