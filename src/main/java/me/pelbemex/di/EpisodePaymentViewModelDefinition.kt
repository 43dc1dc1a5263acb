/*
 * Produces an EpisodePaymentViewModel each time it is invoked, resolving its three dependencies
 * from the module's instance registry and passing them straight to the constructor.
 */
package me.pelbemex.di

import android.app.Application

import me.pelbemex.AppDatabase
import me.pelbemex.api.PelbemexService
import me.pelbemex.ui.episodePayment.EpisodePaymentViewModel

import org.koin.core.instance.InstanceRegistry
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * Holds only the module definition and acts as a function from a ParameterList to the view model.
 */
internal class EpisodePaymentViewModelDefinition(
    private val module: ModuleDefinition
) : Function1<ParameterList, EpisodePaymentViewModel> {

    /**
     * The ParameterList argument goes unused. The resolve calls are evaluated in argument order,
     * and an exception from any of them ends invoke with no view model built.
     */
    override fun invoke(it: ParameterList): EpisodePaymentViewModel {
        // The registry is fetched through the module on every invocation, not stored when the
        // object is created.
        val instanceRegistry: InstanceRegistry = module.koinContext.instanceRegistry
        // Arguments are positional and must match the constructor order: Application,
        // PelbemexService, then AppDatabase.
        return EpisodePaymentViewModel(
            instanceRegistry.resolve<Application>(InstanceRequest("", Application::class, null,
                    emptyParameterDefinition())),
            instanceRegistry.resolve<PelbemexService>(InstanceRequest("", PelbemexService::class, null,
                    emptyParameterDefinition())),
            instanceRegistry.resolve<AppDatabase>(InstanceRequest("", AppDatabase::class, null,
                    emptyParameterDefinition()))
        )
    }
}
