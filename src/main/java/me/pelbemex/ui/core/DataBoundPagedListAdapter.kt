/*
 * Paged counterpart of the list adapter: it diffs paged lists on its own background pool and
 * leaves inflation and binding to subclasses via createBinding and bind. Each binding is flushed
 * right after bind.
 */
package me.pelbemex.ui.core

import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil

import io.reactivex.subjects.PublishSubject

import java.util.concurrent.Executors

abstract class DataBoundPagedListAdapter<T, V : ViewDataBinding>(diffCallback: DiffUtil.ItemCallback<T>)
    : PagedListAdapter<T, DataBoundViewHolder<out V>>(AsyncDifferConfig.Builder(diffCallback)
        .apply {
            /**
             * All adapter instances share one three-thread pool for diffing paged lists off
             * the main thread.
             */
            setBackgroundThreadExecutor(DIFF_EXECUTOR)
        }
        .build()) {

    private companion object {
        /**
         * Lives in the companion, so one pool serves every subclass of this adapter, separate from
         * the pool used by the non-paged adapter.
         */
        val DIFF_EXECUTOR = Executors.newFixedThreadPool(3)
    }

    private val itemClickSubject by lazy { PublishSubject.create<T>() }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBoundViewHolder<V> {
        val binding = createBinding(parent, viewType)
        return DataBoundViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DataBoundViewHolder<out V>, position: Int) {
        // For placeholder positions not loaded yet, getItem(position) returns null, so bind
        // implementations must handle that case.
        bind(holder.binding, position)
        holder.binding.executePendingBindings()
    }

    protected abstract fun createBinding(parent: ViewGroup, viewType: Int): V

    protected abstract fun bind(binding: V, position: Int)
}
