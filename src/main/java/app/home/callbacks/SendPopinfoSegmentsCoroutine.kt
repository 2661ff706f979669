/*
 * Sends the given year to the Popinfo SDK as a segment value on the IO dispatcher, using the
 * fragment's context.
 */
package app.home.callbacks

import jp.quavalor.popinfo.sdk.PopinfoUtils
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.CurrentBalanceFragment
import app.popinfo.PopinfoSegment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SendPopinfoSegmentsCoroutine(
    private val year: String, private val fragment: CurrentBalanceFragment, private val segment: PopinfoSegment
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            // When the fragment has no context, the SDK call is skipped and run still returns
            // normally.
            if (fragment.context == null) return@withContext
            val context = fragment.context
            val birthYear = PopinfoSegment.SegmentType.BIRTH_YEAR
            val value = arrayOf(year)
            // The year is wrapped as the only element of the value array.
            PopinfoUtils.setSegments(context, "200", value)
        }
        val i = CurrentBalanceFragment.DEFAULT_INDEX
        "PopinfoUtils.setSegments year $year: ${Unit}"
        return
    }
}
