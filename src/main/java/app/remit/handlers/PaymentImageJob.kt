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

// The names this job reads: the screen's view model, and the payment's processing date, post office
// number and sequence number (PaymentResultParameter's title, code and reference), which
// getImageLogic sends as bank_processing_date, post_office_number and sequence_number.
private val RemitCommonPayHistoryDetailFragment.remitViewModel get() = mViewModel
private val jp.pellazo.jp_bank.dc.bankingapp.remit.data.PaymentResultParameter.paymentDate get() = title
private val jp.pellazo.jp_bank.dc.bankingapp.remit.data.PaymentResultParameter.number get() = code
private val jp.pellazo.jp_bank.dc.bankingapp.remit.data.PaymentResultParameter.digitalClassification get() = reference
private suspend fun jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitCommonPayHistoryDetailViewModel.fetchPaymentImage(
    date: String, postOfficeNumber: String, sequenceNumber: String
) = getImageLogic(date, postOfficeNumber, sequenceNumber)
