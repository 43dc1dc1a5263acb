/*
 * Loads a curation from the API and turns a chosen section into a PagedList. The list reads from
 * the local database, and a boundary callback fetches more pages through the repository. The
 * section, callback and fetch subscription are replaced together whenever setSection supplies a
 * new section. refreshWithSwipe links the two directions: true resets the callback's paging on the
 * io thread, and the callback finishing a fetch while the flag is true pushes it back to false.
 */
package me.pelbemex.ui.home.storyList

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import me.pelbemex.AppDatabase
import me.pelbemex.api.APIException
import me.pelbemex.api.PelbemexService
import me.pelbemex.common.createApiSingle
import me.pelbemex.model.Banner
import me.pelbemex.model.Curation
import me.pelbemex.model.Section
import me.pelbemex.model.Story
import me.pelbemex.repository.StoryRepository
import me.pelbemex.ui.core.BaseViewModel

class StoryListViewModel(
  application: Application,
  private val apiService: PelbemexService,
  private val db: AppDatabase,
  private val storyRepository: StoryRepository
) : BaseViewModel(application) {

  /**
   * These belong to the current section and are cleared or disposed when it changes.
   */
  private var boundaryCallback: StoryBoundaryCallback? = null
  private var fetchDisposable: Disposable? = null

  val refreshWithSwipe: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

  val curation = MutableLiveData<Curation>()
  val banners = MutableLiveData<List<Banner>>()
  private val storySection = MutableLiveData<Section>()

  val stories: LiveData<PagedList<Story>> = Transformations.switchMap(storySection) { section ->
    boundaryCallback?.clear()
    fetchDisposable?.dispose()
    val callback = StoryBoundaryCallback(context, section.uuid, errorMessage, storyRepository, section.lastEvaluatedKey)
    boundaryCallback = callback

    // The flag is reset only when fetching stops while a refresh is active.
    val disposable = callback.isFetching()
      .filter { it == false }
      .filter { refreshWithSwipe.hasValue() && refreshWithSwipe.value!! }
      .subscribe {
        refreshWithSwipe.onNext(false)
      }
    fetchDisposable = disposable
    disposables.add(disposable)

    val dataSource = db.newStoryDao().getStoriesBySectionUuid(section.uuid)
    // Pages hold 20 items, and the next page loads within 8 items of the end.
    val config = PagedList.Config.Builder()
      .setPageSize(20)
      .setPrefetchDistance(8)
      .setEnablePlaceholders(true)
      .build()
    val livePagedListBuilder = LivePagedListBuilder<Int, Story>(
      dataSource,
      config
    ).setBoundaryCallback(callback)
    livePagedListBuilder.build()
  }

  init {
    // The fragment emits true only once stories has a value, which exists only after a callback
    // was created.
    val disposable = refreshWithSwipe.filter {
      it
    }.observeOn(Schedulers.io())
      .subscribe {
        boundaryCallback!!.resetPage()
      }
    disposables.add(disposable)
  }

  fun getCuration(uuid: String) {
    // Errors go to errorMessage, and a missing body is ignored. postValue is used because this
    // callback may run off the main thread.
    val disposable = createApiSingle<Curation>(apiService.getCurationByUuid(uuid, false), context)
      .doOnError { errorMessage.postValue(APIException.getErrorMessage(it, context)) }
      .subscribe { response, _ ->
        val curation = response?.body()?.result ?: return@subscribe
        this.curation.postValue(curation)
      }
    disposables.add(disposable)
  }

  override fun onCleared() {
    super.onCleared()

    boundaryCallback?.clear()
  }

  fun setSection(section: Section) {
    val stories = section.stories
    // The section's stored stories are replaced by its inline ones before the section is set, so
    // the new PagedList starts from fresh data.
    storyRepository.deleteStoriesBySectionUuid(section.uuid)
    storyRepository.processStories(section.uuid, stories)
    storySection.value = section
  }

}
