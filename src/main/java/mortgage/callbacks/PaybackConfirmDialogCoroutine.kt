/*
 * A suspend extension that logs a Popinfo display event for the payback confirmation dialog, then
 * shows the dialog on the parent fragment manager.
 */
package mortgage.callbacks

import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgagePaybackConfirmFragment
import ui.UtilDialogFragment

suspend fun MortgagePaybackConfirmFragment.paybackConfirmDialog(dialog: UtilDialogFragment) {
  Popinfo.trackEvent(context, "mortgageRefundConfirmDialog.display", null)
  dialog.show(parentFragmentManager, UtilDialogFragment::class.java.simpleName)
}
