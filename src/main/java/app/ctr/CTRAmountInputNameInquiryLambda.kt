/*
 * Calls the remittance name inquiry endpoint through the view model's repository and leaves the
 * response in a shared Ref for the caller to read.
 */
package app.ctr

import app.api.request2.ApiResponse
import app.text.format.ApiEndpoint
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRAmountInputViewModel
import kotlin.jvm.internal.Ref

class CTRAmountInputNameInquiryLambda(
    private val responseRef: Ref.ObjectRef<ApiResponse>,
    private val viewModel: CTRAmountInputViewModel,
    private val headers: Map<String, String>
) {
    suspend operator fun invoke() {
        with(viewModel.repository) {
            val endpoint = ApiEndpoint.POST_CTR_REMITTANCE_NAME_INQUIRY_API
            // The cast throws if execute2 returns anything other than an ApiResponse.
            responseRef.element = execute2(endpoint, headers) as ApiResponse
        }
    }
}
