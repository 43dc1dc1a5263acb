/*
 * Builds a SocialConnectViewModel from an Application and a PelbemexService, which are resolved in
 * that order and passed to the constructor in the same order.
 */
package me.pelbemex.di

import android.app.Application
import me.pelbemex.api.PelbemexService
import me.pelbemex.ui.setting.account.SocialConnectViewModel
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * Koin factory for SocialConnectViewModel. It resolves Application and PelbemexService from the
 * module's registry on every call.
 */
internal class SocialConnectViewModelFactory(private val module: ModuleDefinition) : Function1<ParameterList, SocialConnectViewModel> {
    
    override fun invoke(it: ParameterList): SocialConnectViewModel {
        val definition = module
        // An empty parameter definition is passed to each lookup, so neither dependency receives
        // parameters from this factory.
        val function = emptyParameterDefinition()
        val instanceRegistry = definition.koinContext.instanceRegistry
        val orCreateKotlinClass = Application::class
        val application = instanceRegistry.resolve(InstanceRequest("", orCreateKotlinClass, null, function)) as Application
        val definition1 = module
        val function1 = emptyParameterDefinition()
        val instanceRegistry1 = definition1.koinContext.instanceRegistry
        val orCreateKotlinClass1 = PelbemexService::class
        // Both lookups use hard casts, so an object of the wrong type throws ClassCastException
        // before the view model is constructed.
        val service = instanceRegistry1.resolve(InstanceRequest("", orCreateKotlinClass1, null, function1)) as PelbemexService
        // No state is kept between calls, and each invoke returns a new view model.
        return SocialConnectViewModel(application, service)
    }
}
