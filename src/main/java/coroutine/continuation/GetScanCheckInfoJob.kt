/*
 * Fetches scan-check information for one screen and hands the outcome back either through the
 * caller's holder or through the view model's errorState. The screen id is checked twice: first to
 * choose the endpoint, then to choose which response type to cast the data to. Nothing is
 * returned, so the caller reads responseHolder.element after this suspend call finishes.
 */
package coroutine.continuation

import androidx.fragment.app.Fragment
import screen.ScreenId
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetScanResultCheckInfoMTResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetScanResultCheckInfoResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetScanResultCheckInfoResponseDetail
import app.api.request2.ApiResponse
import jp.pellazo.jp_bank.dc.bankingapp.component.CMSContextComponentViewModel
import kotlin.jvm.internal.Ref
import app.text.format.ApiEndpoint
import app.dialog2.ErrorCategory
import app.dialog2.ErrorDetailInfo
import app.dialog2.ErrorCode

suspend fun CMSContextComponentViewModel.getScanCheckInfoJob(
    state: ScreenId,
    fragment: Fragment,
    responseHolder: Ref.ObjectRef<GetScanResultCheckInfoResponseDetail>
) {
    val viewModel = this
    val params = emptyMap<String, Any?>()
    // Endpoint choice: SCAN_RESULT_NOTICE_MATTER goes to its own endpoint,
    // SCAN_RESULT_NOTICE_MATTER_MT to the MT endpoint, and any other screen to
    // GET_DECLARATION_CONFIRM_SUMMARY. All three are called with the same empty parameter map.
    val response = if (state != ScreenId.SCAN_RESULT_NOTICE_MATTER) {
        if (state == ScreenId.SCAN_RESULT_NOTICE_MATTER_MT) {
            viewModel.repository.execute2(ApiEndpoint.SCAN_RESULT_NOTICE_MATTER_MT, params) as ApiResponse
        } else {
            viewModel.repository.execute2(ApiEndpoint.GET_DECLARATION_CONFIRM_SUMMARY, params) as ApiResponse
        }
    } else {
        viewModel.repository.execute2(ApiEndpoint.SCAN_RESULT_NOTICE_MATTER, params) as ApiResponse
    }
        // On success only the two notice-matter screens write the holder, so any other state
        // leaves its previous element in place. Each cast assumes the endpoint returned the
        // matching type and throws ClassCastException otherwise.
        if (!response.hasError()) {
            val data = response.data
            if (state == ScreenId.SCAN_RESULT_NOTICE_MATTER) {
                responseHolder.element = (data as GetScanResultCheckInfoResponse).contents
            } else if (state == ScreenId.SCAN_RESULT_NOTICE_MATTER_MT) {
                responseHolder.element = (data as GetScanResultCheckInfoMTResponse).contents
            }
        } else {
            // Assumes hasError() implies a non-null error; otherwise this throws
            // NullPointerException.
            val error = response.error!!
            // Network errors are posted unchanged, while every other error is replaced by a
            // generic CMS acquisition failure. postValue lets this run off the main thread.
            if (error.category == ErrorCategory.NETWORK.code) {
                viewModel.errorState.postValue(error)
            } else {
                val error2 = ErrorDetailInfo(0)
                // Fragment.getString needs the fragment attached to a context and throws
                // IllegalStateException if it is not.
                error2.title = fragment.getString(R.string.dialog_title_error)
                error2.message = fragment.getString(R.string.msg_common_error_004)
                error2.category = ErrorCategory.ACQUIRE_CMS_FAILURE.code
                error2.pattern = ErrorCode.ERR_MSG_PTN001.code
                viewModel.errorState.postValue(error2)
            }
        }
}
