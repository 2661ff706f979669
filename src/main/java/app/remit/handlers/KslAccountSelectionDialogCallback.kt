/*
 * Adapts the scan helper's callback interface to the cancel, OK and guide action classes. Each
 * callback returns at once and starts a new coroutine on the main dispatcher. That coroutine runs
 * the matching action's delay and navigation later.
 */
package app.remit.handlers

import app.remit.model.ScanNavigation
import app.remit.ui.PaymentScanHelper
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.KSLAccountSelectionFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * ScanCallback dialog handler for KSLAccountSelectionFragment.
 * Cancel: 100ms delay → navigate to remitTopMainFragment
 */
class KslAccountSelectionDialogCallback(
    private val fragment: KSLAccountSelectionFragment
) : PaymentScanHelper.ScanCallback {

    override fun onCancel() {
        // The main dispatcher is needed because navigation touches the UI, and a coroutine is
        // needed because the actions suspend on delay.
        CoroutineScope(Dispatchers.Main).launch {
            KslAccountCancelAction(fragment).invoke()
        }
    }

    override fun onNavigate(type: ScanNavigation) {
        CoroutineScope(Dispatchers.Main).launch {
            // The type chosen by the scan helper decides where KslAccountOkAction navigates.
            KslAccountOkAction(type, fragment).invoke()
        }
    }

    override fun onGuide() {
        CoroutineScope(Dispatchers.Main).launch {
            KslAccountGuideAction(fragment).invoke()
        }
    }
}
