/*
 * Supplies Koin with a PatchMeDeepLinkViewModel whose Application and PelbemexService are resolved
 * by type from the module's registry on each invoke.
 */
package me.pelbemex.di

import android.app.Application
import me.pelbemex.api.PelbemexService
import me.pelbemex.ui.common.PatchMeDeepLinkViewModel
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * Keeps no state beyond the ModuleDefinition, so each invoke builds a new view model from fresh
 * lookups.
 */
internal class PatchMeDeepLinkViewModelDefinition(private val module: ModuleDefinition) : Function1<ParameterList, PatchMeDeepLinkViewModel> {
    /**
     * Ignores its ParameterList; both constructor arguments come only from registry bindings, so
     * those must be declared before this definition runs.
     */
    override fun invoke(it: ParameterList): PatchMeDeepLinkViewModel {
        // Application resolves before PelbemexService; if either binding is absent or of another
        // type, construction fails before the view model exists.
        return PatchMeDeepLinkViewModel(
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
