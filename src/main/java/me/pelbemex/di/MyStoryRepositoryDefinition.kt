/*
 * Supplies Koin with a MyStoryRepository built from the registry's PelbemexService and
 * AppDatabase, looking both up on every invoke rather than caching them.
 */
package me.pelbemex.di

import me.pelbemex.AppDatabase
import me.pelbemex.api.PelbemexService
import me.pelbemex.repository.MyStoryRepository
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * Holds only the ModuleDefinition, whose koinContext gives the registry used for both lookups.
 */
internal class MyStoryRepositoryDefinition(private val module: ModuleDefinition) :
    Function1<ParameterList, MyStoryRepository> {
    /**
     * The ParameterList argument is never read, so values passed at injection time do not reach
     * the repository.
     */
    override fun invoke(it: ParameterList): MyStoryRepository {
        // The order PelbemexService then AppDatabase matches the constructor; a binding of the wrong
        // type throws ClassCastException at its cast.
        return MyStoryRepository(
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
