/*
 * Suspend step that only puts the history detail fragment's view model into its loading state.
 */
package app.remit.handlers

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferHistoryDetailFragment

class FidoAuthDetailCoroutine(val fragment:TPPPaperlessTransferHistoryDetailFragment){
    suspend fun run() {
        fragment.viewModel.showLoading()

    }

}
