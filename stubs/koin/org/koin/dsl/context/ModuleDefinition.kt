// Stands in for Koin 1.0's ModuleDefinition: the receiver of module { } that declares definitions.
package org.koin.dsl.context

import org.koin.core.KoinContext
import org.koin.core.parameter.ParameterList

typealias Definition<T> = (ParameterList) -> T

class ModuleDefinition(val koinContext: KoinContext) {
    /** A new instance on each request. */
    inline fun <reified T : Any> factory(noinline definition: Definition<T>) =
        koinContext.instanceRegistry.declare(T::class, false, definition)

    /** One instance, made on the first request. */
    inline fun <reified T : Any> single(noinline definition: Definition<T>) =
        koinContext.instanceRegistry.declare(T::class, true, definition)

    inline fun <reified T : Any> bean(noinline definition: Definition<T>) = single(definition)

    inline fun <reified T : Any> get(): T = koinContext.get()
}
