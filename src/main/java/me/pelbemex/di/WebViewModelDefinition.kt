/*
 * Builds a WebViewModel from two registry lookups, Application and then AppDatabase, made through
 * the koinContext of the module given to the definition.
 */
package me.pelbemex.di

import android.app.Application
import kotlin.jvm.internal.Lambda
import me.pelbemex.AppDatabase
import me.pelbemex.ui.WebViewModel
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * Only the module is stored, and both lookups run when invoke is called.
 */
internal class WebViewModelDefinition(private val module: ModuleDefinition) :
    Lambda(1),
    Function1<ParameterList, WebViewModel> {
    /**
     * Like the payment definitions, this resolves AppDatabase, but it does not need
     * PelbemexService.
     */
    override operator fun invoke(it: ParameterList): WebViewModel {
        // A missing or mistyped AppDatabase fails after the Application lookup has already run.
        return WebViewModel(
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
                    AppDatabase::class,
                    null,
                    emptyParameterDefinition()
                )
            ) as AppDatabase
        )
    }
}
