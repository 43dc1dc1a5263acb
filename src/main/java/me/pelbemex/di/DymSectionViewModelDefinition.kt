package me.pelbemex.di

import android.app.Application
import me.pelbemex.api.PelbemexService
import me.pelbemex.ui.home.DymSectionViewModel
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * Builds a DymSectionViewModel by resolving Application and PelbemexService from the module's
 * registry every time it is invoked.
 */
internal class DymSectionViewModelDefinition(private val module: ModuleDefinition) :
    Function1<ParameterList, DymSectionViewModel> {
    override fun invoke(it: ParameterList): DymSectionViewModel {
        // Lookups run left to right; a missing or wrongly typed Application binding fails before
        // PelbemexService is requested.
        return DymSectionViewModel(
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
            ) as PelbemexService
        )
    }
}
