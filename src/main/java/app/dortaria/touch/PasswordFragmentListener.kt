/*
 * Handles the password dialog, where cancel rather than confirm does the work: onCancel sends the
 * confirmed account id and the typed password to requestDortaRia on an IO coroutine.
 */
package app.dortaria.touch

import kotlinx.coroutines.launch

import jp.pellazo.jp_bank.dc.bankingapp.dortaria.ui.DortaRiaPasswordFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import ui.UtilDialogFragment

class PasswordFragmentListener(val fragment: DortaRiaPasswordFragment) : UtilDialogFragment.DialogListener {

    override fun onConfirm() = Unit

    override fun onCancel() {
        CoroutineScope(Dispatchers.IO).launch(block = {
            fragment.mViewModel.requestDortaRia(fragment.mViewModel.confirmParameter.value!!.accountId, fragment.mPasswordEdt.text.toString())
        })
    }
}
