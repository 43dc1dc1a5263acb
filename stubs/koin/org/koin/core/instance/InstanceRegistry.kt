// Stands in for Koin 1.0's InstanceRegistry: definitions by type; singles are kept, factories run each time.
package org.koin.core.instance

import kotlin.reflect.KClass
import org.koin.dsl.context.Definition

class InstanceRegistry {
    private val definitions = HashMap<KClass<*>, Pair<Boolean, Definition<*>>>()
    private val singles = HashMap<KClass<*>, Any>()

    @PublishedApi
    internal fun declare(clazz: KClass<*>, single: Boolean, definition: Definition<*>) {
        check(definitions.put(clazz, single to definition) == null) { "${clazz.java.name} is declared twice" }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> resolve(request: InstanceRequest): T {
        val (single, definition) = definitions[request.clazz]
            ?: throw IllegalStateException("No definition found for ${request.clazz.java.name}")
        if (!single) return definition(request.parameters()) as T
        // One lock for all singles; a single built while another is being built takes it again.
        return synchronized(singles) {
            singles.getOrPut(request.clazz) { definition(request.parameters()) as Any }
        } as T
    }
}
