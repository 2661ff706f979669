package birthdaypicker

import android.widget.NumberPicker
import java.util.Calendar

/**
 * The year wheel's listener of [BirthDayPickerDialog]: stores the year, then limits the month and
 * day wheels. In the current year and month the days stop at today (as the month listener does);
 * otherwise the day wheel gets the month's full length, and all twelve months are selectable
 * outside the current year.
 */
class YearChangeListener(private val dialog: BirthDayPickerDialog) : NumberPicker.OnValueChangeListener {
    override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
        dialog.selectedYear = newVal
        val maxDate = dialog.maxDate
        val month = dialog.monthPicker.value
        if (newVal == maxDate.get(Calendar.YEAR) && month >= maxDate.get(Calendar.MONTH) + 1) {
            dialog.applyMaxDate(maxDate.get(Calendar.DAY_OF_MONTH), maxDate.get(Calendar.MONTH) + 1)
        } else {
            val maxMonth = if (newVal == maxDate.get(Calendar.YEAR)) maxDate.get(Calendar.MONTH) + 1 else 12
            dialog.setMaxValues(BirthDayPickerDialog.daysInMonth(newVal, month), maxMonth)
        }
    }
}
