/*
 * Loads the user's own community posts page by page for a paged list: when the list has no items
 * or shows its last item, it asks the repository for the current page. It then moves the page
 * number forward from the response. A fetching flag stops requests from overlapping, and a null
 * page means no pages remain. The first result, success or failure, is published once through
 * isInitialized. Failures post a readable message into the shared error LiveData, and clear()
 * drops the subscriptions still held.
 */
package me.pelbemex.ui.mypage.community

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.SingleSubject

import me.pelbemex.api.APIException
import me.pelbemex.common.createApiSingle
import me.pelbemex.model.Community
import me.pelbemex.repository.MyCommunityRepository

class MyCommunityBoundaryCallback(
    private val context: Context,
    private val errorMessage: MutableLiveData<String>,
    private val myCommunityRepository: MyCommunityRepository,
    private var page: Int? = 1,
    private val perPage: Int = 20
) : PagedList.BoundaryCallback<Community>() {

    /**
     * Completes once: true when the first page arrives, false if the first request fails; the
     * hasValue checks make later results no-ops.
     */
    val isInitialized = SingleSubject.create<Boolean>()
    /**
     * Created with a default of false, so the non-null assertion in requestAPI always has a value
     * to read.
     */
    private val isFetching = BehaviorSubject.createDefault(false)
    private val disposables: CompositeDisposable by lazy { CompositeDisposable() }

    override fun onZeroItemsLoaded() {
        requestAPI()
    }

    override fun onItemAtEndLoaded(itemAtEnd: Community) {
        requestAPI()
    }

    private fun requestAPI() {
        // Both conditions must hold: a null page means the last page was reached, and a true flag
        // means a request is already in flight.
        if (null != page && !isFetching.value!!) {
            isFetching.onNext(true)
            val disposable = myCommunityRepository.getMyCommunity(page!!, perPage)
                .createApiSingle(context)
                .doOnError {
                    // Cleared on failure while page stays unchanged, so the next boundary event
                    // asks for the same page again.
                    isFetching.onNext(false)
                    if (!isInitialized.hasValue()) {
                        isInitialized.onSuccess(false)
                    }
                    errorMessage.postValue(APIException.getErrorMessage(it, context))
                }
                .map { response -> response.body()?.result }
                .subscribe { pageData, _ ->
                    if (null != pageData) {
                        // next page to fetch, or null once the last page has been loaded
                        page = if (pageData.hasNext) pageData.page + 1 else null
                        isFetching.onNext(false)
                        if (!isInitialized.hasValue()) {
                            isInitialized.onSuccess(true)
                        }
                    }
                }

            disposables.add(disposable)
        }
    }

    fun clear() {
        disposables.clear()
    }

}
