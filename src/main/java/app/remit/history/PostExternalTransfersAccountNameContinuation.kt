/*
 * Calls the account-name transfer endpoint with the given parameters and stores the response in a
 * shared Ref, so the caller reads it from accountNameResult.element after run returns.
 */
package app.remit.history

import app.api.request2.ApiResponse
import app.text.format.ApiEndpoint
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitToDesignationAmountViewModel
import kotlin.jvm.internal.Ref

internal class PostExternalTransfersAccountNameContinuation(
    private val accountNameResult: Ref.ObjectRef<ApiResponse?>,
    private val viewModel: RemitToDesignationAmountViewModel,
    private val requestParams: MutableMap<String, String?>
) {

    suspend fun run() {
        accountNameResult.element = viewModel.repository.execute2(
            ApiEndpoint.POST_EXTERNAL_TRANSFERS_ACCOUNT_NAME_API, requestParams
        ) as ApiResponse
    }
}
