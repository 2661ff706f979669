/*
 * Small Calendar helpers: formatCalendar renders a calendar's time with a SimpleDateFormat pattern
 * in the default locale.
 */
package app.text.format

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Calendar

object CalendarUtils {

    /**
     * Each add is by zero, so the calendar's date and time stay as they were.
     */
    fun normalize(calendar: Calendar) {
        calendar.add(Calendar.YEAR, 0)
        calendar.add(Calendar.MONTH, 0)
        calendar.add(Calendar.DATE, 0)
    }

    @SuppressLint("SimpleDateFormat")
    fun formatCalendar(calendar: Calendar, format: String): String {
        val formatter = SimpleDateFormat(format)
        return formatter.format(calendar.time)
    }
}
