/*
 * Suspending step that hands the history detail info and the cached session's processing number,
 * read through the sessionKey property below, to the view model's shiftRequestParameters.
 */
package app.remit.handlers

import app.bank.info.AccountInfoCache
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitHistoryDetailFragment

class OnRegisterBackCoroutine(private val fragment: RemitHistoryDetailFragment) {
    suspend fun invokeSuspend() {
        fragment.mViewModel.shiftRequestParameters(fragment.mRemitHistoryDetailInfo,
            AccountInfoCache.session.sessionKey)
    }
}

/** The bank processing number the registration is sent with. */
private val app.bank.info.RunningInfo.sessionKey get() = processingNumber
