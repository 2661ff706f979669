/*
 * Loads CMS content for ScreenId.CTR_TIMES and, when StringUtils reports it non-empty, shows it in
 * a CTRPossibleTimesHelpDialog. The dialog gets the fragment's analyticsHelper and is tagged with
 * the input fragment's name.
 */
package app.ctr.callbacks

import app.click.CTRPossibleTimesHelpDialog
import text.StringUtils
import screen.ScreenId
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRTelMailRemitInputFragment

class TelMailCtrTimesCoroutine(
    private val fragment: CTRTelMailRemitInputFragment
) {
    suspend fun run() {
        // The `as String` cast throws if the fetched value is not a String.
        val ctrTimesContents = fragment.mCMSContextComponent
            .fetchContent(ScreenId.CTR_TIMES, true, fragment) as String
        if (!StringUtils.isEmpty(ctrTimesContents)) {
            val dialog = CTRPossibleTimesHelpDialog(ctrTimesContents, fragment.analyticsHelper)
            dialog.show(fragment.parentFragmentManager, "CTRTelMailRemitInputFragment")
        }
    }
}
