/*
 * Parses, checks and formats the app's date text: yyyyMMdd and yyyyMM strings, zoned timestamps,
 * epoch millis and the current time in several patterns. parseDate is the strict parser behind
 * formatParsedDate and dateDifference. Its parse failures are recorded with CrashLogger and give
 * null. In formatDateTime, formatTimestamp, isValidYearMonth and listMonths, parse errors reach
 * the caller.
 */
package app.text.format

import android.annotation.SuppressLint
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import app.analytics.CrashLogger

object DateUtils {

    private const val MIN_DELAY_MILLIS = 1000L
    private const val STARTUP_DELAY_MAX_MILLIS = 3000L

    /**
     * Returns what is left of a 3000 ms wait since startMillis. The rest is capped at 3000, a rest
     * under 1000 is raised to 1000, and a negative rest becomes 0. With startMillis 0, nowMillis
     * 500 gives 2500, 2500 gives 1000, 4000 gives 0 and -200 gives 3000.
     */
    fun remainingDelay(startMillis: Long, nowMillis: Long): Long {
        val delay = (STARTUP_DELAY_MAX_MILLIS - (nowMillis - startMillis)).let {
            if (it <= STARTUP_DELAY_MAX_MILLIS) it else STARTUP_DELAY_MAX_MILLIS
        }
        return if (delay in 0 until MIN_DELAY_MILLIS) MIN_DELAY_MILLIS else delay.coerceAtLeast(0)
    }

    /**
     * Reads yyyyMMdd from the first eight characters and returns the day before as yyyyMMdd.
     * Shorter text throws from substring. Calendar rolls back across month and year ends.
     */
    fun yesterdayString(dateString: String): String {
        val calendar = Calendar.getInstance().apply {
            set(Calendar.YEAR, dateString.substring(0, 4).toInt())
            set(Calendar.MONTH, dateString.substring(4, 6).toInt() - 1)
            set(Calendar.DATE, dateString.substring(6, 8).toInt())
            add(Calendar.DAY_OF_MONTH, -1)
        }
        return CalendarUtils.formatCalendar(calendar, "yyyyMMdd")
    }

    /**
     * Only the time loses its colons, so it must read HHmmss plus a zone that pattern letter z
     * parses. A ParseException is thrown to the caller.
     */
    fun formatDateTime(strDate: String, strTime: String, format: String): String {
        val text = "$strDate ${strTime.replace(":", "")}"
        val parsed = SimpleDateFormat("yyyy-MM-dd HHmmssz", Locale.JAPAN).parse(text)
        return parsed?.let { SimpleDateFormat(format, Locale.getDefault()).format(it) }.orEmpty()
    }

    /**
     * Null when parseDate rejects the value, otherwise the same instant rendered with
     * outputFormat.
     */
    fun formatParsedDate(value: String?, inputFormat: String, outputFormat: String): String? {
        val date = parseDate(value, inputFormat)
        return date?.let { SimpleDateFormat(outputFormat, Locale.getDefault()).format(it) }
    }

    /**
     * Like formatDateTime for one combined string, but every colon is removed, including any in
     * the zone.
     */
    fun formatTimestamp(strDateTime: String, format: String): String {
        val normalized = strDateTime.replace(":", "")
        val parsed = SimpleDateFormat("yyyy-MM-dd HHmmssz", Locale.JAPAN).parse(normalized)
        return parsed?.let { SimpleDateFormat(format, Locale.getDefault()).format(it) }.orEmpty()
    }

    /**
     * Renders the instant in the device time zone as zero-padded Japanese year, month and day
     * text.
     */
    fun formatJapaneseDate(timeMillis: Long): String {
        val date = Date(timeMillis)
        val calendar = Calendar.getInstance().apply {
            time = date
            CalendarUtils.normalize(this)
        }
        return SimpleDateFormat("yyyy年MM月dd日",Locale.getDefault()).format(calendar.time).toString()
    }

    /**
     * End minus start in milliseconds, negative when end comes first. Empty input or a value
     * failing parseDate gives 0. With format HHmm, 0900 and 1030 give 5,400,000.
     */
    fun dateDifference(startTime: String, endTime: String, format: String): Long {
        if (isEmptyString(startTime) || isEmptyString(endTime)) return 0
        val startDate = parseDate(startTime, format)
        val endDate = parseDate(endTime, format)
        return if (startDate != null && endDate != null) endDate.time - startDate.time else 0
    }

    /**
     * Needs at least eight characters, a month from 1 to 12, and a day from 1 to the last day of
     * the month parsed from the first six characters. Day 31 in a 30-day month fails. Non-digit
     * text throws.
     */
    @SuppressLint("SimpleDateFormat")
    fun isValidYearMonth(date: String): Boolean {
        if (date.length < 8) return false
        val monthCalendar = Calendar.getInstance().apply {
            time = SimpleDateFormat("yyyyMM").parse(date.substring(0, 6)) ?: return@apply
        }
        val month = date.substring(4, 6).toInt()
        val day = date.substring(6, 8).toInt()
        return month <= 12 && month > 0 && day > 0 &&
            monthCalendar.getActualMaximum(Calendar.DAY_OF_MONTH) >= day
    }

    /**
     * Lists yyyyMM strings from startMonth shifted by count months through endMonth, inclusive.
     * The list is empty when startMonth sorts after endMonth as text, or when the shift passes
     * endMonth. With start M, count 1 and end M+3, diff is 2 and the list is M+1, M+2, M+3.
     */
    fun listMonths(startMonth: String, count: Int = 0, endMonth: String): ArrayList<String> {
        val result = ArrayList<String>()
        if (startMonth > endMonth) return result
        val formatter = SimpleDateFormat("yyyyMM")
        val startCalendar = Calendar.getInstance().apply {
            time = formatter.parse(startMonth) ?: return@apply
            set(Calendar.MONTH, this[Calendar.MONTH] + count)
        }
        val endCalendar = Calendar.getInstance().apply {
            time = formatter.parse(endMonth) ?: return@apply
            set(Calendar.MONTH, this[Calendar.MONTH] + 0)
        }
        val diff = (endCalendar[Calendar.YEAR] - startCalendar[Calendar.YEAR]) * 12 +
            (endCalendar[Calendar.MONTH] - startCalendar[Calendar.MONTH])
        if (diff < 0) return result
        for (i in 0..diff) {
            val calendar = Calendar.getInstance().apply {
                time = formatter.parse(startMonth) ?: return@apply
                set(Calendar.MONTH, this[Calendar.MONTH] + i + count)
            }
            val formatted = CalendarUtils.formatCalendar(calendar, "yyyyMM")
            result.add(formatted)
        }
        return result
    }

    fun currentDateText(endpoint: ApiEndpoint): String {
        // Dispatches on ordinal; the year, month, date and exact-time branches name their
        // constant. Unlisted ordinals return an empty string.
        return when (endpoint.ordinal) {
            ApiEndpoint.YEAR.ordinal -> {
                val now = Calendar.getInstance().apply { time = Date() }
                CalendarUtils.normalize(now)
                SimpleDateFormat("yyyy", Locale.getDefault())
                    .format(now.time)
            }

            ApiEndpoint.MONTH.ordinal -> {
                val now = Calendar.getInstance().apply { time = Date() }
                CalendarUtils.normalize(now)
                SimpleDateFormat("MM", Locale.getDefault())
                    .format(now.time)
            }

            ApiEndpoint.DATE.ordinal -> {
                val now = Calendar.getInstance().apply { time = Date() }
                SimpleDateFormat("yyyyMMdd", Locale.getDefault())
                    .format(now.time)
            }

            ApiEndpoint.EXACT_TIME.ordinal -> {
                val now = Calendar.getInstance().apply { time = Date() }
                CalendarUtils.normalize(now)
                SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.getDefault())
                    .format(now.time)
            }

            // Ordinal 6 gives the current time as year.month.day hour:minute.
            6 -> {
                val now = Calendar.getInstance().apply { time = Date() }
                CalendarUtils.normalize(now)
                SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault())
                    .format(now.time)
            }

            // Ordinal 8 gives the current two-digit hour of day, 00 to 23.
            8 -> {
                val now = Calendar.getInstance().apply { time = Date() }
                SimpleDateFormat("HH", Locale.getDefault())
                    .format(now.time)
            }

            else -> ""
        }
    }

    /**
     * Only null and zero length count as empty; a string of spaces does not.
     */
    fun isEmptyString(value: String?): Boolean {
        return value == null || value.isEmpty()
    }

    /**
     * Gives null for empty input or input shorter than the pattern. The lenient result must
     * reformat to exactly the input, so trailing text, or a day that leniency rolls into the next
     * month, is rejected.
     */
    fun parseDate(value: String?, format: String): Date? {
        if (isEmptyString(value)) return null
        val formatter = SimpleDateFormat(format, Locale.getDefault())
        val isValidLength = format.length <= (value?.length ?: 0)
        return try {
            if (!isValidLength) return null
            val parsed = formatter.parse(value)
            val formatted = parsed?.let {
                SimpleDateFormat(format, Locale.getDefault()).format(it)
            }
            // The parsed date is kept only when the input equals its reformatted text.
            if (value == formatted) parsed else null
        } catch (error: ParseException) {
            CrashLogger.recordException(error)
            null
        }
    }

    /**
     * Missing keys default to 1990-01-01 13:00:00. The 1-based month becomes Calendar's 0-based
     * field. Milliseconds keep the current value, and non-numeric text throws
     * NumberFormatException.
     */
    fun calendarFromMap(params: Map<String, String?>): Calendar {
        val year = params["year"]?.toInt() ?: 1990
        val month = params["month"]?.toInt() ?: 1
        val date = params["date"]?.toInt() ?: 1
        val hour = params["hour"]?.toInt() ?: 13
        val minute = params["minute"]?.toInt() ?: 0
        val second = params["second"]?.toInt() ?: 0

        return Calendar.getInstance().apply {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, month - 1)
            set(Calendar.DAY_OF_MONTH, date)
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, second)
        }
    }

    /** The names the main activity calls [currentDateText] and [dateDifference] by. */
    fun currentTime(endpoint: ApiEndpoint): String = currentDateText(endpoint)

    /** [currentDateText] under the static name the remit title listener calls on the remit finish screen. */
    @JvmStatic fun reset(endpoint: ApiEndpoint): String = currentDateText(endpoint)

    fun diffMillis(startTime: String, endTime: String, format: String): Long =
        dateDifference(startTime, endTime, format)
}
