package me.pelbemex.di

import me.pelbemex.AppDatabase
import me.pelbemex.api.PelbemexService
import me.pelbemex.repository.StoryRepository
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * Builds a StoryRepository from a PelbemexService and an AppDatabase, both resolved from the
 * registry each time Koin invokes it.
 */
internal class StoryRepositoryDefinition(private val module: ModuleDefinition) :
    Function1<ParameterList, StoryRepository> {
    override fun invoke(it: ParameterList): StoryRepository {
        // PelbemexService resolves before AppDatabase, matching the constructor's order; an absent
        // binding stops construction at that argument.
        return StoryRepository(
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
