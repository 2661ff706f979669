/*
 * Shows loading, fetches the declaration content for FEL_NON_RESIDENT_DECLARATION3 and, only when
 * both summaries are non-empty, posts them to the view model and flags the screen as agreed and
 * loaded.
 */
package app.remit.handlers

import screen.ScreenId
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.FELNonResidentDeclaration3Fragment

class FELNonResidentDeclaration3WebViewCoroutine(
    private val fragment: FELNonResidentDeclaration3Fragment
) {
    suspend fun run() {
        fragment.viewModel.showLoading()
        val content = fragment.mCMSContextComponent.getFelNonResidentDeclaration(
            ScreenId.FEL_NON_RESIDENT_DECLARATION3,
            false,
            fragment
        )
        if (content.summaryEn.isNotEmpty() && content.summaryJp.isNotEmpty()) {
            // The Japanese summary goes to json and the English one to html.
            fragment.viewModel.json.postValue(
                content.summaryJp
            )
            fragment.viewModel.html.postValue(
                content.summaryEn
            )
            fragment.viewModel.isAgree.set(true)
            fragment.viewModel.isLoadFinished.postValue(true)
        } else {
            // If either summary is empty, nothing is posted and only the loading indicator is
            // hidden.
            fragment.viewModel.hideLoading()
        }
    }
}
