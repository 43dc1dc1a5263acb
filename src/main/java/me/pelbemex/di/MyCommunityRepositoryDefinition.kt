package me.pelbemex.di

import me.pelbemex.AppDatabase
import me.pelbemex.api.PelbemexService
import me.pelbemex.repository.MyCommunityRepository
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * Builds a MyCommunityRepository from PelbemexService and AppDatabase, resolving each from the
 * module's registry whenever this definition runs.
 */
internal class MyCommunityRepositoryDefinition(private val module: ModuleDefinition) :
    Function1<ParameterList, MyCommunityRepository> {
    override fun invoke(it: ParameterList): MyCommunityRepository {
        // Lookups run left to right, so a missing PelbemexService fails before AppDatabase is
        // resolved or built.
        return MyCommunityRepository(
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
                    AppDatabase::class,
                    null,
                    emptyParameterDefinition()
                )
            ) as AppDatabase
        )
    }
}
