/*
 * Suspending step that only dismisses the given dialog's loading indicator.
 */
package app.home.callbacks

import app.dialog2.LoadingDialog

class InvestmentPdfDownloadStep2(
    private val fragment: LoadingDialog
) {
    suspend operator fun invoke() {

        fragment.dismissLoading()
    }
}
