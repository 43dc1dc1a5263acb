/*
 * Assembles a MyPageViewModel from five dependencies resolved out of the module's instance
 * registry. These are the application, the database, shared preferences, the service and a voucher
 * repository. No cached state is kept between calls.
 */
package me.pelbemex.di

import android.app.Application
import android.content.SharedPreferences

import me.pelbemex.AppDatabase
import me.pelbemex.api.PelbemexService
import me.pelbemex.repository.VoucherRepository
import me.pelbemex.ui.mypage.MyPageViewModel

import org.koin.core.instance.InstanceRegistry
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * Implements Function1 so an instance can be used directly as the factory function that maps a
 * ParameterList to a MyPageViewModel.
 */
internal class MyPageViewModelDefinition(
    private val module: ModuleDefinition
) : Function1<ParameterList, MyPageViewModel> {

    /**
     * The ParameterList is not consulted, so every argument has to be obtainable from the
     * registry. The five resolve calls run left to right, and if any throws, the ones after it are
     * skipped and no view model results.
     */
    override fun invoke(it: ParameterList): MyPageViewModel {
        // The registry is looked up through the module at each invocation rather than captured
        // once at construction.
        val instanceRegistry: InstanceRegistry = module.koinContext.instanceRegistry
        // Order must match the constructor: Application, AppDatabase, SharedPreferences,
        // PelbemexService, VoucherRepository. SharedPreferences comes before PelbemexService here,
        // unlike in UnregisterViewModel.
        return MyPageViewModel(
            instanceRegistry.resolve<Application>(InstanceRequest("", Application::class, null,
                    emptyParameterDefinition())),
            instanceRegistry.resolve<AppDatabase>(InstanceRequest("", AppDatabase::class, null,
                    emptyParameterDefinition())),
            instanceRegistry.resolve<SharedPreferences>(InstanceRequest("", SharedPreferences::class, null,
                    emptyParameterDefinition())),
            instanceRegistry.resolve<PelbemexService>(InstanceRequest("", PelbemexService::class, null,
                    emptyParameterDefinition())),
            instanceRegistry.resolve<VoucherRepository>(InstanceRequest("", VoucherRepository::class, null,
                    emptyParameterDefinition()))
        )
    }
}
