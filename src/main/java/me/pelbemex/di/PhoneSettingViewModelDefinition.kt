/*
 * Supplies Koin with a PhoneSettingViewModel built from the registry's Application and
 * CertificationRepository, both resolved by type each time it runs.
 */
package me.pelbemex.di

import android.app.Application
import me.pelbemex.repository.CertificationRepository
import me.pelbemex.ui.setting.account.PhoneSettingViewModel
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * Keeps only the ModuleDefinition, so every invoke repeats both registry lookups.
 */
internal class PhoneSettingViewModelDefinition(private val module: ModuleDefinition) : Function1<ParameterList, PhoneSettingViewModel> {
    /**
     * Ignores its ParameterList argument.
     */
    override fun invoke(it: ParameterList): PhoneSettingViewModel {
        // Application resolves before CertificationRepository, matching the constructor; a missing
        // or wrongly typed binding throws there, before the view model exists.
        return PhoneSettingViewModel(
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
                    CertificationRepository::class,
                    null,
                    emptyParameterDefinition()
                )
            ) as CertificationRepository
        )
    }
}
