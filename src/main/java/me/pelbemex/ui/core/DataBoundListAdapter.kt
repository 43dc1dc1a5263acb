/*
 * Generic RecyclerView list adapter that diffs submitted lists on a shared background pool.
 * Subclasses do the inflation and data binding through createBinding and bind, and each binding is
 * wrapped in a DataBoundViewHolder.
 */
package me.pelbemex.ui.core

import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import java.util.concurrent.Executors

private val diffExecutor = Executors.newFixedThreadPool(3)

abstract class DataBoundListAdapter<T, V : ViewDataBinding>(diffCallback: DiffUtil.ItemCallback<T>)
    : ListAdapter<T, DataBoundViewHolder<out V>>(AsyncDifferConfig.Builder(diffCallback)
        .apply {
            /**
             * All adapter instances share one pool of three threads for diffing, so list
             * diffs do not run on the main thread.
             */
            setBackgroundThreadExecutor(diffExecutor)
        }
        .build()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBoundViewHolder<V> {
        val binding = createBinding(parent, viewType)
        return DataBoundViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DataBoundViewHolder<out V>, position: Int) {
        bind(holder.binding, position)
        // Applies the bound values now rather than on the next frame, so the row is measured and
        // drawn with the new item's data instead of the recycled row's old data.
        holder.binding.executePendingBindings()
    }

    protected abstract fun createBinding(parent: ViewGroup, viewType: Int): V

    protected abstract fun bind(binding: V, position: Int)
}
