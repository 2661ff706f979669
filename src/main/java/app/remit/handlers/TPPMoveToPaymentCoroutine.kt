/*
 * Reformats the bank processing date to yyyyMMdd, using an empty string when parsing yields null,
 * and requests the image with it.
 */
package app.remit.handlers

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferReceptionFragment
import app.text.format.DateUtils

suspend fun TPPPaperlessTransferReceptionFragment.moveToPayment() {
    val params = receptionParameter
    val parsedDate = DateUtils.formatParsedDate(params.bankProcessingDate, "yyyy-MM-dd", "yyyyMMdd") ?: ""
    this.viewModel.getImageLogic(
        parsedDate,
        params.postOfficeNumber,
        params.sequenceNumber
    )
}
