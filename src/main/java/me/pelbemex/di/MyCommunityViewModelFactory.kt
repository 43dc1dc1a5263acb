/*
 * Builds a MyCommunityViewModel, whose four constructor arguments come from the module's Koin
 * context.
 */
package me.pelbemex.di

import me.pelbemex.ui.mypage.community.MyCommunityViewModel
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

internal class MyCommunityViewModelFactory(private val module: ModuleDefinition) : (ParameterList) -> MyCommunityViewModel {
    /**
     * Each get() is typed by the constructor parameter in that slot.
     */
    override fun invoke(it: ParameterList) =
        MyCommunityViewModel(module.koinContext.get(), module.koinContext.get(), module.koinContext.get(), module.koinContext.get())
}
