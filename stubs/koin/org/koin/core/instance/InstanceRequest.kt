// Stands in for Koin 1.0's InstanceRequest: what to resolve (the type; name and scope are not used).
package org.koin.core.instance

import kotlin.reflect.KClass
import org.koin.core.parameter.ParameterDefinition

data class InstanceRequest(
    val name: String,
    val clazz: KClass<*>,
    val scope: Any?,
    val parameters: ParameterDefinition
)
