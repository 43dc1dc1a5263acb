// Stands in for Koin 1.0's KoinContext: one container, its registry and lookup by type.
package org.koin.core

import org.koin.core.instance.InstanceRegistry
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterDefinition
import org.koin.core.parameter.emptyParameterDefinition

class KoinContext {
    val instanceRegistry = InstanceRegistry()

    inline fun <reified T : Any> get(
        name: String = "",
        noinline parameters: ParameterDefinition = emptyParameterDefinition()
    ): T = instanceRegistry.resolve(InstanceRequest(name, T::class, null, parameters))

    companion object {
        /** The container of the last startKoin; viewModel() resolves from it. */
        internal lateinit var current: KoinContext
    }
}
