/*
 * Shows a bottom sheet that lets the user pause push notifications for some minutes and reports
 * the outcome to a host-supplied DialogCallback. The layout reaches pausePush and unCheckSwitch
 * through the bound fragment variable. Each of those forwards to the callback and then dismisses
 * the sheet. Cancelling the sheet also reports unCheckSwitch, so the host can reset its switch
 * whenever no pause was chosen.
 */
package me.pelbemex.ui.setting.notification

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import me.pelbemex.databinding.FragmentPushPauseBinding
import me.pelbemex.global.R

/**
 * The callback comes in through the constructor, so the host must create this sheet with its
 * DialogCallback. A sheet restored without one (its host was recreated) just closes.
 */
class PushPauseBottomSheetFragment(private val callback: DialogCallback? = null) : BottomSheetDialogFragment() {
    lateinit var binding: FragmentPushPauseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a callback no choice could be reported, so the sheet closes at once. The
        // state-loss variant avoids a crash if state is already saved.
        if (callback == null) dismissAllowingStateLoss()
        setStyle(
            STYLE_NORMAL,
            R.style.AppBottomSheetDialogTheme
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet's container view exists only once the dialog is shown, so its behavior is
        // looked up in the show listener.
        dialog.setOnShowListener {
            val bottomSheet =
                dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
            bottomSheetBehavior.isHideable = true
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_push_pause, container, false)
        // Exposing the fragment lets the layout call pausePush and unCheckSwitch directly.
        binding.fragment = this
        binding.lifecycleOwner = this
        return binding.root
    }

    /**
     * Runs for a back press or an outside tap, not for dismiss(), so a button choice is not
     * reported twice.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        callback?.unCheckSwitch()
    }

    interface DialogCallback {
        fun pausePush(minute: Long)
        fun unCheckSwitch()
    }

    fun pausePush(minute: Long) {
        callback?.pausePush(minute)
        dismiss()
    }

    fun unCheckSwitch() {
        callback?.unCheckSwitch()
        dismiss()
    }
}
