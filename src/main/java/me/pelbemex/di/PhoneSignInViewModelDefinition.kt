/*
 * Builds a PhoneSignInViewModel and is the only definition in this package with four dependencies.
 * It is also the only one that resolves DeviceService. Each dependency is fetched by class from
 * the instanceRegistry of the module given at construction, using the same fixed values as the
 * other requests for everything besides the class. Each result is then cast to the type the
 * constructor expects.
 */
package me.pelbemex.di

import android.app.Application
import android.content.SharedPreferences
import kotlin.jvm.internal.Lambda
import me.pelbemex.api.PelbemexService
import me.pelbemex.ui.account.forgot.PhoneSignInViewModel
import me.pelbemex.ui.common.DeviceService
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * Keeps only the module. The registry is reached through it when invoke runs, not when this object
 * is created.
 */
internal class PhoneSignInViewModelDefinition(private val module: ModuleDefinition) :
    Lambda(1),
    Function1<ParameterList, PhoneSignInViewModel> {
    /**
     * Four lookups per call give four points of failure. A missing DeviceService is only detected
     * after the first three lookups have run. The resolved instances go straight into the
     * constructor and none are stored here.
     */
    override operator fun invoke(it: ParameterList): PhoneSignInViewModel {
        // There are four lookups, in constructor order: Application, SharedPreferences,
        // PelbemexService, DeviceService. SharedPreferences comes second here but last in the
        // settings definitions, so copying an argument list between definitions needs reordering.
        return PhoneSignInViewModel(
            module.koinContext.instanceRegistry.resolve(
                InstanceRequest(
                    "",
                    Application::class,
                    null,
                    emptyParameterDefinition()
                )
            ) as Application,
            module.koinContext.instanceRegistry.resolve(
                InstanceRequest(
                    "",
                    SharedPreferences::class,
                    null,
                    emptyParameterDefinition()
                )
            ) as SharedPreferences,
            module.koinContext.instanceRegistry.resolve(
                InstanceRequest(
                    "",
                    PelbemexService::class,
                    null,
                    emptyParameterDefinition()
                )
            ) as PelbemexService,
            module.koinContext.instanceRegistry.resolve(
                InstanceRequest(
                    "",
                    DeviceService::class,
                    null,
                    emptyParameterDefinition()
                )
            ) as DeviceService
        )
    }
}
