/*
 * Builds an AccountSettingViewModel on request by resolving each of its three constructor
 * dependencies from the module's instance registry, one typed resolve call per dependency.
 */
package me.pelbemex.di

import android.app.Application

import me.pelbemex.AppDatabase
import me.pelbemex.api.PelbemexService
import me.pelbemex.ui.mypage.accountSetting.AccountSettingViewModel

import org.koin.core.instance.InstanceRegistry
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * Implementing Function1 lets an instance act directly as a function from a ParameterList to the
 * view model.
 */
internal class AccountSettingViewModelDefinition(
    private val module: ModuleDefinition
) : Function1<ParameterList, AccountSettingViewModel> {

    /**
     * The ParameterList is ignored, so callers cannot supply dependencies; the resolve calls run
     * left to right, and if one throws, the constructor is never reached.
     */
    override fun invoke(it: ParameterList): AccountSettingViewModel {
        // The registry is read through the module on each call rather than cached, so each build
        // uses what it holds then.
        val instanceRegistry: InstanceRegistry = module.koinContext.instanceRegistry
        // Positional order is Application, AppDatabase, then PelbemexService, and must track the
        // constructor signature.
        return AccountSettingViewModel(
            instanceRegistry.resolve<Application>(InstanceRequest("", Application::class, null,
                    emptyParameterDefinition())),
            instanceRegistry.resolve<AppDatabase>(InstanceRequest("", AppDatabase::class, null,
                    emptyParameterDefinition())),
            instanceRegistry.resolve<PelbemexService>(InstanceRequest("", PelbemexService::class, null,
                    emptyParameterDefinition()))
        )
    }
}
