/*
 * Builds a MyStoryViewModel when invoked, pulling its application, database and story repository
 * from the module's instance registry with one typed resolve per argument.
 */
package me.pelbemex.di

import android.app.Application

import me.pelbemex.AppDatabase
import me.pelbemex.repository.MyStoryRepository
import me.pelbemex.ui.mypage.story.MyStoryViewModel

import org.koin.core.instance.InstanceRegistry
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * Acts as a function from ParameterList to MyStoryViewModel, with the module definition as its
 * only state.
 */
internal class MyStoryViewModelDefinition(
    private val module: ModuleDefinition
) : Function1<ParameterList, MyStoryViewModel> {

    /**
     * The ParameterList is ignored. Arguments resolve left to right, and an exception from any
     * resolve leaves the constructor uncalled.
     */
    override fun invoke(it: ParameterList): MyStoryViewModel {
        // Going through the module on every call means the registry consulted is the one current
        // at that time.
        val instanceRegistry: InstanceRegistry = module.koinContext.instanceRegistry
        // Order is Application, AppDatabase, MyStoryRepository. The view model receives the
        // repository directly rather than PelbemexService.
        return MyStoryViewModel(
            instanceRegistry.resolve<Application>(InstanceRequest("", Application::class, null,
                    emptyParameterDefinition())),
            instanceRegistry.resolve<AppDatabase>(InstanceRequest("", AppDatabase::class, null,
                    emptyParameterDefinition())),
            instanceRegistry.resolve<MyStoryRepository>(InstanceRequest("", MyStoryRepository::class, null,
                    emptyParameterDefinition()))
        )
    }
}
