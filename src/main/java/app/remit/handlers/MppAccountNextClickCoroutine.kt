/*
 * Next-click body for the account input screen: calls the view model's getMPNStorage.
 */
package app.remit.handlers

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPPageTransferAccountInputNTAFragment

suspend fun MPPPageTransferAccountInputNTAFragment.mppAccountNextClick() {
    viewModel.getMPNStorage()
}
