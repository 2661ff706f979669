package app.setting.callback

import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTROneTimePasswordPublishFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.UtilDialogFragment

/**
 * ダイアログ制御
 */
class OneTimePasswordPublishListener(
    private val fragment: CTROneTimePasswordPublishFragment
) : UtilDialogFragment.DialogListener {
    /**
     * The other button ("cancel", onConfirm) does nothing; only onCancel, the agree action (the
     * button that shows okBtn, "publish"), sends.
     */
    override fun onConfirm() {
        // 処理なし
    }

    /**
     * ダイアログ同意時の処理
     */
    override fun onCancel() {
        // The new scope is tied to no lifecycle, so the send is not cancelled when the screen
        // closes.
        CoroutineScope(Dispatchers.IO).launch {
            fragment
                .requireViewModel()
                .postMailOTPSend(
                    fragment.parameter.cardNumber,
                    fragment.parameter.ownerName
                )
        }
    }
}
