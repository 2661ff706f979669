/*
 * Records a Popinfo tracking event, then shows the given dialog on the fragment's parent fragment
 * manager, tagged with the dialog class's simple name.
 */
package app.remit.handlers

import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitToBankRemitFinishFragment
import ui.UtilDialogFragment

/**
 * Body of the error logic's coroutine
 */
fun ErrorLogicJob(fragment: RemitToBankRemitFinishFragment, errorSuccessDialog: UtilDialogFragment) {
    Popinfo.trackEvent(fragment.context, "deleteInductionDialog.display", null)
    errorSuccessDialog.show(fragment.parentFragmentManager, UtilDialogFragment::class.java.simpleName)
}
