/*
 * Pages the stories of one section from the repository when the paged list is empty or reaches its
 * end, passing lastEvaluatedKey as the cursor for the next page. isFetching blocks overlapping
 * requests and lets the UI observe loading, while isLastPage stops requests once a page comes back
 * with no key. resetPage restarts from the first page after removing the section's stored stories.
 */
package me.pelbemex.ui.home.storyList

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import me.pelbemex.api.APIException
import me.pelbemex.common.createApiSingle
import me.pelbemex.model.Story
import me.pelbemex.model.StoryContentSection
import me.pelbemex.repository.StoryRepository

class StoryBoundaryCallback(
    private val context: Context,
    private val sectionUuid: String,
    private val errorMessage: MutableLiveData<String>,
    private val storyRepository: StoryRepository,
    private var lastEvaluatedKey: String?
) : PagedList.BoundaryCallback<Story>() {

    private var isLastPage: Boolean = false

    private val isFetching = BehaviorSubject.createDefault(false)

    private val disposables by lazy { CompositeDisposable() }

    fun isFetching(): BehaviorSubject<Boolean> {
        return isFetching
    }

    private fun requestAPI() {
        if (isFetching.value != true && !isLastPage) {
            isFetching.onNext(true)
            val disposable = storyRepository.getStoriesBySectionUuid(sectionUuid, lastEvaluatedKey)
                .createApiSingle(context)
                .doOnError { throwable ->
                    isFetching.onNext(false)
                    // On failure the key is left unchanged and the flag is cleared, so the next
                    // boundary event retries the same page.
                    errorMessage.postValue(APIException.getErrorMessage(throwable, context))
                }
                .map { response ->
                    response.body()?.result
                }
                .subscribe { storyContentSection: StoryContentSection?, throwable: Throwable? ->
                    if (throwable != null) return@subscribe
                    lastEvaluatedKey = storyContentSection?.lastEvaluatedKey
                    // A page without a next key is the last one; later boundary events then do
                    // nothing until resetPage.
                    if (lastEvaluatedKey == null) {
                        isLastPage = true
                    }
                    isFetching.onNext(false)
                }
            disposables.add(disposable)
        }
    }

    override fun onZeroItemsLoaded() {
        requestAPI()
    }

    override fun onItemAtEndLoaded(itemAtEnd: Story) {
        requestAPI()
    }

    fun resetPage() {
        // The key is cleared before the request so that the first page is fetched. Any request
        // already in flight is cancelled first.
        disposables.clear()
        // A cancelled request never clears the flag itself, so it is reset here, or requestAPI
        // below would be skipped.
        isFetching.onNext(false)
        lastEvaluatedKey = null
        isLastPage = false
        storyRepository.deleteStoriesBySectionUuid(sectionUuid)
        requestAPI()
    }

    fun clear() {
        disposables.clear()
    }
}
