/*
 * Fetches CMS content for ScreenId.CTR_TIMES and, when there is text, shows it in a
 * CTRPossibleTimesHelpDialog. The class serves CTROtherBankInputInfoFragment and the top-level
 * function serves CTRInputAccountIdFragment. Each passes its own fragment's analytics object and
 * tags the dialog with that fragment's name.
 */
package app.ctr.callbacks

import app.click.CTRPossibleTimesHelpDialog
import text.StringUtils
import screen.ScreenId
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRInputAccountIdFragment
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTROtherBankInputInfoFragment

class CtrTimesDialogCoroutine(
    private val fragment: CTROtherBankInputInfoFragment
) {
    suspend fun run() {
        // The `as String` cast throws if the fetched value is not a String.
        val ctrTimesContents = fragment.mCMSContextComponent
            .fetchContent(ScreenId.CTR_TIMES, true, fragment) as String
        if (!StringUtils.isEmpty(ctrTimesContents)) {
            val dialog = CTRPossibleTimesHelpDialog(ctrTimesContents, fragment.analyticsTracker)
            dialog.show(fragment.parentFragmentManager, "CTROtherBankInputInfoFragment")
        }
    }
}

internal suspend fun ctrTimesDialogCoroutine(fragment: CTRInputAccountIdFragment) {
    val cmsVm = fragment.mCMSComponent
    val description = cmsVm.fetchContent(ScreenId.CTR_TIMES, true, fragment)
    // isBlank treats whitespace-only content as absent, so no dialog opens for it.
    if (description.isBlank()) {
        return
    }
    val dialog = CTRPossibleTimesHelpDialog(description, fragment.firebaseAnalyticsHelper)
    // parentFragmentManager throws IllegalStateException if the fragment is no longer attached.
    dialog.show(fragment.parentFragmentManager, "CTRInputAccountIdFragment")
}
