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
             * Each adapter instance creates its own three-thread pool for diffing paged lists off
             * the main thread.
             */
            setBackgroundThreadExecutor(Executors.newFixedThreadPool(3))
        }
        .build()) {

    private val itemClickSubject by lazy { PublishSubject.create<T>() }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBoundViewHolder<V> {
        val binding = createBinding(parent, viewType)
        return DataBoundViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DataBoundViewHolder<out V>, position: Int) {
        bind(holder.binding, position)
        // Bindings are flushed immediately so recycled rows do not briefly show the previous item.
        holder.binding.executePendingBindings()
    }

    protected abstract fun createBinding(parent: ViewGroup, viewType: Int): V

    protected abstract fun bind(binding: V, position: Int)
}
