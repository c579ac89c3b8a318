/*
 * Date filter dialog for the inbox. It restores the last choice, lets the user pick 30 days, 90
 * days or a custom range through date pickers, and reports to the optional listener before
 * dismissing. The choice lives in the companion rather than the instance, so it outlives the
 * dialog and every instance shares it. Reset and apply are the only handlers here that change it.
 */
package com.ralnerel.ralnerel_notification.ui.dialogs

import android.app.DatePickerDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.DialogFragment
import com.ralnerel.ralnerel_notification.databinding.DialogFilterBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Date filter for the inbox: last 30 days (the unfiltered default), last 90 days, or a from/to
 * range. Dates go to the listener as yyyy-MM-dd, the form the inbox query takes.
 */
class DialogFilter(private val onItemFilterListener: OnItemFilterListener? = null) : DialogFragment() {

    companion object {
        /** Kept across openings; the inbox resets it on pull-to-refresh. */
        var filterType: FilterType = FilterType.LAST30DAYS
        /**
         * The custom range as last applied, in the fields' text form; null until a range is
         * applied, and again after reset.
         */
        private var rangeStart: String? = null
        private var rangeEnd: String? = null

        /**
         * A dialog the system recreates uses the no-argument constructor that the default
         * parameter provides. It then has no listener, so its submits reach no one.
         */
        @JvmStatic
        fun newInstance(onItemFilterListener: OnItemFilterListener) = DialogFilter(onItemFilterListener)
    }

    enum class FilterType { LAST30DAYS, LAST90DAYS, RANGE }

    interface OnItemFilterListener {
        fun onItemFilterSubmit(isFilterApplied: Boolean, startDate: String?, endDate: String?)
    }

    private lateinit var binder: DialogFilterBinding
    /**
     * Locale.US keeps the digits ASCII whatever the device locale.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binder = DialogFilterBinding.inflate(inflater, container, false)
        return binder.root
    }

    override fun onStart() {
        super.onStart()
        // Sized in onStart, when the dialog and its window exist; the null-safe calls skip this if
        // they do not.
        dialog?.window?.apply {
            setGravity(Gravity.CENTER)
            setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.parseColor("#CC000000")), 20))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This fires only on a change, so the visibility for the restored state is also set
        // directly below.
        binder.dateGroup.setOnCheckedChangeListener { _, checkedId ->
            binder.dateRangeContainer.visibility =
                if (checkedId == binder.rangeFilter.id) View.VISIBLE else View.GONE
        }
        when (filterType) {
            FilterType.LAST30DAYS -> binder.last30daysFilter.isChecked = true
            FilterType.LAST90DAYS -> binder.last90daysFilter.isChecked = true
            FilterType.RANGE -> binder.rangeFilter.isChecked = true
        }
        binder.dateRangeContainer.visibility =
            if (filterType == FilterType.RANGE) View.VISIBLE else View.GONE
        // A null value, from a range never applied, leaves the field empty.
        binder.dateFilterFrom.setText(rangeStart)
        binder.dateFilterTo.setText(rangeEnd)

        pickDateOnClick(binder.dateFilterFrom)
        pickDateOnClick(binder.dateFilterTo)

        binder.filterClose.setOnClickListener { dismissAllowingStateLoss() }

        binder.selectReset.setOnClickListener {
            filterType = FilterType.LAST30DAYS
            rangeStart = null
            rangeEnd = null
            onItemFilterListener?.onItemFilterSubmit(false, null, null)
            dismissAllowingStateLoss()
        }

        // Each branch updates the saved type and reports; dates are computed at tap time and count
        // back from today.
        binder.selectApply.setOnClickListener {
            val today = dateFormat.format(Calendar.getInstance().time)
            when (binder.dateGroup.checkedRadioButtonId) {
                binder.last90daysFilter.id -> {
                    filterType = FilterType.LAST90DAYS
                    // daysAgo(90) steps back 90 calendar days, and Calendar.add rolls across the
                    // ends of months and years.
                    onItemFilterListener?.onItemFilterSubmit(true, daysAgo(90), today)
                }

                binder.rangeFilter.id -> {
                    // The text is passed on unchecked; an empty field becomes an empty string, not
                    // null.
                    val from = binder.dateFilterFrom.text?.toString().orEmpty()
                    val to = binder.dateFilterTo.text?.toString().orEmpty()
                    filterType = FilterType.RANGE
                    rangeStart = from
                    rangeEnd = to
                    onItemFilterListener?.onItemFilterSubmit(true, from, to)
                }

                else -> {
                    // Reached for the 30-day button or when no button is checked; reported as not
                    // applied, yet still with dates.
                    filterType = FilterType.LAST30DAYS
                    onItemFilterListener?.onItemFilterSubmit(false, daysAgo(30), today)
                }
            }
            dismissAllowingStateLoss()
        }
    }

    /**
     * Formats today's date moved back by the given number of days.
     */
    private fun daysAgo(days: Int): String =
        dateFormat.format(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -days) }.time)

    /** The field opens a date picker and takes the picked day as yyyy-MM-dd. */
    private fun pickDateOnClick(field: AppCompatEditText) {
        field.setOnClickListener {
            val calendar = Calendar.getInstance()
            // The picker opens on the date in the field; empty or unparseable text falls back to
            // today.
            field.text?.toString()?.let { text ->
                runCatching { dateFormat.parse(text) }.getOrNull()?.let { calendar.time = it }
            }
            DatePickerDialog(
                requireContext(),
                { _, year, month, day ->
                    calendar.set(year, month, day)
                    // The picker's zero-based month matches Calendar's, so it is set unchanged.
                    field.setText(dateFormat.format(calendar.time))
                    field.error = null
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }
    }
}
