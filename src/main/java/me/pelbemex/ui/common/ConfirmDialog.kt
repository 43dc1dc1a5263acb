/*
 * A dialog that inflates any data-binding layout and lets the caller fill it through bind. It then
 * wires the layout's tvConfirm view to the listener. The layout must contain tvConfirm. The dialog
 * never dismisses itself, so the listener receives it and must close it.
 */
package me.pelbemex.ui.common

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import me.pelbemex.global.R

class ConfirmDialog<T : ViewDataBinding>(
    context: Context,
    private val resId: Int,
    private val bind: (T) -> Unit,
    private val onConfirmClickListener: ((Dialog) -> Unit)?
) : Dialog(context) {

    @SuppressLint("InflateParams")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflation uses a null parent because the root only gets a parent through setContentView;
        // this is why the lint warning is suppressed.
        val binding = DataBindingUtil.inflate<T>(LayoutInflater.from(context), resId, null, false).apply {
            bind(this)
        }
        setContentView(binding.root)

        binding.root.findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            onConfirmClickListener?.invoke(this)
        }
    }

}
