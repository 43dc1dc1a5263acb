// Stands in for Koin 1.0's module DSL.
package org.koin.dsl.module

import org.koin.core.KoinContext
import org.koin.dsl.context.ModuleDefinition

typealias Module = (KoinContext) -> ModuleDefinition

/** The definitions are declared when startKoin applies the module to its container. */
fun module(definition: ModuleDefinition.() -> Unit): Module =
    { context -> ModuleDefinition(context).apply(definition) }
