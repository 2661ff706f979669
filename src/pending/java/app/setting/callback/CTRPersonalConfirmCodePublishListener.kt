package app.setting.callback

import androidx.activity.b0_2
import app.coroutine.CoroutineDispatchers
import app.coroutine.CoroutineScopes
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTRPersonalConfirmCodePublishFragment
import ui.UtilDialogFragment

class CTRPersonalConfirmCodePublishListener(
    private val fragment: CTRPersonalConfirmCodePublishFragment,
) : UtilDialogFragment.DialogListener {

    override fun onDialogCanceled() {
    }

    /**
     * Agreeing issues a code from the customer name and birth date. The view model is read as a
     * property here, not through requireViewModel.
     */
    override fun onDialogAgreed() {
        b0_2.A(CoroutineScopes.create(CoroutineDispatchers.background), null, {
            // 確認コードを発行する
            val viewModel = fragment.viewModel
            val parameter = fragment.parameter
            viewModel.postSendVerificationCode(
                parameter.customerName,
                parameter.birthDate
            )
        }, 3)
    }
}
