/*
 * After a 100 ms pause, opens the payment usage guide from the account selection screen and tells
 * it which screen it was opened from.
 */
package app.remit.handlers

import android.os.Bundle
import app.dialog2.NavigationHelper
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.define.ScanPortalKbn
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.KSLAccountSelectionFragment
import kotlinx.coroutines.delay

/**
 * Guide: 100ms delay → navigate to ugePaymentUseGuideFragment
 */
class KslAccountGuideAction(
    private val fragment: KSLAccountSelectionFragment
) {
    suspend operator fun invoke() {
        delay(100)
        // The origin is passed as ScanPortalKbn.KSL_ACCOUNT_SELECTION_FRAGMENT, stored as a
        // parcelable under the "NaviParameter" key.
        NavigationHelper.forFragment(fragment).navigateWithArgs(
            R.id.action_kslAccountSelectionFragment_to_ugePaymentUseGuideFragment,
            Bundle().apply { putParcelable("NaviParameter", ScanPortalKbn.KSL_ACCOUNT_SELECTION_FRAGMENT) }
        )
    }
}
