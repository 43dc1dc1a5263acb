/*
 * Supplies Koin with an EmailPasswordSettingViewModel: invoke pulls Application, SharedPreferences
 * and PelbemexService out of the module's instance registry one after another and hands them to
 * the constructor in that same order.
 */
package me.pelbemex.di

import android.app.Application
import android.content.SharedPreferences
import me.pelbemex.api.PelbemexService
import me.pelbemex.ui.setting.account.EmailPasswordSettingViewModel
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * Koin factory for EmailPasswordSettingViewModel. It reads the registry on every invocation, so
 * Application, SharedPreferences and PelbemexService must all be registered before the first
 * request.
 */
internal class EmailPasswordSettingViewModelFactory(private val module: ModuleDefinition) : Function1<ParameterList, EmailPasswordSettingViewModel> {
    
    override fun invoke(it: ParameterList): EmailPasswordSettingViewModel {
        val definition = module
        // Each lookup gets its own empty parameter definition, so the dependency is resolved with
        // no parameters passed through.
        val function = emptyParameterDefinition()
        val instanceRegistry = definition.koinContext.instanceRegistry
        val orCreateKotlinClass = Application::class
        val application = instanceRegistry.resolve(InstanceRequest("", orCreateKotlinClass, null, function)) as Application
        val definition1 = module
        val function1 = emptyParameterDefinition()
        val instanceRegistry1 = definition1.koinContext.instanceRegistry
        val orCreateKotlinClass1 = SharedPreferences::class
        // The lookups run in sequence, so if an earlier one throws, the later ones never run and
        // no view model is built.
        val preferences = instanceRegistry1.resolve(InstanceRequest("", orCreateKotlinClass1, null, function1)) as SharedPreferences
        val definition2 = module
        val function2 = emptyParameterDefinition()
        val instanceRegistry2 = definition2.koinContext.instanceRegistry
        val orCreateKotlinClass2 = PelbemexService::class
        val service = instanceRegistry2.resolve(InstanceRequest("", orCreateKotlinClass2, null, function2)) as PelbemexService
        // A new view model is constructed on every call, holding whatever the registry returned
        // for the three dependencies at that moment.
        return EmailPasswordSettingViewModel(application, preferences, service)
    }
}
