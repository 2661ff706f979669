/*
 * Hands a back press on the remit send parent screen to the fragment's handleNavigateBack, which
 * decides where to go.
 */
package app.remit.handlers

import handler.BackPressCallback
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitSendParentFragment

class RemitSendBackListener(
    private val fragment: RemitSendParentFragment
) : BackPressCallback {

    override fun onBackPressed() {
        RemitSendParentFragment.Companion.INITIAL_INDEX
        fragment.handleNavigateBack()
    }

}
