/*
 * Routes a back press on the QR scan screen to the fragment's back-click handler with its root
 * view.
 */
package app.remit.handlers

import handler.BackPressCallback
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.PublicMoneyQRScanFragment

class PublicMoneyQRScanBackListener(
    private val fragment: PublicMoneyQRScanFragment
) : BackPressCallback {

    override fun onBackPressed() {
        fragment.onClickBack(fragment.binding.root)
    }
}
