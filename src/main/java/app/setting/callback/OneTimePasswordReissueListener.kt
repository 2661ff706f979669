/*
 * Reissue dialog listener: confirm does nothing, while onCancel has the view model send the mail
 * one-time password using the stored password and confirmation code.
 */
package app.setting.callback

import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTROneTimePasswordInputFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.UtilDialogFragment

/**
 * 再発行ダイアログのコールバック
 */
class OneTimePasswordReissueListener(
    private val fragment: CTROneTimePasswordInputFragment
) : UtilDialogFragment.DialogListener {
    override fun onConfirm() {
        // 無処理
    }

    /**
     * ダイアログ同意時の処理
     */
    override fun onCancel() {
        // A new IO scope is built on each tap and not kept, so nothing here cancels the send when
        // the fragment goes away.
        CoroutineScope(Dispatchers.IO).launch {
            fragment
                .requireViewModel()
                .postMailOTPSend(
                    fragment.parameter.oneTimePassword,
                    fragment.parameter.confirmCode
                )
        }
    }
}
