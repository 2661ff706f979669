/*
 * Turns an ErrorDetailInfo into user-facing handling. Patterns containing MSG show a one-button
 * MessageDialogFragment, and patterns containing CFM show an OK/cancel one. NON patterns run
 * silent session actions. Each handled case ends by resetting the view model's errorState through
 * clearError. The companion's handleAuthError maps specific patterns to a logout or a token save
 * on the shared auth handler. Subclasses steer the flow through the open hooks; in this class
 * those hooks return false or do nothing.
 */
package app.dialog2

import androidx.fragment.app.FragmentManager
import handler.ViewHandlerHolder
import app.text.format.AppState
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

open class ErrorHandler(val fragmentManager: FragmentManager) {
    companion object {
        @JvmStatic
        fun handleAuthError(errorInfo: ErrorDetailInfo?) {
            val pattern = errorInfo!!.errorPattern
            // Patterns are compared with each ErrorCode's code(). Only PTN002 (logout) and PTN003
            // (saveToken with "02") act; any other pattern passes through with no effect.
            if (pattern == ErrorCode.ERR_MSG_PTN001.code()) {
            } else if (pattern == ErrorCode.ERR_MSG_PTN002.code()) {
                ViewHandlerHolder.authInfoUpdateHandler!!.logout()
            } else if (pattern == ErrorCode.ERR_MSG_PTN003.code()) {
                ViewHandlerHolder.authInfoUpdateHandler!!
                    .saveToken("02")
            } else if (pattern == ErrorCode.ERR_CFM_PTN001.code()) {
            }
        }

        @JvmStatic
        fun clearError(viewModel: BaseViewModel?) {
            if (viewModel != null) {
                // Replaces errorState's value with a fresh ErrorDetailInfo(0); a null view model
                // is skipped.
                viewModel.errorState.value = ErrorDetailInfo(0)
            }
        }
    }

    fun handleError(viewModel: BaseViewModel?, errorInfo: ErrorDetailInfo) {
        // A blank errorCode returns at once without touching errorState, unlike the suppressed and
        // empty-pattern cases below, which also clear it.
        if (errorInfo.errorCode.isBlank()) {
            return
        }
        if (shouldSuppress(errorInfo)) {
            clearError(viewModel)
            return
        }
        val pattern = errorInfo.errorPattern
        val titleText = errorInfo.title
        // Network errors show the message alone. Any other code is appended in full-width
        // parentheses, e.g. message "X" with code "E123" becomes "X（E123）".
        val messageText =
            if (errorInfo.errorCode == ErrorCategory.NETWORK.code()) errorInfo.message else (errorInfo.message + '（' + errorInfo.errorCode + '）')
        if (pattern.isEmpty()) {
            clearError(viewModel)
            return
        }
        // Checks run in the order MSG, CFM, NON, so a pattern holding more than one keyword takes
        // the first matching branch. A non-empty pattern with none of them leaves errorState
        // unchanged.
        if (pattern.contains("MSG")) {
            val dialog = MessageDialogFragment(
                titleText,
                messageText,
                "OK",
                listener = object : MessageDialogFragment.Listener {
                    override fun onConfirm() {
                        clearError(viewModel)
                    }

                    // Auth handling happens only on this path. Unless shouldRetry returns true,
                    // handleAuthError and then onErrorHandled run before the error is cleared.
                    override fun onCancel() {
                        if (shouldRetry(errorInfo)) {
                            clearError(viewModel)
                            return
                        }
                        handleAuthError(errorInfo)
                        onErrorHandled(errorInfo)
                        clearError(viewModel)
                    }
                })
            dialog.show(this.fragmentManager, MessageDialogFragment::class.java.simpleName)
            return
        } else if (pattern.contains("CFM")) {
            val dialog = MessageDialogFragment(
                titleText, messageText,
                "OK", "キャンセル",
                listener = object : MessageDialogFragment.Listener {
                    override fun onConfirm() {
                        if (shouldDismissOnCancel(errorInfo)) {
                            clearError(viewModel)
                            return
                        }
                        clearError(viewModel)
                    }

                    override fun onCancel() {
                        if (shouldRetry(errorInfo)) {
                            clearError(viewModel)
                            return
                        }
                        handleAuthError(errorInfo)
                        onErrorHandled(errorInfo)
                        clearError(viewModel)
                    }
                })
            dialog.show(this.fragmentManager, MessageDialogFragment::class.java.simpleName)
        } else if (pattern.contains("NON")) {
            val patternCode = errorInfo.errorPattern
            if (patternCode == ErrorCode.ERR_NON_PTN001.code()) {
            } else if (patternCode == ErrorCode.ERR_NON_PTN002.code()) {
                // For NON_PTN002 the session is cleared only when AppState.statusText is
                // non-empty. Every NON pattern then clears the error.
                if (AppState.statusText.length > 0) {
                    ViewHandlerHolder.authInfoUpdateHandler.clearSession()
                }
            }
            clearError(viewModel)
        }
    }

    /**
     * Override points for subclasses; shouldRetry short-circuits the cancel path before auth
     * handling.
     */
    open fun shouldSuppress(errorInfo: ErrorDetailInfo): Boolean {
        return false
    }

    open fun shouldDismissOnCancel(errorInfo: ErrorDetailInfo): Boolean {
        return false
    }

    open fun shouldRetry(errorInfo: ErrorDetailInfo): Boolean {
        return false
    }

    open fun onErrorHandled(errorInfo: ErrorDetailInfo) {
    }
}
