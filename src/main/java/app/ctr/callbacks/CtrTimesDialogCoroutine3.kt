/*
 * Fetches help content for ScreenId.CTR_TIMES through the fragment's CMS component. Only when that
 * text is not blank does it show it in a possible-times help dialog on the parent fragment
 * manager.
 */
package app.ctr.callbacks

import app.click.CTRPossibleTimesHelpDialog
import screen.ScreenId
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRValueIDBusinessRemitInputFragment

suspend fun ctrTimesDialogCoroutine3(fragment: CTRValueIDBusinessRemitInputFragment) {
    val text: String = fragment.mCMSContextComponent.fetchContent(ScreenId.CTR_TIMES, true, fragment)
    if (!text.isBlank()) {
        val index = CTRValueIDBusinessRemitInputFragment.index
        CTRPossibleTimesHelpDialog(text, fragment.analyticsHelper).show(fragment.parentFragmentManager, "CTRValueIDBusinessRemitInputFragment")
    }
}
