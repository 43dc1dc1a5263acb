/*
 * Supplies Koin with an EmailSignInViewModel by resolving five dependencies from the module's
 * instance registry and passing them straight to the constructor. Every lookup follows the same
 * steps: an empty parameter definition, the registry taken from the module's Koin context, and a
 * hard cast to the requested class.
 */
package me.pelbemex.di

import android.app.Application
import android.content.SharedPreferences
import me.pelbemex.AppDatabase
import me.pelbemex.api.PelbemexService
import me.pelbemex.ui.account.signin.EmailSignInViewModel
import me.pelbemex.ui.common.DeviceService
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class EmailSignInViewModelFactory(private val module: ModuleDefinition) : Function1<ParameterList, EmailSignInViewModel> {
    
    override fun invoke(it: ParameterList): EmailSignInViewModel {
        val definition = module
        // With an empty parameter definition, no parameters reach the definition that is resolved.
        val function = emptyParameterDefinition()
        val instanceRegistry = definition.koinContext.instanceRegistry
        val orCreateKotlinClass = Application::class
        // A type mismatch throws ClassCastException at this cast, before any later lookup runs.
        val application = instanceRegistry.resolve(InstanceRequest("", orCreateKotlinClass, null, function)) as Application
        val definition1 = module
        val function1 = emptyParameterDefinition()
        val instanceRegistry1 = definition1.koinContext.instanceRegistry
        val orCreateKotlinClass1 = AppDatabase::class
        // AppDatabase must be registered as well, or this lookup fails and building the sign-in
        // view model stops here.
        val database = instanceRegistry1.resolve(InstanceRequest("", orCreateKotlinClass1, null, function1)) as AppDatabase
        val definition2 = module
        val function2 = emptyParameterDefinition()
        val instanceRegistry2 = definition2.koinContext.instanceRegistry
        val orCreateKotlinClass2 = PelbemexService::class
        val service = instanceRegistry2.resolve(InstanceRequest("", orCreateKotlinClass2, null, function2)) as PelbemexService
        val definition3 = module
        val function3 = emptyParameterDefinition()
        val instanceRegistry3 = definition3.koinContext.instanceRegistry
        val orCreateKotlinClass3 = SharedPreferences::class
        // SharedPreferences is resolved after PelbemexService and before DeviceService. The order
        // only decides which lookup fails first, because none of these values is passed into
        // another here.
        val preferences = instanceRegistry3.resolve(InstanceRequest("", orCreateKotlinClass3, null, function3)) as SharedPreferences
        val definition4 = module
        val function4 = emptyParameterDefinition()
        val instanceRegistry4 = definition4.koinContext.instanceRegistry
        val orCreateKotlinClass4 = DeviceService::class
        // DeviceService comes from the same registry. If it is built by DeviceServiceFactory, that
        // makes its own Context and PelbemexService lookups.
        val service1 = instanceRegistry4.resolve(InstanceRequest("", orCreateKotlinClass4, null, function4)) as DeviceService
        // The argument order is Application, AppDatabase, PelbemexService, SharedPreferences,
        // DeviceService. Here service is the PelbemexService and service1 is the DeviceService, so
        // keep the two apart when editing.
        return EmailSignInViewModel(application, database, service, preferences, service1)
    }
}
