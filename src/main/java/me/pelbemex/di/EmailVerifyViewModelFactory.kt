/*
 * Supplies Koin with an EmailVerifyViewModel by resolving Application, SharedPreferences and
 * PelbemexService from the module's instance registry and building the view model from them. It
 * needs the same three dependencies as EmailPasswordSettingViewModelFactory, so a change to how
 * any of them is registered affects both.
 */
package me.pelbemex.di

import android.app.Application
import android.content.SharedPreferences
import me.pelbemex.api.PelbemexService
import me.pelbemex.ui.account.verify.EmailVerifyViewModel
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class EmailVerifyViewModelFactory(private val module: ModuleDefinition) : Function1<ParameterList, EmailVerifyViewModel> {
    
    override fun invoke(it: ParameterList): EmailVerifyViewModel {
        val definition = module
        // An empty parameter definition is passed so that the Application definition is resolved
        // without parameters.
        val function = emptyParameterDefinition()
        val instanceRegistry = definition.koinContext.instanceRegistry
        val orCreateKotlinClass = Application::class
        // The hard cast throws ClassCastException if the registry returns an object that is not an
        // Application.
        val application = instanceRegistry.resolve(InstanceRequest("", orCreateKotlinClass, null, function)) as Application
        val definition1 = module
        val function1 = emptyParameterDefinition()
        val instanceRegistry1 = definition1.koinContext.instanceRegistry
        val orCreateKotlinClass1 = SharedPreferences::class
        val preferences = instanceRegistry1.resolve(InstanceRequest("", orCreateKotlinClass1, null, function1)) as SharedPreferences
        val definition2 = module
        val function2 = emptyParameterDefinition()
        val instanceRegistry2 = definition2.koinContext.instanceRegistry
        val orCreateKotlinClass2 = PelbemexService::class
        // PelbemexService is resolved last, so if it is missing, the failure shows only after the
        // first two lookups succeed.
        val service = instanceRegistry2.resolve(InstanceRequest("", orCreateKotlinClass2, null, function2)) as PelbemexService
        // The lookups run in constructor order: Application, SharedPreferences, PelbemexService. The
        // types differ, so a misordered call fails to compile.
        return EmailVerifyViewModel(application, preferences, service)
    }
}
