/*
 * Handles the scan read error dialog. onConfirm navigates to remitTopMainFragment, while onCancel
 * hands the choice back to the helper's listener.
 */
package app.remit.ui

import app.remit.model.ScanNavigation
import app.dialog2.NavigationHelper
import jp.pellazo.jp_bank.bankbookapp.R
import ui.UtilDialogFragment

/**
 * スキャン読み取りエラーNGダイアログリスナ
 *
 */
class ReadingErrorListener(private val helper: PaymentScanHelper) :
    UtilDialogFragment.DialogListener {
    override fun onConfirm() {
        //おはらいトップ画面へ遷移
        NavigationHelper.navigator(helper.fragment)
            .navigateWithAction(R.id.remitTopMainFragment, 0, null)
    }

    override fun onCancel() {
        // Passes REREAD to helper.listener, so the scan flow decides the next step rather than
        // this listener.
        helper.listener.onNavigate(ScanNavigation.REREAD)
    }
}
