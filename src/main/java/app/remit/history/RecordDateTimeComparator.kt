/*
 * Orders LargeFormState records newest first by the date held in hint and the time in errorText,
 * joined into a yyyyMMddHHmmss string.
 */
package app.remit.history

import app.screen.state.LargeFormState
import app.text.format.DateUtils

/**
 * 記録を日付・時刻の降順で比較する
 */
class RecordDateTimeComparator : Comparator<LargeFormState?> {
    override fun compare(i1: LargeFormState?, i2: LargeFormState?): Int {
        // Variables named i1 hold i2's values and vice versa, which makes the order descending;
        // hint is converted from yyyy.MM.dd to yyyy-MM-dd, and a null conversion throws at !!.
        val i1Date = DateUtils.formatParsedDate(i2!!.hint
            .value
            .toString(), "yyyy.MM.dd", "yyyy-MM-dd")!!
        val i1DateTime: String = DateUtils.formatDateTime(i1Date, i2!!.errorText.value
            .toString(), "yyyyMMddHHmmss")
        val i2Date = DateUtils.formatParsedDate(i1!!.hint.value
            .toString(), "yyyy.MM.dd", "yyyy-MM-dd")!!
        val i2DateTime: String = DateUtils.formatDateTime(i2Date, i1.errorText.value
            .toString(), "yyyyMMddHHmmss")

        return compareValues(i1DateTime, i2DateTime)
    }
}
