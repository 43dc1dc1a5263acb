/*
 * Assembles a PaymentViewModel by asking the module's instance registry for four collaborators and
 * passing them to the view model in constructor order. Nothing is cached in this class, so each
 * invocation repeats the lookups and receives whatever the registry returns for those types.
 */
package me.pelbemex.di

import android.app.Application

import me.pelbemex.AppDatabase
import me.pelbemex.api.PelbemexService
import me.pelbemex.repository.VoucherRepository
import me.pelbemex.ui.payment.PaymentViewModel

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * Shares VoucherRepository with the home definition but, unlike it, requests no SharedPreferences.
 */
internal class PaymentViewModelDefinition(private val thisModule: ModuleDefinition) : (ParameterList) -> PaymentViewModel {
    /**
     * Arguments follow the PaymentViewModel constructor: Application, PelbemexService, AppDatabase,
     * VoucherRepository. A failed lookup throws out of invoke before the view model is
     * constructed.
     */
    override fun invoke(parameters: ParameterList): PaymentViewModel = PaymentViewModel(
        thisModule.koinContext.instanceRegistry.resolve<Application>(
            InstanceRequest("", Application::class, null, emptyParameterDefinition())
        ),
        thisModule.koinContext.instanceRegistry.resolve<PelbemexService>(
            InstanceRequest("", PelbemexService::class, null, emptyParameterDefinition())
        ),
        thisModule.koinContext.instanceRegistry.resolve<AppDatabase>(
            InstanceRequest("", AppDatabase::class, null, emptyParameterDefinition())
        ),
        thisModule.koinContext.instanceRegistry.resolve<VoucherRepository>(
            InstanceRequest("", VoucherRepository::class, null, emptyParameterDefinition())
        )
    )
}
