/*
 * Builds a SettingNotificationViewModel on each invoke from three registry lookups made through
 * the module held by the definition. Its dependency set and order match
 * SettingNotificationDetailViewModelDefinition, and the two differ only in the class they
 * construct. No instance from an earlier call is reused by this code.
 */
package me.pelbemex.di

import android.app.Application
import android.content.SharedPreferences
import kotlin.jvm.internal.Lambda
import me.pelbemex.api.PelbemexService
import me.pelbemex.ui.setting.notification.SettingNotificationViewModel
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * Carries no state beyond the module reference, so repeated calls differ only in what the registry
 * returns.
 */
internal class SettingNotificationViewModelDefinition(private val module: ModuleDefinition) :
    Lambda(1),
    Function1<ParameterList, SettingNotificationViewModel> {
    /**
     * Every request names its class and otherwise passes the same fixed values, so the class alone
     * distinguishes the three lookups.
     */
    override operator fun invoke(it: ParameterList): SettingNotificationViewModel {
        // The order is Application, PelbemexService, SharedPreferences. Since the three types
        // differ, the casts make a misordered argument a compile error rather than a runtime one.
        return SettingNotificationViewModel(
            module.koinContext.instanceRegistry.resolve(
                InstanceRequest(
                    "",
                    Application::class,
                    null,
                    emptyParameterDefinition()
                )
            ) as Application,
            module.koinContext.instanceRegistry.resolve(
                InstanceRequest(
                    "",
                    PelbemexService::class,
                    null,
                    emptyParameterDefinition()
                )
            ) as PelbemexService,
            module.koinContext.instanceRegistry.resolve(
                InstanceRequest(
                    "",
                    SharedPreferences::class,
                    null,
                    emptyParameterDefinition()
                )
            ) as SharedPreferences
        )
    }
}
