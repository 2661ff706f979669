package app.remit.history

import app.screen.state.LargeFormState

/**
 * Third ordering level: after date-time and title ties, compares value1 ascending, so it only
 * matters when both earlier levels return zero.
 */
class RecordHoldFallbackComparator(private val delegate: RecordDateTimeFallbackComparator) :
    Comparator<LargeFormState?> {
    override fun compare(i1: LargeFormState?, i2: LargeFormState?): Int {
        val result: Int = delegate.compare(i1, i2)
        if (result == 0) {
            return compareValues(i1!!.value1, i2!!.value1)
        }
        return result
    }
}
