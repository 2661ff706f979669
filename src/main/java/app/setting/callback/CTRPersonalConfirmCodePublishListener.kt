package app.setting.callback

import kotlinx.coroutines.launch

import app.coroutine.CoroutineDispatchers
import app.coroutine.CoroutineScopes
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTRPersonalConfirmCodePublishFragment
import ui.UtilDialogFragment

class CTRPersonalConfirmCodePublishListener(
    private val fragment: CTRPersonalConfirmCodePublishFragment,
) : UtilDialogFragment.DialogListener {

    override fun onConfirm() {
    }

    /**
     * Agreeing (the dialog's "publish") issues a code from the customer name and birth date. The
     * view model is read as a property here, not through requireViewModel.
     */
    override fun onCancel() {
        CoroutineScopes.create(CoroutineDispatchers.background).launch(block = {
            // 確認コードを発行する
            val viewModel = fragment.viewModel
            val parameter = fragment.parameter
            viewModel.postSendVerificationCode(
                parameter.customerName,
                parameter.birthDate
            )
        })
    }
}
