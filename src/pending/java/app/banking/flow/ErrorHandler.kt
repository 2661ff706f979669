/*
 * Turns an error code and message into an error detail, taking the title, message and pattern from
 * ErrorDetailMapper's tables or falling back to a default pattern. It logs the chosen pattern to
 * analytics and shows the detail through an ErrorDialogPresenter. When that presenter's OK is
 * pressed, a confirm dialog repeats the title and message. Confirming it clears the session and
 * exits the process only if forceLogout was set.
 */
package app.banking.flow

import androidx.fragment.app.FragmentManager
import app.ui.base.ErrorDetailInfo
import app.ui.base.ErrorDetailMapper
import app.ui.base.ErrorDialogPresenter
import app.dialog2.ErrorCode as ErrorMessagePattern
import app.common.auth.CredentialCallback
import app.banking.flow.handler.state.AppState
import app.util.SessionState
import app.ui.dialog.ConfirmDialogFragment
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.system.exitProcess

class ErrorHandler(private val activity: MainActivity) : CredentialCallback {

    override fun onCredentialsEntered(code: String, message: String, forceLogout: Boolean) {
        val errorDetail = ErrorDetailInfo().apply {
            this.errorCode = code
        }

        // A code found in errorInfoMap supplies the pattern and the resource ids; a missing title
        // falls back to エラー and a missing message to the caller's text. An unknown code uses
        // ERR_MSG_PTN001 with the caller's message.
        ErrorDetailMapper.errorInfoMap[errorDetail.errorCode]?.let {
            errorDetail.errorPattern = it.errorPattern
            errorDetail.errorTitle = ErrorDetailMapper.titleMap[it.titleId] ?: "エラー"
            errorDetail.errorMessage = ErrorDetailMapper.messageMap[it.messageId] ?: message
        } ?: run {
            errorDetail.errorPattern = ErrorMessagePattern.ERR_MSG_PTN001.pattern
            errorDetail.errorTitle = "エラー"
            errorDetail.errorMessage = message
        }

        ErrorDetailMapper.analyticsHelper.logEvent(
            "C001_XmlConfigUtil",
            "createErrorDetailInfoMessage:errorPattern[${errorDetail.errorPattern}]"
        )

        // A null or blank message also clears the error code before the detail is shown.
        if (errorDetail.errorMessage.isNullOrBlank()) {
            errorDetail.errorCode = ""
        }

        ErrorDetailDialog(activity, forceLogout, activity.supportFragmentManager)
            .showError(null, errorDetail)
    }

    private class ErrorDetailDialog(
        private val activity: MainActivity,
        private val forceLogout: Boolean,
        fragmentManager: FragmentManager
    ) : ErrorDialogPresenter(fragmentManager) {

        override fun onOkClick(errorDetailInfo: ErrorDetailInfo): Boolean {
            val title = errorDetailInfo.errorTitle
            val message = errorDetailInfo.errorMessage
            val okButtonName = activity.getString(R.string.ok)

            val confirmDialogFragment = ConfirmDialogFragment(
                title,
                message,
                okButtonName,
                confirmListener = ForcedLogoutCallback(forceLogout, activity)
            )
            // Showing is posted to a new main-thread coroutine after a 1 ms delay, so it runs
            // after this click handler has returned rather than during it.
            CoroutineScope(Dispatchers.Main).launch {
                delay(1)
                confirmDialogFragment.show(
                    activity.supportFragmentManager,
                    ConfirmDialogFragment::class.java.simpleName
                )
            }
            return true
        }

        private class ForcedLogoutCallback(
            private val forceLogout: Boolean,
            private val activity: MainActivity
        ): ConfirmDialogFragment.ConfirmListener {
            override fun onConfirm() {
                // Without forceLogout, confirming has no effect here.
                if (forceLogout) {
                    SessionState.resetSession()
                    SessionState.state = AppState.UNAUTHENTICATED
                    activity.finish()
                    exitProcess(0)
                }
            }

            override fun onCancel() {}
        }
    }
}
