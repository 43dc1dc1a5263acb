/*
 * Creates a MainViewModel from dependencies held in the Koin context of the enclosing module.
 * Invoke makes five registry lookups and hands the results straight to the constructor:
 * Application, AppDatabase, SharedPreferences, PelbemexService and DeviceService. The module
 * reference is the only state kept between calls.
 */
package me.pelbemex.di

import android.app.Application
import android.content.SharedPreferences

import me.pelbemex.AppDatabase
import me.pelbemex.api.PelbemexService
import me.pelbemex.ui.MainViewModel
import me.pelbemex.ui.common.DeviceService

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * Among these definitions, only this one resolves DeviceService. Each lookup builds a new
 * InstanceRequest, and the requests differ from one another only in the class they ask for.
 */
internal class MainViewModelDefinition(private val thisModule: ModuleDefinition) : (ParameterList) -> MainViewModel {
    /**
     * Unlike most of the other definitions, AppDatabase and SharedPreferences come before
     * PelbemexService here, matching MainViewModel's parameter order. Copying another definition's
     * order would not compile.
     */
    override fun invoke(parameters: ParameterList): MainViewModel = MainViewModel(
        thisModule.koinContext.instanceRegistry.resolve<Application>(
            InstanceRequest("", Application::class, null, emptyParameterDefinition())
        ),
        thisModule.koinContext.instanceRegistry.resolve<AppDatabase>(
            InstanceRequest("", AppDatabase::class, null, emptyParameterDefinition())
        ),
        thisModule.koinContext.instanceRegistry.resolve<SharedPreferences>(
            InstanceRequest("", SharedPreferences::class, null, emptyParameterDefinition())
        ),
        thisModule.koinContext.instanceRegistry.resolve<PelbemexService>(
            InstanceRequest("", PelbemexService::class, null, emptyParameterDefinition())
        ),
        thisModule.koinContext.instanceRegistry.resolve<DeviceService>(
            InstanceRequest("", DeviceService::class, null, emptyParameterDefinition())
        )
    )
}
