/*
 * Logs a Popinfo display event for the maturity-handling change confirmation dialog. It then shows
 * that dialog on the fragment's parent fragment manager, tagged with UtilDialogFragment's simple
 * class name.
 */
package mortgage.callbacks

import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageMaturityHandlingChangeConfirmFragment
import ui.UtilDialogFragment

class ShowChangeConfirmDialogCoroutine(
    private val fragment: MortgageMaturityHandlingChangeConfirmFragment,
    private val alertDialog: UtilDialogFragment
) {

    fun invokeSuspend() {
        Popinfo.trackEvent(fragment.context, "mortgageChangeConfirmDialog.display", null)
        alertDialog.show(
            fragment.parentFragmentManager,
            UtilDialogFragment::class.java.simpleName
        )
    }
}
