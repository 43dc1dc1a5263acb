/*
 * Produces a RecommendationViewModel from the Koin registry of the module given at construction.
 * Each call to invoke resolves Application first and PelbemexService second.
 */
package me.pelbemex.di

import android.app.Application

import me.pelbemex.api.PelbemexService
import me.pelbemex.ui.home.recommendation.RecommendationViewModel

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * Smallest of these definitions. The view model needs only the Application and the PelbemexService
 * from the registry.
 */
internal class RecommendationViewModelDefinition(private val thisModule: ModuleDefinition) : (ParameterList) -> RecommendationViewModel {
    /**
     * To add a dependency, add a constructor parameter and a matching resolve call at the same
     * position in this argument list.
     */
    override fun invoke(parameters: ParameterList): RecommendationViewModel = RecommendationViewModel(
        thisModule.koinContext.instanceRegistry.resolve<Application>(
            InstanceRequest("", Application::class, null, emptyParameterDefinition())
        ),
        thisModule.koinContext.instanceRegistry.resolve<PelbemexService>(
            InstanceRequest("", PelbemexService::class, null, emptyParameterDefinition())
        )
    )

}
