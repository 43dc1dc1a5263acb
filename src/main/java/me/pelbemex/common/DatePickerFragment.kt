package me.pelbemex.common

import android.app.DatePickerDialog
import android.app.DatePickerDialog.OnDateSetListener
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker

import androidx.fragment.app.DialogFragment

import java.util.Calendar

/**
 * Year, month and day use months 1–12, and -1 means today's value. For example, initialMonth 3
 * becomes picker month 2, and a picked month 2 is reported back as 3.
 */
class DatePickerFragment(
    private val callback: DialogCallback? = null,
    private val initialYear: Int = -1,
    private val initialMonth: Int = -1,
    private val initialDay: Int = -1
) : DialogFragment(), OnDateSetListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the fragment manager (rotation, process restore), the picker has lost the
        // field it fills, so it closes.
        if (callback == null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Use the current date as the default date in the picker
        val c = Calendar.getInstance()

        val year = if(initialYear == -1) c[Calendar.YEAR] else initialYear
        val month = if(initialMonth == -1) c[Calendar.MONTH] else initialMonth - 1  // default: 0 ~ 11
        val day = if(initialDay == -1) c[Calendar.DAY_OF_MONTH] else initialDay

        return DatePickerDialog(requireActivity(), this, year, month, day)
    }

    override fun onDateSet(datePicker: DatePicker, year: Int, month: Int, day: Int) {
        callback?.onDateSet(year, month + 1, day)
    }

    interface DialogCallback {
        fun onDateSet(year: Int, month: Int, day: Int)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
