/*
 * Suspend step that only asks the fragment's view model to show its loading state.
 */
package app.remit.handlers

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitDetailConfirmFragment

class FidoAuthConfirmCoroutine(val fragment:RemitDetailConfirmFragment) {

    suspend fun run() {
        fragment.getViewModel().showLoading()

    }

}
