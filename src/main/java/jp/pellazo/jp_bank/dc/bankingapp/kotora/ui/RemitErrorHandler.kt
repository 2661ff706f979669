/*
 * Intercepts one error for CTRFinishFragment: a 400 response from
 * PostCtrRemittanceEditRemitteesApi with the OVER_MAX_REMIT_COUNT code. For that error it logs a
 * display event, shows a count-over dialog and returns true; every other error returns false and
 * is left to ErrorHandler.
 */
package jp.pellazo.jp_bank.dc.bankingapp.kotora.ui

import androidx.fragment.app.FragmentManager
import app.bank.api.PostCtrRemittanceEditRemitteesApi
import app.dialog2.ErrorCategory
import app.dialog2.ErrorDetailInfo
import app.dialog2.ErrorHandler
import ui.UtilDialogFragment
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R

/**
 * エラーハンドラをカスタマイズ
 *
 */
class RemitErrorHandler(
    /**
     * [fragment] のフラグメントマネージャー
     */
    private val manager: FragmentManager,
    /**
     * [CTRFinishFragment] フラグメント
     */
    private val fragment: CTRFinishFragment
) : ErrorHandler(manager) {
    override fun shouldSuppress(errorDetailInfo: ErrorDetailInfo): Boolean {
        // All three conditions must hold, and the status code is compared as the string "400".
        if (errorDetailInfo.apiName == PostCtrRemittanceEditRemitteesApi::class.java.simpleName
            && errorDetailInfo.statusCode == "400"
            && errorDetailInfo.errorCode == ErrorCategory.OVER_MAX_REMIT_COUNT.code
        ) {
            //件数超過ダイアログの表示
            Popinfo.trackEvent(
                fragment.context, "cotraDeleteInductionDialog.display",null
            )
            val dialog = UtilDialogFragment(
                fragment.getString(R.string.dialog_title_count_over),
                fragment.getString(R.string.msg_ctr_02_05_info_001),
                fragment.getString(R.string.button_text_delete),
                fragment.getString(R.string.button_text_cancel),
                listener = object : UtilDialogFragment.DialogListener {
                    override fun onConfirm() {
                    }

                    override fun onCancel() {
                        // Cancel leads to the account list only when the finish fragment's
                        // grandparent is a CTRParentFragment; otherwise it does nothing.
                        if (fragment.parentFragment?.parentFragment is CTRParentFragment) {
                            (fragment.parentFragment?.parentFragment as CTRParentFragment).showToAccountList()
                        }
                    }

                })
            // Shown on the same fragment manager that was passed to ErrorHandler.
            dialog.show(manager, UtilDialogFragment::class.java.simpleName)
            return true
        }
        return false
    }
}
