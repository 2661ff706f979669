/*
 * Asks the repository for the remittee account limit status of the session's account. It shows the
 * base loading state first and hands the ApiResponse back to the suspending caller.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel

import app.api.request2.ApiResponse
import app.bank.info.AccountInfoCache
import app.banking.repository.RepositoryGateway
import app.text.format.ApiEndpoint
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class TPIPaymentScaViewModel(
    val repository: RepositoryGateway
) : BaseViewModel() {
    suspend fun postMPNRemitAccountLimitStatus(): ApiResponse{
        showLoading()
        // The request runs in an async block on the main dispatcher and is awaited at once, so the
        // caller stays suspended until the repository returns.
        val job = CoroutineScope(Dispatchers.Main).async {
            val params: Map<String, Any> = mapOf(
                "account_id" to AccountInfoCache.instance.session.accountId,
                "bank_processing_number" to ""
            )
            repository.execute2(ApiEndpoint.POST_MPN_REMITTEE_ACCOUNT_LIMIT_STATUS, params) as ApiResponse
        }
        return job.await()
    }
}
