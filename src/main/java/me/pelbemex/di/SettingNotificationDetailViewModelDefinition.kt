/*
 * Builds a SettingNotificationDetailViewModel from Application, PelbemexService and
 * SharedPreferences taken from the stored module's Koin registry. It resolves the same three types
 * in the same order as SettingNotificationViewModelDefinition and BrazeViewModelDefinition, so
 * their argument lists line up.
 */
package me.pelbemex.di

import android.app.Application
import android.content.SharedPreferences
import kotlin.jvm.internal.Lambda
import me.pelbemex.api.PelbemexService
import me.pelbemex.ui.setting.notification.SettingNotificationDetailViewModel
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * The module is captured at construction and used only to reach koinContext.instanceRegistry.
 */
internal class SettingNotificationDetailViewModelDefinition(private val module: ModuleDefinition) :
    Lambda(1),
    Function1<ParameterList, SettingNotificationDetailViewModel> {
    /**
     * Returns a view model built from whatever the registry hands back for each class. Each cast
     * both narrows the resolved value to the parameter type and rejects null.
     */
    override operator fun invoke(it: ParameterList): SettingNotificationDetailViewModel {
        // A failure in the last lookup (SharedPreferences) happens after Application and
        // PelbemexService have already been resolved, so resolution is not all-or-nothing.
        return SettingNotificationDetailViewModel(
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
