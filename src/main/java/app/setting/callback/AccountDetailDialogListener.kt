package app.setting.callback
import androidx.activity.b0_2

import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.AccountDetailFragment
import ui.UtilDialogFragment

class AccountDetailDialogListener(
    private val fragment: AccountDetailFragment
) : UtilDialogFragment.DialogListener {
    override fun onConfirm() = Unit

    /**
     * Only agreeing has an effect, since cancel returns Unit and changes nothing.
     */
    override fun onCancel() {
        b0_2.r(fragment).navigateUp()
    }

}
