package app.ctr.callbacks

import app.click.CTRPossibleTimesHelpDialog
import screen.ScreenId
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRInputAccountIdFragment

internal suspend fun ctrTimesDialogCoroutine(fragment: CTRInputAccountIdFragment) {
    val cmsVm = fragment.mCMSComponent
    val description = cmsVm.fetchContent(ScreenId.CTR_TIMES, true, fragment)
    // A blank screen value means there is no help text, so no dialog is opened.
    if (description.isBlank()) {
        return
    }
    val dialog = CTRPossibleTimesHelpDialog(description, fragment.firebaseAnalyticsHelper)
    dialog.show(fragment.parentFragmentManager, "CTRInputAccountIdFragment")
}
