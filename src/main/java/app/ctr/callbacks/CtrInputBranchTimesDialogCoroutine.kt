/*
 * Fetches CMS content for the CTR_TIMES screen and shows it in the possible-times help dialog.
 */
package app.ctr.callbacks

import app.click.CTRPossibleTimesHelpDialog
import screen.ScreenId
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRInputBranchCodeFragment

internal suspend fun ctrInputBranchTimesDialogCoroutine(fragment: CTRInputBranchCodeFragment) {
    val context =
        fragment.mCMSComponent.fetchContent(ScreenId.CTR_TIMES, true, fragment)
    // A blank result shows no dialog, so the user sees nothing happen.
    if (!context.isBlank()) {
        val dialog = CTRPossibleTimesHelpDialog(context, fragment.analyticsHelper)
        dialog.show(
            fragment.parentFragmentManager,
            "CTRInputBranchCodeFragment"
        )
    }
}
