/*
 * Loads the non-resident declaration content for FELNonResidentDeclaration2Fragment: it shows
 * loading, fetches the CMS entry, and either fills the view model for the web view or hides
 * loading when content is missing.
 */
package app.remit.handlers

import androidx.lifecycle.lifecycleScope
import screen.ScreenId
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.FELNonResidentDeclaration2Fragment
import kotlinx.coroutines.launch

/**
 * [FELNonResidentDeclaration2Fragment]のWebViewを初期化します。
 */
fun FELNonResidentDeclaration2Fragment.initWebViewCoroutine() =
    lifecycleScope.launch {
        viewModel.showLoading()
        val ekycCMSTxtDetail =
            mCMSContextComponent.getFelNonResidentDeclaration(
                ScreenId.FEL_NON_RESIDENT_DECLARATION2,
                false,
                this@initWebViewCoroutine
            )
        // Loading is hidden only on the failure path; on success it stays shown here.
        if (ekycCMSTxtDetail.summaryEn.isNotEmpty() &&
            ekycCMSTxtDetail.summaryJp.isNotEmpty()
        ) {
            viewModel.webviewURL.value = ekycCMSTxtDetail.summaryJp
            viewModel.isCallWebView.value = ekycCMSTxtDetail.summaryEn
            viewModel.checked.set(true)
            viewModel.enableBtn.value = true
        } else {
            viewModel.hideLoading()
        }
    }
