package mortgage.callbacks

import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageMaturityHandlingSelectFragment
import ui.UtilDialogFragment

/**
 * Logs the display event first, then shows the dialog tagged with its class name.
 */
suspend fun MortgageMaturityHandlingSelectFragment.selectAgainDialog(dialog: UtilDialogFragment) {
  Popinfo.trackEvent(context, "mortgageChangeReSelectionDialog.display", null)
  dialog.show(parentFragmentManager, UtilDialogFragment::class.java.simpleName)
}
