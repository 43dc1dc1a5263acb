/*
 * Supplies the story screen with its paged list, the current user and an initialized flag. The
 * paged list is built lazily from the local story table, and the boundary callback fetches from
 * the network when the list runs out. The callback's initialized signal is copied into LiveData on
 * the main thread. The story table is cleared when the view model is constructed, so the list
 * starts empty and the first page is requested through the callback.
 */
package me.pelbemex.ui.mypage.story

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import io.reactivex.android.schedulers.AndroidSchedulers
import me.pelbemex.AppDatabase
import me.pelbemex.model.MyStory
import me.pelbemex.model.User
import me.pelbemex.model.dto.UserDto
import me.pelbemex.repository.MyStoryRepository
import me.pelbemex.ui.core.BaseViewModel

class MyStoryViewModel(
    application: Application,
    private val db: AppDatabase,
    private val myStoryRepository: MyStoryRepository
) : BaseViewModel(application) {

    /**
     * This is assigned only when `stories` is first read.
     */
    private lateinit var boundaryCallback: MyStoryBoundaryCallback

    private val userEntity: LiveData<User> = db.userDao().getUserToLiveData()
    private val isInitialized = MutableLiveData<Boolean>()
    val stories: LiveData<PagedList<MyStory>> by lazy {

        boundaryCallback = MyStoryBoundaryCallback(
            context,
            errorMessage,
            myStoryRepository,
            1
        ).apply {
            this@MyStoryViewModel.disposables.add(
                isInitialized().observeOn(AndroidSchedulers.mainThread()).subscribe { v -> this@MyStoryViewModel.isInitialized.value = v }
            )
        }

        val dataSourceFactory = db.myStoryDao().getMyStoryList()
        val config = PagedList.Config.Builder().run {
            setPageSize(20)
            setPrefetchDistance(6)
            // With placeholders on, not-yet-loaded rows arrive as null items, which the controller
            // draws as placeholder rows.
            setEnablePlaceholders(true)
            build()
        }

        LivePagedListBuilder(dataSourceFactory, config)
            .setBoundaryCallback(boundaryCallback)
            .build()
    }

    init {
        db.myStoryDao().deleteAll()
    }

    fun isInitialized(): MutableLiveData<Boolean> {
        return isInitialized
    }

    val user: LiveData<UserDto> = Transformations.map(userEntity) { it.toDto() }


    override fun onCleared() {
        super.onCleared()
        // The check avoids a lateinit error when `stories` was never read and the callback was
        // never created.
        if (::boundaryCallback.isInitialized) boundaryCallback.clear()
    }
}
