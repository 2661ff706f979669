/*
 * Handles the terms dialog: confirm navigates up one destination, while cancel reads the account
 * type from the selection parameter and passes it to viewModel3.requestDortaRia on an IO
 * coroutine.
 */
package app.dortaria.touch

import kotlinx.coroutines.launch

import app.dialog2.NavigationHelper
import jp.pellazo.jp_bank.dc.bankingapp.dortaria.ui.DortaRiaTermsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import ui.UtilDialogFragment

class TermsFragmentListener(val fragment: DortaRiaTermsFragment) : UtilDialogFragment.DialogListener {

    override fun onConfirm() {
        NavigationHelper.findNavController(fragment).navigateUp()
    }

    override fun onCancel() {
        CoroutineScope(Dispatchers.IO).launch(block = {
            val accountType = fragment.selectAccountParameter.accountType
            fragment.viewModel3.requestDortaRia(accountType)
        })
    }
}
