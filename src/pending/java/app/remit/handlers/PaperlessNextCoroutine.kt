package app.remit.handlers

import jp.pellazo.jp_bank.dc.bankingapp.remit.data.TPPPaperlessTransferToParameter
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferFromFragment

/**
 * The transfer-to parameters are posted as the delegation request.
 */
suspend fun TPPPaperlessTransferFromFragment.paperlessNext(toParameter: TPPPaperlessTransferToParameter) {
    viewModel.postPaymentTransfersDelegation(toParameter)
}
