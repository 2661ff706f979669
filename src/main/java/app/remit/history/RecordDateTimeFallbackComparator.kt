package app.remit.history

import app.screen.state.LargeFormState

/**
 * Falls back to comparing title in descending order when RecordDateTimeComparator finds two
 * records at the same date and time.
 */
class RecordDateTimeFallbackComparator(private val delegate: RecordDateTimeComparator) :
    Comparator<LargeFormState?> {
    override fun compare(i1: LargeFormState?, i2: LargeFormState?): Int {
        val result: Int = delegate.compare(i1, i2)
        if (result == 0) {
            return compareValues(i2!!.title, i1!!.title)
        }
        return result
    }
}
