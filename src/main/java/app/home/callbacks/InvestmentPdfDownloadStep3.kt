/*
 * Suspending step whose sole action is dismissing the dialog's loading indicator.
 */
package app.home.callbacks

import app.dialog2.LoadingDialog

class InvestmentPdfDownloadStep3(
    private val fragment: LoadingDialog
) {
    suspend operator fun invoke() {

        fragment.dismissLoading()
    }
}
