/*
 * Supplies StoryListViewModel instances, resolving Application, PelbemexService, AppDatabase and
 * StoryRepository from the module's instance registry on every call to invoke. Kotlin evaluates
 * arguments left to right, so the lookups run in the written order, and their results go straight
 * to the constructor.
 */
package me.pelbemex.di

import android.app.Application

import me.pelbemex.AppDatabase
import me.pelbemex.api.PelbemexService
import me.pelbemex.repository.StoryRepository
import me.pelbemex.ui.home.storyList.StoryListViewModel

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * Only this definition requests StoryRepository. The module reference held here ties all four
 * lookups to one Koin context.
 */
internal class StoryListViewModelDefinition(private val thisModule: ModuleDefinition) : (ParameterList) -> StoryListViewModel {
    /**
     * Order follows the constructor: Application, PelbemexService, AppDatabase, StoryRepository. If
     * the constructor's parameters are reordered, this list must be changed to match.
     */
    override fun invoke(parameters: ParameterList): StoryListViewModel = StoryListViewModel(
        thisModule.koinContext.instanceRegistry.resolve<Application>(
            InstanceRequest("", Application::class, null, emptyParameterDefinition())
        ),
        thisModule.koinContext.instanceRegistry.resolve<PelbemexService>(
            InstanceRequest("", PelbemexService::class, null, emptyParameterDefinition())
        ),
        thisModule.koinContext.instanceRegistry.resolve<AppDatabase>(
            InstanceRequest("", AppDatabase::class, null, emptyParameterDefinition())
        ),
        thisModule.koinContext.instanceRegistry.resolve<StoryRepository>(
            InstanceRequest("", StoryRepository::class, null, emptyParameterDefinition())
        )
    )

}
