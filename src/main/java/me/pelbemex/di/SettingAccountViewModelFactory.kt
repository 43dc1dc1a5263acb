/*
 * Supplies Koin with a SettingAccountViewModel, whose only dependency is the Application resolved
 * from the module's instance registry. A new view model is built on each invoke.
 */
package me.pelbemex.di

import android.app.Application
import me.pelbemex.ui.setting.account.SettingAccountViewModel
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class SettingAccountViewModelFactory(private val module: ModuleDefinition) : Function1<ParameterList, SettingAccountViewModel> {
    
    override fun invoke(it: ParameterList): SettingAccountViewModel {
        val definition = module
        val function = emptyParameterDefinition()
        val instanceRegistry = definition.koinContext.instanceRegistry
        val orCreateKotlinClass = Application::class
        // If Application is missing or resolves to another type, this line throws and no view
        // model is created.
        val application = instanceRegistry.resolve(InstanceRequest("", orCreateKotlinClass, null, function)) as Application
        return SettingAccountViewModel(application)
    }
}
