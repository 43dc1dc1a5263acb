// Stands in for Koin 1.0's Android startKoin.
package org.koin.android.ext.android

import android.app.Application
import android.content.ComponentCallbacks
import android.content.Context
import org.koin.core.KoinContext
import org.koin.dsl.module.Module

/** Makes a new container holding [context] (and the Application) and the modules' definitions. */
fun ComponentCallbacks.startKoin(context: Context, modules: List<Module>): KoinContext {
    val koin = KoinContext()
    koin.instanceRegistry.declare(Context::class, true) { context }
    if (context is Application) koin.instanceRegistry.declare(Application::class, true) { context }
    modules.forEach { it(koin) }
    KoinContext.current = koin
    return koin
}
