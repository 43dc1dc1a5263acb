/*
 * Displays recovery-certification accounts as a DiffUtil-backed list. Each row gets its item and a
 * click listener that passes that item back to the callback supplied by the fragment.
 */
package me.pelbemex.ui.account.forgot

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import me.pelbemex.databinding.ItemRecoveryCertificationUserBinding
import me.pelbemex.global.R
import me.pelbemex.model.RecoveryCertificationUser
import me.pelbemex.ui.core.DataBoundListAdapter

class RecoveryCertificationUserAdapter(
    private val signInClickEvent: (RecoveryCertificationUser) -> Unit
) : DataBoundListAdapter<RecoveryCertificationUser, ViewDataBinding>(
    object : DiffUtil.ItemCallback<RecoveryCertificationUser>() {

        override fun areItemsTheSame(
            oldItem: RecoveryCertificationUser,
            newItem: RecoveryCertificationUser
        ): Boolean {
            // Rows are matched by id. Reordering or replacing the list moves or animates only the
            // rows whose ids changed.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: RecoveryCertificationUser,
            newItem: RecoveryCertificationUser
        ): Boolean {
            // Contents are also judged by id alone, so an item that keeps its id but changes other
            // fields is treated as unchanged by the diff.
            return oldItem.id == newItem.id
        }
    }
) {

    override fun createBinding(parent: ViewGroup, viewType: Int): ItemRecoveryCertificationUserBinding {
        val binding: ItemRecoveryCertificationUserBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_recovery_certification_user,
            parent,
            false
        )

        return binding
    }

    override fun bind(binding: ViewDataBinding, position: Int) {
        // Any other binding type is left unbound.
        if (binding !is ItemRecoveryCertificationUserBinding) {
            return
        }

        // The item is captured at bind time, so a click reports the account that was shown in that
        // row when it was bound.
        val item = getItem(position)

        binding.item = item
        binding.signInClickListener = View.OnClickListener {
            signInClickEvent(item)
        }
    }
}
