/*
 * Builds a SplashViewModel from four instances fetched out of the module's Koin registry, with one
 * InstanceRequest per dependency keyed by its Kotlin class. The module definition passed to the
 * constructor is the only state. Invoke reads its koinContext each time and returns a newly
 * constructed view model.
 */
package me.pelbemex.di

import android.app.Application
import android.content.SharedPreferences

import me.pelbemex.AppDatabase
import me.pelbemex.api.PelbemexService
import me.pelbemex.ui.splash.SplashViewModel

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * Resolves the same four types as the setting definition, so the two differ only in argument
 * order, which is easy to mix up when editing either one.
 */
internal class SplashViewModelDefinition(private val thisModule: ModuleDefinition) : (ParameterList) -> SplashViewModel {
    /**
     * Arguments are positional, so their order must follow the SplashViewModel constructor:
     * Application, PelbemexService, AppDatabase, SharedPreferences.
     */
    override fun invoke(parameters: ParameterList): SplashViewModel = SplashViewModel(
        thisModule.koinContext.instanceRegistry.resolve<Application>(
            InstanceRequest("", Application::class, null, emptyParameterDefinition())
        ),
        thisModule.koinContext.instanceRegistry.resolve<PelbemexService>(
            InstanceRequest("", PelbemexService::class, null, emptyParameterDefinition())
        ),
        thisModule.koinContext.instanceRegistry.resolve<AppDatabase>(
            InstanceRequest("", AppDatabase::class, null, emptyParameterDefinition())
        ),
        thisModule.koinContext.instanceRegistry.resolve<SharedPreferences>(
            InstanceRequest("", SharedPreferences::class, null, emptyParameterDefinition())
        )
    )

}
