/*
 * Shows a full-screen dialog with a year picker and a month picker, limited to a four-element
 * range of start year, start month, end year and end month. onStart finds both pickers, gives the
 * year picker one label per year and builds the month list for the start year. From then on, each
 * year change rebuilds the month labels through setupMonthOptions. setupMonthOptions picks the
 * months for the selected year, and setMonthDisplayValues resizes the month picker without letting
 * its labels fall shorter than its range.
 */
package app.download

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.databinding.DataBindingUtil
import app.binding2.SettingsItemBinding
import app.dialog2.BaseDialogFragment
import app.dialog2.Callback
import app.dialog2.DialogBackKeyHelper
import util.WindowUtils.applyWindowFlags
import jp.pellazo.jp_bank.bankbookapp.R

class YearMonthPickerFragment(
    private val yearMonthRange: IntArray,
) : BaseDialogFragment() {
    private lateinit var binding: SettingsItemBinding
    lateinit var yearPicker: NumberPicker
    lateinit var monthPicker: NumberPicker
    /**
     * This holds the year currently shown by yearPicker. Picker values are real years, so this is
     * a year, not an index.
     */
    @JvmField var selectedYear: Int = 0

    var dateSetListener: DatePickerDialog.OnDateSetListener? = null

    /**
     * Rebuilds the month labels for selectedYear. The single-year case is checked first because
     * otherwise the start-year branch would list months up to 12; range [2024, 3, 2024, 7] gives
     * 3月 to 7月.
     */
    fun setupMonthOptions() {
        when {
            (yearMonthRange[START_YEAR_INDEX] == yearMonthRange[END_YEAR_INDEX]) -> {
                when {
                    (yearMonthRange[END_MONTH_INDEX] == yearMonthRange[START_MONTH_INDEX]) -> {
                        setMonthDisplayValues(
                            arrayOf(
                                "${yearMonthRange[START_MONTH_INDEX]}$CHARACTER_SUFFIX_MONTH",
                            ),
                        )
                    }

                    (yearMonthRange[END_MONTH_INDEX] > yearMonthRange[START_MONTH_INDEX]) -> {
                        val monthValues =
                            Array(yearMonthRange[END_MONTH_INDEX] - yearMonthRange[START_MONTH_INDEX] + 1) { "" }
                        for (month in yearMonthRange[START_MONTH_INDEX]..yearMonthRange[END_MONTH_INDEX]) {
                            monthValues[month - yearMonthRange[START_MONTH_INDEX]] =
                                "$month$CHARACTER_SUFFIX_MONTH"
                        }
                        setMonthDisplayValues(monthValues)
                    }

                    else -> {
                        // Same year with the end month before the start month: the list runs from
                        // the end month up to the start month.
                        val monthValues =
                            Array(yearMonthRange[START_MONTH_INDEX] - yearMonthRange[END_MONTH_INDEX] + 1) { "" }
                        for (month in yearMonthRange[END_MONTH_INDEX]..yearMonthRange[START_MONTH_INDEX]) {
                            monthValues[month - yearMonthRange[END_MONTH_INDEX]] =
                                "$month$CHARACTER_SUFFIX_MONTH"
                        }
                        setMonthDisplayValues(monthValues)
                    }
                }
            }

            (selectedYear == yearMonthRange[START_YEAR_INDEX]) -> {
                // First year of a multi-year range runs from the start month to 12, so start month
                // 4 gives nine labels, 4月 to 12月.
                val monthValues =
                    Array(MAX_MONTHS_IN_YEAR + 1 - yearMonthRange[START_MONTH_INDEX]) { "" }
                for (month in yearMonthRange[START_MONTH_INDEX]..MAX_MONTHS_IN_YEAR) {
                    monthValues[month - yearMonthRange[START_MONTH_INDEX]] =
                        "$month$CHARACTER_SUFFIX_MONTH"
                }
                setMonthDisplayValues(monthValues)
            }

            (selectedYear == yearMonthRange[END_YEAR_INDEX]) -> {
                // Last year runs from 1 to the end month, so end month 3 gives 1月, 2月, 3月.
                val monthValues = Array(yearMonthRange[END_MONTH_INDEX]) { "" }
                for (month in 0 until yearMonthRange[END_MONTH_INDEX]) {
                    monthValues[month] =
                        "${month + 1}$CHARACTER_SUFFIX_MONTH"
                }
                setMonthDisplayValues(monthValues)
            }

            else -> {
                // A year strictly between the two ends lists all twelve months.
                val monthValues = Array(MAX_MONTHS_IN_YEAR) { "" }
                for (month in 0 until MAX_MONTHS_IN_YEAR) {
                    monthValues[month] =
                        "${month + 1}$CHARACTER_SUFFIX_MONTH"
                }
                setMonthDisplayValues(monthValues)
            }
        }
    }

    /**
     * Picker values run from 1 to the list size and map to positions in the list. Value 1
     * therefore shows the first label even when that label is 4月.
     */
    private fun setMonthDisplayValues(monthValues: Array<String>) {
        // Resetting to 1 means every rebuild reselects the first listed month.
        monthPicker.value = MIN_MONTH_VALUE
        // Keep displayedValues at least as long as the picker's range while resizing.
        when {
            // The minimum is 1, so maxValue equals the current label count. Growing from 3 to 12
            // labels sets the longer array first, and shrinking from 12 to 5 lowers maxValue first
            // while the 12 old labels still cover it.
            monthValues.size > monthPicker.maxValue -> {
                monthPicker.displayedValues = monthValues
                monthPicker.maxValue = monthValues.size
            }

            else -> {
                monthPicker.maxValue = monthValues.size
                monthPicker.displayedValues = monthValues
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses the full-screen style; activity!! throws if the fragment is not attached.
        val dialog = Dialog(activity!!, R.style.DialogFullScreen)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_year_month_picker,
            null,
            false,
            null,
        )
        dialog.setContentView(binding.root)

        binding.lifecycleOwner = this
        // The fragment itself is handed to the layout as its binding variable.
        binding.setAccountViewModel(this)

        dialog.window?.let { applyWindowFlags(0, it) }
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )

        isCancelable = true
        // The back key is routed through the helper, whose callback only dismisses.
        DialogBackKeyHelper.registerBackKey(
            this,
            object : Callback {
                override fun onComplete() {
                    dismiss()
                }
            },
            dialog,
        )

        return dialog
    }

    override fun onStart() {
        super.onStart()

        // The pickers are looked up from the dialog's content on every start, and each start
        // resets them to the start year and its month list.
        dialog!!.findViewById<NumberPicker>(R.id.pickerYear).apply {
            yearPicker = this
        }
        dialog!!.findViewById<NumberPicker>(R.id.pickerMonth).apply {
            monthPicker = this
        }

        // One label per year, with index 0 as the start year; range [2022, 4, 2024, 3] gives
        // 2022年, 2023年, 2024年.
        val yearValues =
            Array(yearMonthRange[END_YEAR_INDEX] - yearMonthRange[START_YEAR_INDEX] + 1) { "" }
        for (year in yearMonthRange[START_YEAR_INDEX]..yearMonthRange[END_YEAR_INDEX]) {
            yearValues[year - yearMonthRange[START_YEAR_INDEX]] = "${year}$YEAR_SUFFIX"
        }

        fun updateYearMonthRange() {
            // Min and max are real years, so the picker value is a year, and its label index is
            // that year minus the start year.
            yearPicker.minValue = yearMonthRange[START_YEAR_INDEX]
            yearPicker.maxValue = yearMonthRange[END_YEAR_INDEX]

            yearPicker.wrapSelectorWheel = false
            yearPicker.displayedValues = yearValues

            // The first month list is built for the start year.
            selectedYear = yearMonthRange[START_YEAR_INDEX]

            monthPicker.minValue = MIN_MONTH_VALUE
            monthPicker.wrapSelectorWheel = false

            setupMonthOptions()

            // Each year change rebuilds the month labels, which also moves the month back to the
            // first entry.
            yearPicker.setOnValueChangedListener { picker, oldVal, newVal ->
                selectedYear = newVal
                setupMonthOptions()
            }
        }

        updateYearMonthRange()
    }

    companion object {
        private const val CHARACTER_SUFFIX_MONTH = '月'
        private const val YEAR_SUFFIX = "年"

        private const val MAX_MONTHS_IN_YEAR = 12

        private const val MIN_MONTH_VALUE = 1

        // Positions in yearMonthRange: start year, start month, end year, end month.
        private const val START_YEAR_INDEX = 0
        private const val START_MONTH_INDEX = 1
        private const val END_YEAR_INDEX = 2
        private const val END_MONTH_INDEX = 3
    }
}
