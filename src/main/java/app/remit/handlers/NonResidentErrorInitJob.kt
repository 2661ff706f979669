/*
 * Shows loading, fetches the designated error message text for this fragment, and publishes it to
 * the view model when non-empty.
 */
package app.remit.handlers

import screen.ScreenId
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.FELNonResidentDeclarationErrorFragment

suspend fun nonResidentErrorInit(fragment: FELNonResidentDeclarationErrorFragment) {
    val viewModel = fragment.viewModel
    viewModel.showLoading()
    val message = fragment.mCMSContextComponent.fetchContent(ScreenId.DESIGNATED_ERROR_MESSAGE, false, fragment)
    // An empty result leaves errorMessage unchanged and only hides loading.
    if (message.length > 0) {
        viewModel.errorMessage.value = message
    } else {
        viewModel.hideLoading()
    }
}
