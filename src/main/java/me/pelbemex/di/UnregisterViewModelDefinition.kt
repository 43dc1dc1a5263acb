/*
 * Builds an UnregisterViewModel on demand from four dependencies: the application, the database,
 * the service and shared preferences. Each is resolved by type from the module's instance registry
 * and passed positionally.
 */
package me.pelbemex.di

import android.app.Application
import android.content.SharedPreferences

import me.pelbemex.AppDatabase
import me.pelbemex.api.PelbemexService
import me.pelbemex.ui.setting.unregister.UnregisterViewModel

import org.koin.core.instance.InstanceRegistry
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * As a Function1 from ParameterList to UnregisterViewModel, an instance can be invoked like an
 * ordinary factory function.
 */
internal class UnregisterViewModelDefinition(
    private val module: ModuleDefinition
) : Function1<ParameterList, UnregisterViewModel> {

    /**
     * Nothing comes from the ParameterList, so all four arguments depend on the registry. The
     * resolve calls run left to right, and an exception from any of them aborts the build before
     * the constructor runs.
     */
    override fun invoke(it: ParameterList): UnregisterViewModel {
        // The registry is read through the module on each invocation, so changes to it are seen by
        // later builds.
        val instanceRegistry: InstanceRegistry = module.koinContext.instanceRegistry
        // Order must match the constructor: Application, AppDatabase, PelbemexService,
        // SharedPreferences. EpisodePaymentViewModel puts PelbemexService before AppDatabase, so
        // take care when copying between definitions.
        return UnregisterViewModel(
            instanceRegistry.resolve<Application>(InstanceRequest("", Application::class, null,
                    emptyParameterDefinition())),
            instanceRegistry.resolve<AppDatabase>(InstanceRequest("", AppDatabase::class, null,
                    emptyParameterDefinition())),
            instanceRegistry.resolve<PelbemexService>(InstanceRequest("", PelbemexService::class, null,
                    emptyParameterDefinition())),
            instanceRegistry.resolve<SharedPreferences>(InstanceRequest("", SharedPreferences::class, null,
                    emptyParameterDefinition()))
        )
    }
}
