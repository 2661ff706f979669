/*
 * Dialog listener for the confirm-code input screen that acts only on cancel. On cancel it resends
 * the verification code in a background coroutine, using the confirm code and input code held in
 * the fragment's parameter.
 */
package app.setting.callback

import kotlinx.coroutines.launch

import app.coroutine.CoroutineDispatchers
import app.coroutine.CoroutineScopes
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTRPersonalConfirmCodeInputFragment
import ui.UtilDialogFragment

class CTRPersonalConfirmCodeInputListener(
    private val fragment: CTRPersonalConfirmCodeInputFragment,
) : UtilDialogFragment.DialogListener {

    /**
     * Confirming sends no request.
     */
    override fun onConfirm() {
    }

    override fun onCancel() {
        // The view model and parameter are read inside the coroutine, so they reflect the
        // fragment's state when the coroutine runs, not when cancel was pressed.
        CoroutineScopes.create(CoroutineDispatchers.background).launch(block = {
            // 確認コードを再送する
            val viewModel = fragment.requireViewModel()
            val parameter = fragment.parameter
            viewModel.postSendVerificationCode(
                parameter.confirmCode,
                parameter.inputCode
            )
        })
    }
}
