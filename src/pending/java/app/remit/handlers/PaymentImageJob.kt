package app.remit.handlers

import app.text.format.DateUtils
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitCommonPayHistoryDetailFragment

suspend fun PaymentImageJob(fragment: RemitCommonPayHistoryDetailFragment) {
    val viewModel = fragment.remitViewModel
    val resultParameter = fragment.mResultParameter

    // A yyyy-MM-dd date becomes yyyyMMdd with the dashes dropped. A null result becomes an empty
    // string.
    val newDate = DateUtils.formatParsedDate(resultParameter.paymentDate, "yyyy-MM-dd", "yyyyMMdd").orEmpty()
    val newNumber = resultParameter.number
    val degitlClass = resultParameter.digitalClassification

    viewModel.fetchPaymentImage(newDate, newNumber, degitlClass)
}
