@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutine.continuation

import androidx.fragment.app.Fragment
import screen.ScreenId
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetScanResultCheckInfoMTResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetScanResultCheckInfoResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetScanResultCheckInfoResponseDetail
import jp.pellazo.jp_bank.dc.bankingapp.api2.common.ApiResponse
import jp.pellazo.jp_bank.dc.bankingapp.component.CMSContextComponentViewModel
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import app.text.format.ApiEndpoint
import app.dialog2.ErrorCategory
import errors.ErrorDetailInfo
import app.dialog2.ErrorCode

/**
 * Fetches check info for the screen in state and leaves the detail in responseHolder; if the
 * request fails, an error event is posted instead.
 */
@DebugMetadata(c = "jp.pellazo.jp_bank.dc.bankingapp.component.CMSContextComponentViewModel\$getScanCheckInfo\$job\$1", f = "CMSContextComponentViewModel.kt", l = [326, 330, 334], m = "invokeSuspend")
class GetScanCheckInfoJob(val state: ScreenId, val viewModel: CMSContextComponentViewModel, val fragment: Fragment, val responseHolder: Ref.ObjectRef<GetScanResultCheckInfoResponseDetail>, completion: Continuation<Any?>?) :
    SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<*>, Any?> {
    /**
     * 0 means not started; 1, 2 and 3 record which request was in flight when the job suspended.
     */
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return GetScanCheckInfoJob(state, viewModel, fragment, responseHolder, completion as Continuation<Any?>)
    }

    override fun invoke(value: CoroutineScope, completion: Continuation<*>): Any? {
        return (create(value, completion) as GetScanCheckInfoJob).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        var outcome: Any? = result.value
        val response: ApiResponse
        when (label) {
            0 -> {
                result.throwOnFailure()
                val params = w8.z_2.a
                // The screen picks the endpoint: each notice-matter screen has its own, and every
                // other screen asks for the declaration confirm summary.
                if (state != ScreenId.SCAN_RESULT_NOTICE_MATTER) {
                    if (state == ScreenId.SCAN_RESULT_NOTICE_MATTER_MT) {
                        label = 2
                        outcome = viewModel.repository.request(ApiEndpoint.SCAN_RESULT_NOTICE_MATTER_MT, params, this)
                    } else {
                        label = 3
                        outcome = viewModel.repository.request(ApiEndpoint.GET_DECLARATION_CONFIRM_SUMMARY, params, this)
                    }
                } else {
                    label = 1
                    outcome = viewModel.repository.request(ApiEndpoint.SCAN_RESULT_NOTICE_MATTER, params, this)
                }
                // If the request suspended, return now; the job resumes with label 1 to 3 and the
                // response in result.
                if (outcome === suspended) {
                    return suspended
                }
                response = outcome as ApiResponse
            }
            // All three resume paths continue the same way, because the response is handled after
            // this when.
            1, 2, 3 -> {
                result.throwOnFailure()
                response = outcome as ApiResponse
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (!response.hasError()) {
            val data = response.data
            // Only the two notice-matter screens store a detail; after the summary request
            // responseHolder is left unchanged.
            if (state == ScreenId.SCAN_RESULT_NOTICE_MATTER) {
                responseHolder.element = (data as GetScanResultCheckInfoResponse).detail
            } else if (state == ScreenId.SCAN_RESULT_NOTICE_MATTER_MT) {
                responseHolder.element = (data as GetScanResultCheckInfoMTResponse).detail
            }
        } else {
            // A response whose hasError() is true must carry an error, or !! throws
            // NullPointerException.
            val error = response.error!!
            // Network errors are passed on unchanged; any other error is replaced by a generic CMS
            // failure dialog.
            if (error.category == ErrorCategory.NETWORK.code) {
                viewModel.errorEvent.update(error)
            } else {
                val error2 = ErrorDetailInfo(0)
                error2.title = fragment.getString(R.string.dialog_title_error)
                error2.message = fragment.getString(R.string.msg_common_error_004)
                error2.category = ErrorCategory.ACQUIRE_CMS_FAILURE.code
                error2.pattern = ErrorCode.ERR_MSG_PTN001.code
                viewModel.errorEvent.update(error2)
            }
        }
        return Unit
    }
}
