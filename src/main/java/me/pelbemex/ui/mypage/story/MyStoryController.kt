/*
 * Builds the Epoxy model list for the stories screen. The list is a header row with the user and a
 * create button, then one row per paged story. Last comes a loading row until the controller is
 * marked initialized, or an empty-state row once it is initialized with no stories. Items match by
 * id and count as unchanged when title, active flag, summary and cover image key are equal. Clicks
 * go to the AdapterCallback. `setUser` and `setInitialized` only store state, so the caller must
 * request a model build for a change to show.
 */
package me.pelbemex.ui.mypage.story

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging.PagedListEpoxyController
import me.pelbemex.VhLoadingBindingModel_
import me.pelbemex.VhMyPageHeaderBindingModel_
import me.pelbemex.VhMyStoryEmptyBindingModel_
import me.pelbemex.VhMyStoryListBindingModel_
import me.pelbemex.global.R
import me.pelbemex.model.MyStory
import me.pelbemex.model.dto.UserDto

class MyStoryController(
    private val context: Context,
    private val callbacks: AdapterCallback
) :
    PagedListEpoxyController<MyStory>(
        itemDiffCallback = object : DiffUtil.ItemCallback<MyStory>() {
            override fun areItemsTheSame(prev: MyStory, next: MyStory): Boolean =
                prev.id == next.id

            /**
             * Fields left out of this comparison do not cause a row to rebind when they change.
             */
            override fun areContentsTheSame(prev: MyStory, next: MyStory): Boolean =
                prev.title == next.title
                        && prev.isActive == next.isActive
                        && prev.summary == next.summary
                        && prev.coverImage?.key == next.coverImage?.key
        }
    ) {

    private var isInitialized = false
    private var user: UserDto? = null

    fun setUser(user: UserDto) {
        this.user = user
    }

    override fun buildItemModel(currentPosition: Int, item: MyStory?): EpoxyModel<*> {
        return item?.let {
            VhMyStoryListBindingModel_().run {
                id(it.id)
                item(it)
                clickListener { _ -> callbacks.onClickItem(it) }
            }
        } ?: VhMyStoryListBindingModel_().run {
            // A null item is a paged placeholder. It takes the negated position as its id, for
            // example position 5 gives -5, so each placeholder stays distinct.
            id(-currentPosition)
        }
    }

    override fun addModels(models: List<EpoxyModel<*>>) {
        VhMyPageHeaderBindingModel_().run {
            id("header")
            user(user)
            clickListener { _ -> callbacks.onClickCreateButton() }
            text(context.getString(R.string.story_create_title))
        }.addTo(this)

        // The header is added before the paged models, so it always sits at the top.
        super.addModels(models)

        // Initialization is checked first, so an empty list before the first response shows the
        // loading row, not the empty row.
        if (!isInitialized) {
            VhLoadingBindingModel_().run {
                id("progress")
            }.addTo(this)
        } else if (models.isEmpty()) {
            VhMyStoryEmptyBindingModel_().run {
                id("empty")
            }.addTo(this)
        }
    }

    interface AdapterCallback {
        fun onClickItem(item: MyStory)
        fun onClickCreateButton()
    }

    fun setInitialized(isInitialized: Boolean) {
        this.isInitialized = isInitialized
    }
}
