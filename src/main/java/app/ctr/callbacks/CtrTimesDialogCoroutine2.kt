package app.ctr.callbacks

import app.click.CTRPossibleTimesHelpDialog
import screen.ScreenId
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRAmountInputFragment

/**
 * Shows the CTR times help dialog with text fetched from the CMS, unless that text is blank.
 */
suspend fun CtrTimesDialogCoroutine2(
    fragment: CTRAmountInputFragment
) {
    val content = fragment.mCMSContextComponent
        .fetchContent(ScreenId.CTR_TIMES, true, fragment)

    // A blank CMS response means there is nothing to show, so no dialog opens.
    if (content.isBlank()) {
        return
    }

    val dialog = CTRPossibleTimesHelpDialog(
        content,
        fragment.analyticsHelper
    )

    // The dialog is shown on the parent fragment manager.
    val fm = fragment.parentFragmentManager
    dialog.show(
        fm,
        "CTRAmountInputFragment"
    )
}
