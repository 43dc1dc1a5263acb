/*
 * Builds a CertificationRequestViewModel from two registry lookups, Application first and then
 * CertificationRepository. Both are reached through the stored module's koinContext whenever
 * invoke is called. Nothing from a lookup is kept between calls.
 */
package me.pelbemex.di

import android.app.Application
import kotlin.jvm.internal.Lambda
import me.pelbemex.repository.CertificationRepository
import me.pelbemex.ui.setting.account.CertificationRequestViewModel
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * Koin factory for CertificationRequestViewModel. Unlike the other definitions, it takes a
 * CertificationRepository instead of PelbemexService or AppDatabase.
 */
internal class CertificationRequestViewModelDefinition(private val module: ModuleDefinition) :
    Lambda(1),
    Function1<ParameterList, CertificationRequestViewModel> {
    /**
     * Each call returns a freshly constructed CertificationRequestViewModel. Its dependencies are
     * whatever the registry returns for the two classes.
     */
    override operator fun invoke(it: ParameterList): CertificationRequestViewModel {
        // If the CertificationRepository lookup or cast fails, the Application resolved just
        // before is dropped and no view model is built. Both casts are to non-null types, so a
        // null result throws as well.
        return CertificationRequestViewModel(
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
