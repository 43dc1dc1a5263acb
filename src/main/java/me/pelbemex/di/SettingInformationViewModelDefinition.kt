/*
 * Produces a SettingInformationViewModel from just two dependencies, the application and the
 * database, both resolved by type from the module's instance registry on each call.
 */
package me.pelbemex.di

import android.app.Application

import me.pelbemex.AppDatabase
import me.pelbemex.ui.setting.information.SettingInformationViewModel

import org.koin.core.instance.InstanceRegistry
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * Serves as a function from ParameterList to SettingInformationViewModel, keeping only the module
 * definition.
 */
internal class SettingInformationViewModelDefinition(
    private val module: ModuleDefinition
) : Function1<ParameterList, SettingInformationViewModel> {

    /**
     * The ParameterList is unused. If either resolve throws, the exception leaves invoke and no
     * view model is made.
     */
    override fun invoke(it: ParameterList): SettingInformationViewModel {
        // The registry is reached through the module anew on every call.
        val instanceRegistry: InstanceRegistry = module.koinContext.instanceRegistry
        // Order is Application then AppDatabase; this one takes no PelbemexService.
        return SettingInformationViewModel(
            instanceRegistry.resolve<Application>(InstanceRequest("", Application::class, null,
                    emptyParameterDefinition())),
            instanceRegistry.resolve<AppDatabase>(InstanceRequest("", AppDatabase::class, null,
                    emptyParameterDefinition()))
        )
    }
}
