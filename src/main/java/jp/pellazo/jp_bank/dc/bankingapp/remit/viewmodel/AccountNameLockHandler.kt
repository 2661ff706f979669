/*
 * Applies a name-lock lookup result to the ViewModel: loading is hidden first, then either the
 * error is posted, or the check is marked done and the response stored.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel

import app.api.request2.ApiResponse as CallHolder
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostInternalTransfersSendAccountsNameLockResponse

/**
 * 口座名義ロック照会の結果を ViewModel に反映するハンドラ。
 */
class AccountNameLockHandler(
    private val model: RemitInputAccountIdViewModel,
    private val holder: CallHolder
) {
    suspend fun handle() {
        model.hideLoading()
        // The early return keeps an error result from marking the check done.
        if (holder.hasError()) {
            model.errorState.postValue(holder.error)
            return
        }
        model.nameCheckDone.value = true
        // A null data value throws here.
        model.accountNameLockResponse?.value = holder.data!! as PostInternalTransfersSendAccountsNameLockResponse
    }
}
