/*
 * Full-screen dialog for picking a year, month and day on three NumberPickers, starting from a
 * date passed in its arguments. onCreateDialog inflates the layout, binds this fragment as the
 * view model and maps the back key to dismiss. onStart then finds the pickers, sets their ranges
 * and labels, and attaches year and month change listeners that receive this dialog.
 */
package birthdaypicker

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.databinding.DataBindingUtil
import app.register.databinding.DatePickerDialogBinding
import app.dialog2.BaseDialogFragment
import app.dialog2.Callback
import app.dialog2.DialogBackKeyHelper
import jp.pellazo.jp_bank.bankbookapp.R
import app.download.ValueChangeListener
import util.WindowUtils
import java.util.Calendar
import java.util.GregorianCalendar

class BirthDayPickerDialog : BaseDialogFragment() {
    lateinit var dateSetListener: DatePickerDialog.OnDateSetListener
    lateinit var binding: DatePickerDialogBinding
    val today: Calendar = Calendar.getInstance()
    @JvmField var selectedYear = DEFAULT_VALUE
    @JvmField var selectedMonth = DEFAULT_VALUE
    /** The latest selectable date (today), under the name the month listener reads. */
    @JvmField val maxDate: Calendar = today
    /**
     * These are assigned in onStart, and setMaxValues uses all three, so it must not run before
     * onStart.
     */
    lateinit var yearPicker: NumberPicker
    lateinit var monthPicker: NumberPicker
    lateinit var dayPicker: NumberPicker

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(activity!!, R.style.DialogFullScreen)
        val layoutInflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_birth_day_picker, null, false)
        dialog.setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.viewModel = this
        dialog.window?.let { WindowUtils.setBackgroundColor(0, it) }
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        isCancelable = true
        DialogBackKeyHelper.bindBackKey(
            fragment = this,
            callback = object : Callback {
                override fun onComplete() {
                    dismiss()
                }
            }, dialog =
            dialog
        )
        return dialog
    }

    override fun onStart() {
        super.onStart()
        yearPicker = dialog!!.findViewById(R.id.pickerYear)
        monthPicker = dialog!!.findViewById(R.id.pickerMonth)
        dayPicker = dialog!!.findViewById(R.id.pickerDay)
        // The array needs at least three entries: the year, the month counted from 1 (as the
        // comparison below shows), and the day. If the array is missing, this line throws.
        val intArray = arguments!!.getIntArray("dateVal")!!
        val year = intArray[0]
        val month = intArray[1]
        val day = intArray[2]
        // When today is selected, day and month may not go past today's
        if (year == today[Calendar.YEAR] && month == today[Calendar.MONTH] + 1 && day == today[Calendar.DAY_OF_MONTH]) {
            // Example: if today is day 15 of month 3, the day picker tops out at 15 and the month
            // picker at 3.
            setMaxValues(today[Calendar.DAY_OF_MONTH], today[Calendar.MONTH] + 1)
        } else {
            // Otherwise the day limit is the length of that month, so month 2 of 2000 gives 29,
            // and all 12 months stay open.
            setMaxValues(daysInMonth(year, month), 12)
        }

        // There are always 31 labels, which covers any day maximum, because NumberPicker needs at
        // least maxValue - minValue + 1 displayed values.
        val days = arrayOfNulls<String>(31)
        for (j in days.indices) {
            days[j] = (j + 1).toString() + "\u65e5"
        }
        dayPicker.minValue = 1
        dayPicker.wrapSelectorWheel = true
        // Every slot was filled above, so no null label reaches the picker.
        dayPicker.displayedValues = days as Array<String>
        dayPicker.value = day
        monthPicker.minValue = 1
        monthPicker.wrapSelectorWheel = true
        monthPicker.displayedValues = arrayOf(
            "1\u6708",
            "2\u6708",
            "3\u6708",
            "4\u6708",
            "5\u6708",
            "6\u6708",
            "7\u6708",
            "8\u6708",
            "9\u6708",
            "10\u6708",
            "11\u6708",
            "12\u6708"
        )
        monthPicker.value = month
        // There is one label per year from 1900 through the current year, so the array length
        // matches the 1900-to-current-year range set below.
        val years = arrayOfNulls<String>(today[Calendar.YEAR] - 1900 + 1)
        for (j in years.indices) {
            years[j] = (1900 + j).toString() + "\u5e74"
        }
        yearPicker.minValue = 1900
        yearPicker.maxValue = today[Calendar.YEAR]
        // Wrapping is off, so scrolling past the current year does not jump back to 1900.
        yearPicker.wrapSelectorWheel = false
        yearPicker.displayedValues = years as Array<String>
        selectedYear = year
        yearPicker.value = selectedYear
        monthPicker.setOnValueChangedListener(
            ValueChangeListener(this, 1)
        )
        yearPicker.setOnValueChangedListener(YearChangeListener(this))
    }

    fun applyMaxDate(day: Int, month: Int) = setMaxValues(day, month)

    fun setMaxValues(day: Int, month: Int) {
        dayPicker.maxValue = day
        monthPicker.maxValue = month
    }

    companion object {

        const val DEFAULT_VALUE = 0
        @JvmStatic fun getDaysInMonth(year: Int, month: Int): Int = daysInMonth(year, month)
        fun daysInMonth(year: Int, month: Int): Int {
            // The month is 1-based here but GregorianCalendar counts from 0, hence month - 1.
            // getActualMaximum then returns that month's day count, leap years included.
            val caldendar: Calendar = GregorianCalendar(year, month - 1, 1)
            return caldendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        }
    }
}
