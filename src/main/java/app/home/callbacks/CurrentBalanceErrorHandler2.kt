package app.home.callbacks

import androidx.fragment.app.FragmentManager
import app.bank.info.AccountInfoCache
import app.dialog2.ErrorCategory
import app.dialog2.ErrorDetailInfo
import app.dialog2.ErrorHandler
import handler.ViewHandlerHolder
import app.text.format.ApiEndpoint
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.CurrentBalanceFragment
import ui.UtilDialogFragment

/**
 * エラーハンドラー クラス
 */
open class CurrentBalanceErrorHandler2(
    private val fragmentManager2: FragmentManager,
    private val fragment: CurrentBalanceFragment
) :
    ErrorHandler(fragmentManager2) {

    override fun shouldRetry(errorDetailInfo: ErrorDetailInfo): Boolean {
        val accountInfoCache = AccountInfoCache.instance
        if (accountInfoCache.hasPendingCompletion()) {
            if (errorDetailInfo.errorCode != ErrorCategory.SERVER_MAINTENANCE.code() &&
                errorDetailInfo.errorCode != ErrorCategory.SERVER_TROUBLE.code()
            ) {
                ViewHandlerHolder.authInfoUpdateHandler.logout()
            } else {
                ViewHandlerHolder.authInfoUpdateHandler.refresh()
            }
            return true
        }
        return fragment.handleErrorCode(errorDetailInfo.errorCode)
    }

    override fun shouldSuppress(errorDetailInfo: ErrorDetailInfo): Boolean {
        val accountInfoCache = AccountInfoCache.instance
        accountInfoCache.session.notificationAutoTransitionFlag = false
        if (errorDetailInfo.errorCode == ErrorCategory.AUTH_EXPECTED.code()) {
            val message = errorDetailInfo.message
            val dialog = UtilDialogFragment(
                message = message,
                okBtn = fragment.getString(R.string.button_text_ok),
                dismissDelay = 10L,
                listener = AuthExpiredDialogListener(fragment)
            )
            fragment.logger().log("CurrentBalanceFragment", "showErrorStateRecordNotificationDialog()")
            dialog.show(fragmentManager2, UtilDialogFragment::class.java.simpleName)
            return true
        } else if (accountInfoCache.hasPendingCompletion() && errorDetailInfo.errorCode == ErrorCategory.NETWORK.code()) {
            val dialog = UtilDialogFragment(
                fragment.getString(R.string.error_title),
                fragment.getString(R.string.msg_home_0_0_error_001) + "（" + ErrorCategory.OFF_LINE_MODE.code() + "）",
                fragment.getString(R.string.button_text_ok),
                listener = AuthUpdateDialogListener()
            )

            dialog.show(fragmentManager2, UtilDialogFragment::class.java.simpleName)
            return true
        } else {
            return false
        }
    }

    class AuthExpiredDialogListener(
        private val fragment: CurrentBalanceFragment
    ) : UtilDialogFragment.DialogListener {
        override fun onConfirm() {}

        override fun onCancel() {
            fragment.viewModel.repository.reset(ApiEndpoint.ALL)
            AccountInfoCache.instance.reset()
            fragment.homeViewModel().clearData()
            fragment.homeViewModel().clearCache()
            fragment.accountViewModel.clearValues()
            ViewHandlerHolder.isUpdating = false
            ViewHandlerHolder.authInfoUpdateHandler.logout()
        }
    }

    class AuthUpdateDialogListener : UtilDialogFragment.DialogListener {
        override fun onConfirm() {}

        override fun onCancel() {
            ViewHandlerHolder.authInfoUpdateHandler.logout()
        }
    }
}
