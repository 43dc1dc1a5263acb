/*
 * Supplies Koin with a VoucherRepository built around a registry lookup; the ParameterList it
 * receives is never read.
 */
package me.pelbemex.di

import me.pelbemex.api.PelbemexService
import me.pelbemex.repository.VoucherRepository
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * Builds a VoucherRepository from the PelbemexService bound in the registry, looked up again on
 * every invoke.
 */
internal class VoucherRepositoryDefinition(private val module: ModuleDefinition) : Function1<ParameterList, VoucherRepository> {
    /**
     * Caches nothing, so each invoke constructs a new repository around the PelbemexService the
     * registry returns.
     */
    override fun invoke(it: ParameterList): VoucherRepository {
        // Throws ClassCastException if the binding found is not a PelbemexService.
        return VoucherRepository(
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
