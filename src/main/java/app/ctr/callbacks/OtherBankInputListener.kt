/*
 * Reacts to the account-type bottom sheet on the other-bank input screen. A selection stores the
 * chosen code, derives nameCheckPassed from it, refreshes the proceed state and closes the sheet.
 * Cancelling only logs the event and closes the sheet.
 */
package app.ctr.callbacks

import app.remit.ui.DestinationTypeSheet
import handler.ViewHandlerHolder
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTROtherBankInputInfoFragment

class OtherBankInputListener(private val fragment: CTROtherBankInputInfoFragment) : DestinationTypeSheet.Listener {

    override fun onSelected(value: String) {
        fragment.tracker.logItemSelection("CTROtherBankInputInfoFragment", "btn_ok_click")
        val vm = fragment.viewModel
        vm.accountTypeCode.value = value
        // An empty code leaves the check unpassed, for example when the selected value is "".
        vm.nameCheckPassed.value = vm.accountTypeCode.value != ""
        vm.updateProceedState()
        ViewHandlerHolder.viewHandler.close()
        // The proceed state is refreshed a second time, after the sheet has closed.
        fragment.viewModel.updateProceedState()
    }

    override fun onClosed() {
        fragment.tracker.logItemSelection("CTROtherBankInputInfoFragment", "btn_cancel_click")
        ViewHandlerHolder.viewHandler.close()
    }
}
