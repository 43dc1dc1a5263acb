/*
 * Builds a PaymentHistoryViewModel from three registry lookups, made in constructor order:
 * Application, AppDatabase, PelbemexService. Each lookup goes through the koinContext of the
 * module passed in when the definition was created. Nothing is cached on this object, so every
 * invoke resolves and casts all three again.
 */
package me.pelbemex.di

import android.app.Application
import kotlin.jvm.internal.Lambda
import me.pelbemex.AppDatabase
import me.pelbemex.api.PelbemexService
import me.pelbemex.ui.payment.history.PaymentHistoryViewModel
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * Koin factory for PaymentHistoryViewModel. It needs the same three dependencies as
 * PaymentItemViewModelDefinition, but AppDatabase comes before PelbemexService here, so the argument
 * lists cannot be copied between them unchanged.
 */
internal class PaymentHistoryViewModelDefinition(private val module: ModuleDefinition) :
    Lambda(1),
    Function1<ParameterList, PaymentHistoryViewModel> {
    /**
     * The result depends only on what the registry returns for these three classes.
     */
    override operator fun invoke(it: ParameterList): PaymentHistoryViewModel {
        // A lookup or cast failure stops construction at that point, after the earlier arguments
        // have already been resolved. For example, a missing PelbemexService is only found after
        // Application and AppDatabase were looked up.
        return PaymentHistoryViewModel(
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
                    AppDatabase::class,
                    null,
                    emptyParameterDefinition()
                )
            ) as AppDatabase,
            module.koinContext.instanceRegistry.resolve(
                InstanceRequest(
                    "",
                    PelbemexService::class,
                    null,
                    emptyParameterDefinition()
                )
            ) as PelbemexService
        )
    }
}
