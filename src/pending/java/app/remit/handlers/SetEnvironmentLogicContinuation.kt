package app.remit.handlers

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.PublicMoneyQRPaymentFinishFragment

// Resumes the fragment's setEnvironmentLogic and hands back its result.
class SetEnvironmentLogicContinuation(private val fragment: PublicMoneyQRPaymentFinishFragment) {
    /**
     * Suspends until setEnvironmentLogic finishes; its Boolean goes back to the caller unchanged.
     */
    suspend fun invokeSuspend(): Boolean {
        return PublicMoneyQRPaymentFinishFragment.setEnvironmentLogic(fragment)
    }
}
