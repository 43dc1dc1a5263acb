/*
 * Builds a PaymentItemViewModel by pulling Application, PelbemexService and AppDatabase out of the
 * stored module's Koin registry. The class is a Function1 from ParameterList to the view model, so
 * it can serve as the definition's function. Each invoke repeats all three lookups and passes the
 * results straight to the constructor.
 */
package me.pelbemex.di

import android.app.Application
import kotlin.jvm.internal.Lambda
import me.pelbemex.AppDatabase
import me.pelbemex.api.PelbemexService
import me.pelbemex.ui.payment.PaymentItemViewModel
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * The module reference is the only state. koinContext.instanceRegistry is read from it on every
 * call, not when the definition is created.
 */
internal class PaymentItemViewModelDefinition(private val module: ModuleDefinition) :
    Lambda(1),
    Function1<ParameterList, PaymentItemViewModel> {
    /**
     * This builds its result the same way as PaymentHistoryViewModelDefinition, except that
     * PelbemexService and AppDatabase swap places in the argument list.
     */
    override operator fun invoke(it: ParameterList): PaymentItemViewModel {
        // Arguments resolve left to right: Application, PelbemexService, then AppDatabase. A missing
        // registration stops construction at that lookup. A registered instance of another type
        // fails the cast.
        return PaymentItemViewModel(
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
                    PelbemexService::class,
                    null,
                    emptyParameterDefinition()
                )
            ) as PelbemexService,
            module.koinContext.instanceRegistry.resolve(
                InstanceRequest(
                    "",
                    AppDatabase::class,
                    null,
                    emptyParameterDefinition()
                )
            ) as AppDatabase
        )
    }
}
