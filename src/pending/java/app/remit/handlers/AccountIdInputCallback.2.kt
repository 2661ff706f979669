/*
 * Dialog listener for account-ID input, where confirm does nothing. Agreeing enables amount entry
 * and submit, shows branch and confirm, disables kana input and hides name and account.
 */
package app.remit.handlers

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitInputAccountIdFragment
import ui.UtilDialogFragment

class AccountIdInputCallback(
    private val fragment: RemitInputAccountIdFragment
) : UtilDialogFragment.DialogListener {

    override fun onConfirm() {
    }

    override fun onDialogAgreed() {
        with(fragment) {
            with(requireViewModel()) {
                kanaInputEnabled.value = false
                amountInputEnabled.value = true
                submitEnabled.value = true
                nameVisible.value = false
                branchVisible.value = true
                accountVisible.value = false
                confirmVisible.value = true
            }
        }
    }

}
