/*
 * Builds a BrazeViewModel from three lookups in the Koin instance registry. The definition keeps
 * the ModuleDefinition it was created with and reaches the registry through its koinContext each
 * time invoke runs. Every call repeats all three lookups, and none of the results are kept on this
 * object.
 */
package me.pelbemex.di

import android.app.Application
import android.content.SharedPreferences
import kotlin.jvm.internal.Lambda
import me.pelbemex.api.PelbemexService
import me.pelbemex.ui.common.BrazeViewModel
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * Koin factory for BrazeViewModel, which needs Application, PelbemexService and SharedPreferences
 * from the registry.
 */
internal class BrazeViewModelDefinition(private val module: ModuleDefinition) :
    Lambda(1),
    Function1<ParameterList, BrazeViewModel> {
    /**
     * The result is built only from registry instances: Application, PelbemexService and
     * SharedPreferences, each found by its class.
     */
    override operator fun invoke(it: ParameterList): BrazeViewModel {
        // Kotlin evaluates these arguments left to right. A null or wrongly typed result from any
        // lookup makes its cast throw before the constructor runs. Lookups earlier in the list
        // have already run by then.
        return BrazeViewModel(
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
                    PelbemexService::class,
                    null,
                    emptyParameterDefinition()
                )
            ) as PelbemexService,
            module.koinContext.instanceRegistry.resolve(
                InstanceRequest(
                    "",
                    SharedPreferences::class,
                    null,
                    emptyParameterDefinition()
                )
            ) as SharedPreferences
        )
    }
}
