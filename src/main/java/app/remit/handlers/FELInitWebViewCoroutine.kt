/*
 * Loads the declaration screen's web content. It shows loading and asks the CMS context for a page
 * URL. If the URL is empty, it ends loading and marks the web view ready without fetching any
 * details. Otherwise it stores the URL, fetches the declaration detail, sets confirmed, hides
 * loading and marks the web view ready.
 */
package app.remit.handlers

import screen.ScreenId
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetFELNonResidentDeclarationResponseDetail
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.FELNonResidentDeclaration1Fragment

suspend fun FELNonResidentDeclaration1Fragment.initWebViewContent() {
    viewModel.showLoading()

    val cms = mCMSContextComponent
    val paperlessUrl = cms.refreshWebContext(ScreenId.RESIDENT_DECLARATION_SELECTED1, false, this)
    // On this early return no detail is fetched and isConfirmed is left unchanged.
    if (paperlessUrl.isEmpty()) {
        viewModel.hideLoading()
        viewModel.webViewReady.value = true
        return
    }
    viewModel.pageUrl.value = paperlessUrl

    val cmsDetail = cms.getFelNonResidentDeclaration(ScreenId.FEL_NON_RESIDENT_DECLARATION1, false, this)
        as GetFELNonResidentDeclarationResponseDetail

    // Both summaries are copied together or not at all, so neither language is shown without the
    // other.
    if (cmsDetail.summaryEn.isNotEmpty() && cmsDetail.summaryJp.isNotEmpty()) {
        viewModel.summaryJp.value = cmsDetail.summaryJp
        viewModel.summaryEn.value = cmsDetail.summaryEn
    }

    // Set true even when the summaries were skipped: the screen's layout shows.
    viewModel.isConfirmed.set(true)
    viewModel.hideLoading()
    viewModel.webViewReady.value = true
}
