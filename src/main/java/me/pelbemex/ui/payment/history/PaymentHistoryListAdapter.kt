/*
 * Binds paged PaymentHistory items into data-bound rows of the item_payment_history layout, using
 * their id to tell rows apart when a new list is diffed.
 */
package me.pelbemex.ui.payment.history

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil

import me.pelbemex.databinding.ItemPaymentHistoryBinding
import me.pelbemex.global.R
import me.pelbemex.model.PaymentHistory
import me.pelbemex.ui.core.DataBoundPagedListAdapter

class PaymentHistoryListAdapter: DataBoundPagedListAdapter<PaymentHistory, ViewDataBinding>(object: DiffUtil.ItemCallback<PaymentHistory>() {
    override fun areItemsTheSame(
        oldItem: PaymentHistory,
        newItem: PaymentHistory
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: PaymentHistory,
        newItem: PaymentHistory
    ): Boolean {
        // Contents are judged by id as well, so an item that keeps its id counts as unchanged and
        // its row is not rebound.
        return oldItem.id == newItem.id
    }
}) {
    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        return DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_payment_history,
            parent,
            false
        )
    }

    override fun bind(binding: ViewDataBinding, position: Int) {
        val item = getItem(position)

        // Only a binding of the item layout's type receives the item; any other binding is left
        // untouched.
        if (binding is ItemPaymentHistoryBinding) binding.item = item

    }
}
