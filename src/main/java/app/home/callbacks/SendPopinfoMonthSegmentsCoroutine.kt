/*
 * Sets the Popinfo month segment from the current balance fragment's context, running the SDK call
 * on the IO dispatcher. The outer execute only switches dispatcher and hands off to the nested
 * class. That class sends the month as a one-element array and skips the call when the fragment
 * has no context, so a detached fragment sends nothing.
 */
package app.home.callbacks

import jp.quavalor.popinfo.sdk.PopinfoUtils
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.CurrentBalanceFragment
import app.popinfo.PopinfoSegment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SendPopinfoMonthSegmentsCoroutine(
    private val month: String,
    private val fragment: CurrentBalanceFragment,
    private val segmentSource: PopinfoSegment,
) {
    suspend fun execute() {
        withContext(Dispatchers.IO) {
            SendPopinfoMonthResultCoroutine(month, fragment, segmentSource).execute()
        }
    }

    class SendPopinfoMonthResultCoroutine(
        private val month: String,
        private val fragment: CurrentBalanceFragment,
        private val segmentSource: PopinfoSegment,
    ) {
        suspend fun execute() {
            fragment.context?.let {
                // Segment "300" carries the month value
                PopinfoUtils.setSegments(
                    fragment.context,
                    "300",
                    arrayOf(month)
                )
            }
        }
    }
}
