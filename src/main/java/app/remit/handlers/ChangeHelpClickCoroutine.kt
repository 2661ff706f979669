/*
 * Fetches the charge help text for REMIT_CHARGE_HELP through mCMSContextComponent and shows it in
 * a RemitChargeHelpDialog; the work runs in the fragment's lifecycleScope, so it is cancelled
 * along with the fragment's lifecycle.
 */
package app.remit.handlers

import androidx.lifecycle.lifecycleScope
import app.remit.ui.RemitChargeHelpDialog
import screen.ScreenId
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.RemitChargeHelpParameter
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitDetailOtherBankInputFragment
import kotlinx.coroutines.launch

/**
 * 料金ヘルプの文言を取得し、ダイアログを表示します。
 */
fun RemitDetailOtherBankInputFragment.changeHelpClickCoroutine() =
    lifecycleScope.launch {
        val remitChargeHelpText =
            mCMSContextComponent.refreshWebContext(
                ScreenId.REMIT_CHARGE_HELP,
                true,
                this@changeHelpClickCoroutine
            )
        // An empty result shows no dialog and nothing else happens.
        if (remitChargeHelpText.isNotEmpty()) {
            val param = RemitChargeHelpParameter()
            param.helpText = remitChargeHelpText
            val dialog = RemitChargeHelpDialog(param, mFireBaseAnalyticsHelper)
            dialog.show(
                childFragmentManager,
                RemitChargeHelpDialog::class.java.simpleName
            )
        }
    }
