/*
 * Creates a SettingViewModel by resolving four dependencies from the enclosing module's Koin
 * context and passing them positionally. The class holds only the module reference. Every call to
 * invoke reaches thisModule.koinContext.instanceRegistry again and constructs a new view model
 * from the results.
 */
package me.pelbemex.di

import android.app.Application
import android.content.SharedPreferences

import me.pelbemex.AppDatabase
import me.pelbemex.api.PelbemexService
import me.pelbemex.ui.setting.SettingViewModel

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * Requests no repository type, unlike the home, payment and story list definitions, which each
 * resolve one.
 */
internal class SettingViewModelDefinition(private val thisModule: ModuleDefinition) : (ParameterList) -> SettingViewModel {
    /**
     * The order here is Application, AppDatabase, PelbemexService, SharedPreferences. This differs
     * from the splash and home definitions, so keep it aligned with SettingViewModel rather than
     * copying those.
     */
    override fun invoke(parameters: ParameterList): SettingViewModel = SettingViewModel(
        thisModule.koinContext.instanceRegistry.resolve<Application>(
            InstanceRequest("", Application::class, null, emptyParameterDefinition())
        ),
        thisModule.koinContext.instanceRegistry.resolve<AppDatabase>(
            InstanceRequest("", AppDatabase::class, null, emptyParameterDefinition())
        ),
        thisModule.koinContext.instanceRegistry.resolve<PelbemexService>(
            InstanceRequest("", PelbemexService::class, null, emptyParameterDefinition())
        ),
        thisModule.koinContext.instanceRegistry.resolve<SharedPreferences>(
            InstanceRequest("", SharedPreferences::class, null, emptyParameterDefinition())
        )
    )

}
