/*
 * Backs a list of the user's own community posts: a local database table feeds a paged list, and a
 * boundary callback loads server pages into that table as the list runs out. Delete and like
 * requests go to the API first, then update the matching local row, so the paged list refreshes
 * from the database rather than from the response. The init block clears the table before
 * `communities` is first read. Reading `communities` creates the boundary callback, which is why
 * `onCleared` checks whether it exists.
 */
package me.pelbemex.ui.mypage.community

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import io.reactivex.schedulers.Schedulers
import com.braze.Braze
import com.braze.models.outgoing.BrazeProperties
import me.pelbemex.AppDatabase
import me.pelbemex.api.APIException
import me.pelbemex.api.PelbemexService
import me.pelbemex.common.createApiSingle
import me.pelbemex.model.Community
import me.pelbemex.repository.MyCommunityRepository
import me.pelbemex.ui.core.BaseViewModel

class MyCommunityViewModel(
    application: Application,
    private val db: AppDatabase,
    private val apiService: PelbemexService,
    private val myCommunityRepository: MyCommunityRepository
) : BaseViewModel(application) {

    private val userEntity = db.userDao().getUserToLiveData()
    /**
     * Emits null while there is no stored user row.
     */
    val user = Transformations.map(userEntity) { it?.toDto() }
    /**
     * Mirrors the boundary callback's initialization flag; the subscription runs on an IO thread,
     * so values arrive through postValue.
     */
    private val isInitialized = MutableLiveData<Boolean>()
    val communities: LiveData<PagedList<Community>> by lazy {
        // Assigns the lateinit field below, so that field stays unset until `communities` is first
        // read.
        boundaryCallback = MyCommunityBoundaryCallback(context, errorMessage, myCommunityRepository, 1)
        val disposable =
            boundaryCallback.isInitialized.observeOn(Schedulers.io()).subscribe { v ->
                isInitialized.postValue(v)
            }
        disposables.add(disposable)

        // Pages of 20 rows are loaded once the user scrolls within 6 items of the loaded edge;
        // placeholders let the list report its full size before every row is loaded.
        return@lazy LivePagedListBuilder(
            db.communityDao().getMyCommunityList(),
            PagedList.Config.Builder()
                .setPageSize(20)
                .setPrefetchDistance(6)
                .setEnablePlaceholders(true)
                .build()
        ).setBoundaryCallback(boundaryCallback).build()
    }
    private lateinit var boundaryCallback: MyCommunityBoundaryCallback
    /**
     * Drops repeat taps while one like request is in flight; it is cleared in the subscribe
     * callback, which runs on success and on error alike.
     */
    private var isProcessLikeCommunity = false

    init {
        // Start from an empty local list; the boundary callback refills it
        db.communityDao().deleteAll()
    }

    fun isInitialized(): MutableLiveData<Boolean> {
        return isInitialized
    }

    /**
     * Removes the post on the server and, only if that succeeds, deletes the local row and posts a
     * "delete_content" analytics event. On failure the error text goes to errorMessage and the
     * local list is left unchanged.
     */
    fun deleteCommunity(community: Community) {
        val disposable =
            apiService.deleteCommunity(community.id)
                .createApiSingle(context)
                .doOnError {
                    errorMessage.postValue(APIException.getErrorMessage(it, context))
                }
                .subscribe { _, throwable ->
                    if (throwable != null) return@subscribe

                    db.communityDao().deleteCommunityById(community.id)
                    logData.postValue(Pair("delete_content", Bundle().apply {
                        putString("content_type", "community")
                        putString("item_id", community.id.toString())
                    }))
                }
        disposables.add(disposable)
    }

    /**
     * Ignores calls while another like request is pending.
     */
    fun likeCommunity(community: Community) {
        if (isProcessLikeCommunity) return
        isProcessLikeCommunity = true
        val disposable =
            apiService.likeCommunity(community.id)
                .createApiSingle(context)
                .doOnError {
                    errorMessage.postValue(APIException.getErrorMessage(it, context))
                }
                .subscribe { response, _ ->
                    isProcessLikeCommunity = false
                    // The new state is derived from the passed-in snapshot, not from the response:
                    // a post with isLiked false and likeCount 5 is stored as liked with 6, and one
                    // with isLiked true and likeCount 6 is stored as unliked with 5.
                    if (response?.isSuccessful == true) {
                        val isLiked = !community.isLiked
                        val likeCount =
                            if (isLiked) community.likeCount + 1 else community.likeCount - 1
                        val logEventTitle = if (isLiked) "like_content" else "unlike_content"
                        db.communityDao().updateIsLikedAndLikeCount(
                            community.id,
                            isLiked,
                            likeCount
                        )
                        // Only a like, not an unlike, is also sent to Braze as a custom event.
                        if (isLiked) {
                            val brazeProperties = BrazeProperties().apply {
                                addProperty("community_post_id", community.id)
                                addProperty("community_post_user_id", community.user.id)
                                addProperty("community_post_user_nickname", community.user.nickname)
                                addProperty("like_user_id", community.user.id)
                                addProperty("like_user_nickname", community.user.nickname)
                            }
                            Braze.getInstance(context)
                                .logCustomEvent("like_community_post", brazeProperties)
                        }
                        logData.postValue(Pair(logEventTitle, Bundle().apply {
                            putString("content_type", "community")
                            putString("item_id", community.id.toString())
                        }))
                    }
                }
        disposables.add(disposable)
    }

    override fun onCleared() {
        super.onCleared()
        // The boundary callback exists only if `communities` was read, so it is cleared only in
        // that case.
        if (::boundaryCallback.isInitialized) {
            boundaryCallback.clear()
        }
    }
}
