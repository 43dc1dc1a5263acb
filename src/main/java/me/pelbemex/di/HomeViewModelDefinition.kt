/*
 * Builds a HomeViewModel by pulling each constructor argument out of the shared instance registry
 * of the module's Koin context. The module definition is captured at construction. Each call to
 * invoke then resolves Application, PelbemexService, AppDatabase, SharedPreferences and
 * VoucherRepository in that order and passes them positionally.
 */
package me.pelbemex.di

import android.app.Application
import android.content.SharedPreferences

import me.pelbemex.AppDatabase
import me.pelbemex.api.PelbemexService
import me.pelbemex.repository.VoucherRepository
import me.pelbemex.ui.home.HomeViewModel

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * Because this class is a (ParameterList) -> HomeViewModel function type, an instance can be
 * passed wherever such a lambda is accepted.
 */
internal class HomeViewModelDefinition(private val thisModule: ModuleDefinition) : (ParameterList) -> HomeViewModel {
    /**
     * Arguments must follow HomeViewModel's constructor, which puts PelbemexService before
     * AppDatabase.
     */
    override fun invoke(parameters: ParameterList): HomeViewModel = HomeViewModel(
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
        ),
        thisModule.koinContext.instanceRegistry.resolve<VoucherRepository>(
            InstanceRequest("", VoucherRepository::class, null, emptyParameterDefinition())
        )
    )

}
