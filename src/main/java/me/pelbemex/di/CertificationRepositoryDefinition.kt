package me.pelbemex.di

import me.pelbemex.api.PelbemexService
import me.pelbemex.repository.CertificationRepository
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * Builds a CertificationRepository whose only dependency, PelbemexService, is resolved from the
 * registry on each invoke.
 */
internal class CertificationRepositoryDefinition(private val module: ModuleDefinition) : Function1<ParameterList, CertificationRepository> {
    override fun invoke(it: ParameterList): CertificationRepository {
        // Throws ClassCastException if the binding found is not a PelbemexService.
        return CertificationRepository(
            module.koinContext.instanceRegistry.resolve(
                InstanceRequest(
                    "",
                    PelbemexService::class,
                    null,
                    emptyParameterDefinition()
                )
            ) as PelbemexService
        )
    }
}
