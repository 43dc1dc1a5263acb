/*
 * Loads the user's stories from the network page by page whenever the paged list is empty or has
 * shown its last item. Each request asks the repository for the current page. On success it moves
 * `page` to the next number, or to null when the response says there are no more pages. A fetching
 * flag stops a second request from starting while one is in flight. The first successful response
 * completes the initialized signal. Each subscription is kept so that `clear()` can dispose of it.
 */
package me.pelbemex.ui.mypage.story

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.SingleSubject
import io.reactivex.disposables.CompositeDisposable
import me.pelbemex.api.APIException
import me.pelbemex.common.createApiSingle
import me.pelbemex.model.MyStory
import me.pelbemex.repository.MyStoryRepository

class MyStoryBoundaryCallback(
    private val context: Context,
    private val errorMessage: MutableLiveData<String>,
    private val myStoryRepository: MyStoryRepository,
    private var page: Int? = 1,
    private val perPage: Int = 20
) : PagedList.BoundaryCallback<MyStory>() {

    private val isInitialized: SingleSubject<Boolean> = SingleSubject.create()
    fun isInitialized(): SingleSubject<Boolean> = isInitialized

    private val isFetching: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    private val disposables: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    private fun requestAPI() {

        // a null page means there are no more pages to load
        if (page == null || isFetching.value!!) return
        // The flag is set before subscribing, so a boundary event that arrives during the request
        // returns early.
        isFetching.onNext(true)

        // `page` cannot be null here because of the early return above.
        val disposable = myStoryRepository.getMyStories(page!!, perPage)
            .createApiSingle(context)
            .doOnError {
                isFetching.onNext(false)
                errorMessage.postValue(APIException.getErrorMessage(it, context))
            }
            .subscribe { response, _ ->
                val pageData = response?.body()?.result ?: return@subscribe
                // Example: a response with page 3 and hasNext true sets page to 4; with hasNext
                // false it sets null, so every later call returns at once.
                page = if (pageData.hasNext) pageData.page + 1 else null
                isFetching.onNext(false)
                // A SingleSubject accepts only one success, so this check keeps later pages from
                // signalling again.
                if (!isInitialized.hasValue()) isInitialized.onSuccess(true)
            }

        disposables.add(disposable)
    }

    override fun onZeroItemsLoaded() {
        requestAPI()
    }

    override fun onItemAtEndLoaded(itemAtEnd: MyStory) {
        requestAPI()
    }

    fun clear() = disposables.clear()
}
