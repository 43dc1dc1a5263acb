package me.pelbemex.di

import android.app.Application
import me.pelbemex.api.PelbemexService
import me.pelbemex.ui.account.signup.AccountInformationViewModel
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * Builds an AccountInformationViewModel by resolving Application and PelbemexService afresh from the
 * module's registry on each call.
 */
internal class AccountInformationViewModelDefinition(private val module: ModuleDefinition) :
    Function1<ParameterList, AccountInformationViewModel> {
    override fun invoke(it: ParameterList): AccountInformationViewModel {
        // The order Application then PelbemexService must match the constructor's parameters; a
        // binding of another type fails at the cast.
        return AccountInformationViewModel(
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
            ) as PelbemexService
        )
    }
}
