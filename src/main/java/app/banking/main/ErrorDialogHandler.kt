/*
 * Turns an error code and a fallback message into an ErrorDetailInfo and shows it in a one-button
 * dialog over the main activity. showError takes the pattern, title and message from
 * ErrorMessageResolver's tables, logs the chosen pattern, and hands the info to
 * ErrorDetailHandler. That handler's shouldSuppress builds the dialog itself and shows it a moment
 * later on the main thread. When the caller asked for exit, cancelling the dialog clears the
 * session, marks the app unauthenticated and ends the process.
 */
package app.banking.main

import androidx.fragment.app.FragmentManager
import app.callbacks.ErrorCallbacks
import app.dialog2.ErrorCode
import app.dialog2.ErrorDetailInfo
import app.dialog2.ErrorHandler
import app.dialog2.ErrorMessageResolver
import app.text.format.AppState
import app.text.format.AppStatus
import ui.UtilDialogFragment
import android.text.TextUtils as StringUtils
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.system.exitProcess

/**
 * エラー詳細を組み立ててエラーダイアログを表示する。
 */
class ErrorDialogHandler(
    private val activity: MainActivity
) : ErrorCallbacks {
    // ================== エラー処理 ==================

    override fun showError(code: String, message: String, shouldExit: Boolean) {
        val detailInfo = ErrorDetailInfo(0)
        detailInfo.errorCode = code

        // エラーコードに対応する定義がなければ共通パターンを使う
        val entry = ErrorMessageResolver.errorEntries[code]
        val defaultTitle = "エラー"
        // With no table entry, the common pattern is used with the default title and the caller's
        // message, so an unknown code keeps the message as passed. With an entry, a title or
        // message id missing from its table also falls back to those same values.
        if (entry == null) {
            detailInfo.errorPattern = ErrorCode.ERR_MSG_PTN001.value
            detailInfo.title = defaultTitle
            detailInfo.message = message
        } else {
            detailInfo.errorPattern = entry.errorPattern
            detailInfo.title = ErrorMessageResolver.titles[entry.titleId] ?: defaultTitle
            detailInfo.message = ErrorMessageResolver.messages[entry.messageId] ?: message
        }

        ErrorMessageResolver.analyticsHelper.logEvent(
            "C001_XmlConfigUtil",
            "createErrorDetailInfoMessage:errorPattern[${detailInfo.errorPattern}]"
        )
        // メッセージが空ならエラーコードを表示しない
        if (StringUtils.isEmpty(detailInfo.message)) {
            detailInfo.errorCode = ""
        }

        val handler = ErrorDetailHandler(
            activity,
            shouldExit,
            activity.supportFragmentManager
        )
        handler.handleError(null, detailInfo)
    }

    class ErrorDetailHandler(
        private val activity: MainActivity,
        private val shouldExit: Boolean,
        fragmentManager: FragmentManager,
    ) : ErrorHandler(fragmentManager) {
        override fun shouldSuppress(errorDetailInfo: ErrorDetailInfo): Boolean {
            val title = errorDetailInfo.title
            val message = errorDetailInfo.message

            val callback = ExitAppCallback(activity, shouldExit)
            val errorDialog = UtilDialogFragment(
                title,
                message,
                activity.getString(R.string.ok),
                listener = callback
            )

            // The show is launched rather than done inline, so it runs after shouldSuppress has
            // already returned true. The one-millisecond delay defers it past the current
            // main-thread work.
            CoroutineScope(Dispatchers.Main).launch {
                delay(1L)
                with(activity.supportFragmentManager) {
                    errorDialog.show(
                        this,
                        UtilDialogFragment::class.java.simpleName
                    )
                }
            }

            return true
        }

        /**
         * 戻る
         */
        class ExitAppCallback(
            val activity: MainActivity,
            private val shouldExit: Boolean
        ) : UtilDialogFragment.DialogListener {

            override fun onConfirm() {
                return
            }

            override fun onCancel() {
                // Only a cancel with shouldExit ends the app. Session fields and status are reset
                // before finish, and exitProcess(0) then ends the process without returning.
                if (shouldExit) {
                    AppState.clearSessionFields()
                    AppState.appStatus = AppStatus.UNAUTHENTICATED
                    activity.finish()
                    exitProcess(0)
                }
            }
        }
    }
}
