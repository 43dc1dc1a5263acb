/*
 * Builds a DeviceService for Koin by resolving a Context and then a PelbemexService from the
 * module's Koin context and passing both to the constructor in that order. A new DeviceService is
 * constructed on every invoke.
 */
package me.pelbemex.di

import android.content.Context
import me.pelbemex.api.PelbemexService
import me.pelbemex.ui.common.DeviceService
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class DeviceServiceFactory(private val module: ModuleDefinition) : Function1<ParameterList, DeviceService> {
    
    override fun invoke(it: ParameterList): DeviceService {
        val definition = module
        val function = emptyParameterDefinition()
        val instanceRegistry = definition.koinContext.instanceRegistry
        val orCreateKotlinClass = Context::class
        // The result is hard-cast, so an object of another type registered under Context throws
        // ClassCastException here and never reaches DeviceService.
        val context = instanceRegistry.resolve(InstanceRequest("", orCreateKotlinClass, null, function)) as Context
        val definition1 = module
        val function1 = emptyParameterDefinition()
        val instanceRegistry1 = definition1.koinContext.instanceRegistry
        val orCreateKotlinClass1 = PelbemexService::class
        val service = instanceRegistry1.resolve(InstanceRequest("", orCreateKotlinClass1, null, function1)) as PelbemexService
        return DeviceService(context, service)
    }
}
