/*
 * Supplies Koin with an AppDatabase by passing the registry's Context binding to
 * AppDatabase.getDatabase; the incoming ParameterList is never read.
 */
package me.pelbemex.di

import android.content.Context
import me.pelbemex.AppDatabase
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class AppDatabaseDefinition(private val module: ModuleDefinition) :
    Function1<ParameterList, AppDatabase> {
    override fun invoke(it: ParameterList): AppDatabase {
        // Whether repeated invokes share one database is up to getDatabase; this definition keeps
        // nothing between calls.
        return AppDatabase.getDatabase(
            module.koinContext.instanceRegistry.resolve(
                InstanceRequest(
                    "",
                    Context::class,
                    null,
                    emptyParameterDefinition()
                )
            ) as Context
        )
    }
}
