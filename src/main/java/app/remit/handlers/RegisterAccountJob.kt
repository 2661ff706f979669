package app.remit.handlers

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitToBankRemitFinishFragment

class RegisterAccountJob(private val fragment: RemitToBankRemitFinishFragment) {
    /**
     * Suspends until updateAccountInfo returns. The caller's scope decides the thread.
     */
    suspend fun run() {
        val target = fragment.requireViewModel()
        target.updateAccountInfo()
    }
}
