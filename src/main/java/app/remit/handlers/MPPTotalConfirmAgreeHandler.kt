/*
 * Acts as the listener for the final confirmation dialog. Confirming stores the not-executed
 * status code through the fragment's prefManager. Cancelling launches mppDialogAgreed, which
 * submits the payment and then either navigates or shows the error.
 */
package app.remit.handlers

import constants.ExecutionStatus
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostMPNSubmitPaymentResponse
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPPageTransferTotalFinalConfirmFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.UtilDialogFragment

/**
 * 진행 확인 다이얼로그의 리스너.
 * onConfirm = 실행 상태를 미실행으로 설정,
 * onDialogAgreed = 사용자가 동의했을 때 (코루틴 API 호출).
 */
class MPPTotalConfirmAgreeHandler(
    private val fragment: MPPPageTransferTotalFinalConfirmFragment,
    private val response: PostMPNSubmitPaymentResponse
) : UtilDialogFragment.DialogListener {

    override fun onConfirm() {
        fragment.prefManager.saveExecutionStatus(ExecutionStatus.Not_Executed.code())
    }

    override fun onCancel() {
        // The work starts on the main dispatcher so that the navigation and state updates run
        // there. The API call itself switches to IO inside mppDialogAgreed.
        CoroutineScope(Dispatchers.Main).launch {
            mppDialogAgreed(fragment, response)
        }
    }
}
