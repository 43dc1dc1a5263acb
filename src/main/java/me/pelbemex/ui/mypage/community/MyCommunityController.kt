/*
 * Turns the paged community posts into Epoxy models: a header with the create button and user
 * comes first, then one row per post, then an empty-state or loading item. The fragment supplies
 * the user, the paged list and the initialized flag. setUser and setInitialized only store their
 * values, so a model build has to be requested afterwards for the change to show.
 */
package me.pelbemex.ui.mypage.community

import android.content.Context

import androidx.recyclerview.widget.DiffUtil

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging.PagedListEpoxyController

import me.pelbemex.VhLoadingBindingModel_
import me.pelbemex.VhMyPageHeaderBindingModel_
import me.pelbemex.VhMyStoryEmptyBindingModel_
import me.pelbemex.global.R
import me.pelbemex.model.Community
import me.pelbemex.model.dto.UserDto

class MyCommunityController(
    private val context: Context,
    private val callbacks: AdapterCallback
):
    PagedListEpoxyController<Community>(
        itemDiffCallback = object : DiffUtil.ItemCallback<Community>() {
            /**
             * Only these five fields are compared, so a change to any other field of a post does
             * not rebind its row.
             */
            override fun areContentsTheSame(oldItem: Community, newItem: Community): Boolean {
                return oldItem.content == newItem.content &&
                        oldItem.picture?.key == newItem.picture?.key &&
                        oldItem.likeCount == newItem.likeCount &&
                        oldItem.isLiked == newItem.isLiked &&
                        oldItem.isFixed == newItem.isFixed
            }

            /**
             * Identity is the post id, so an edited post keeps its row and is only rebound.
             */
            override fun areItemsTheSame(oldItem: Community, newItem: Community): Boolean {
                return oldItem.id == newItem.id
            }

        }) {

    private var user: UserDto? = null
    private var isInitialized: Boolean = false

    override fun buildItemModel(currentPosition: Int, item: Community?): EpoxyModel<*> {

        return VhMyCommunityListBindingModel_().apply {
            if (null == item) {
                // A position not yet loaded gets a placeholder row whose id is the negated
                // position; position 5, for example, gets -5, so placeholders stay distinct from
                // one another.
                id(-currentPosition)
            } else {
                id(item.id)
                item(item)
                // Each listener captures the item bound to this model and passes it to the
                // matching AdapterCallback method.
                clickListener { _ -> callbacks.onClickItem(item) }
                dotClickListener { _ -> callbacks.onClickMenu(item) }
                likeClickListener { _ -> callbacks.onClickLike(item) }
            }
        }
    }

    override fun addModels(models: List<EpoxyModel<*>>) {

        add(
            VhMyPageHeaderBindingModel_().apply {
                id("header")
                clickListener {
                    callbacks.onClickCreateButton()
                }
                text(context.getString(R.string.community_create_title))
                user(user)
            }
        )

        // The superclass adds the post models here, between the header and the trailing row.
        super.addModels(models)

        // Before initialization a loading row always follows the posts; after it, the empty row
        // appears only when there are no post models.
        if (isInitialized) {
            if (models.isEmpty()) {
                add(
                    VhMyStoryEmptyBindingModel_()
                        .apply {
                            id("empty")
                        }
                )
            }
        } else {
            add(
                VhLoadingBindingModel_()
                    .apply {
                        id("progress")
                    }
            )
        }
    }

    fun setUser(user: UserDto?) {
        this.user = user
    }

    fun setInitialized(isInitialized: Boolean) {
        this.isInitialized = isInitialized
    }

    interface AdapterCallback {
        fun onClickItem(item: Community)
        fun onClickMenu(item: Community)
        fun onClickLike(item: Community)
        fun onClickCreateButton()
    }
}
