// Stands in for Koin 1.0's androidx view model delegates.
package org.koin.androidx.viewmodel.ext.android

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.reflect.KClass
import org.koin.core.KoinContext
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.emptyParameterDefinition

inline fun <reified T : ViewModel> ViewModelStoreOwner.viewModel(): Lazy<T> = viewModelByClass(T::class)

/**
 * The view model is kept in the ViewModelStore of [from] (default: this owner), so owners that
 * name the same store share one instance; it is made from its definition on first use.
 */
fun <T : ViewModel> ViewModelStoreOwner.viewModelByClass(
    clazz: KClass<T>,
    from: (() -> ViewModelStoreOwner)? = null
): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    val factory = object : ViewModelProvider.Factory {
        override fun <V : ViewModel> create(modelClass: Class<V>): V = KoinContext.current.instanceRegistry
            .resolve(InstanceRequest("", modelClass.kotlin, null, emptyParameterDefinition()))
    }
    ViewModelProvider(from?.invoke() ?: this, factory).get(clazz.java)
}
