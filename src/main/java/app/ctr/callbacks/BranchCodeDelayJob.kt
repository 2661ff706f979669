/*
 * Suspends the calling coroutine for 200 milliseconds without blocking its thread.
 */
package app.ctr.callbacks

import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRInputBranchCodeFragment
import kotlinx.coroutines.delay

internal suspend fun CTRInputBranchCodeFragment.BranchCodeDelayJob() {
    // 200ミリ秒待機
    delay(200L)
}
