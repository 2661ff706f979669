package jp.pellazo.jp_bank.dc.bankingapp.remit.ui

import app.bank.info.ContractItem
import app.bank.info.LocalGovernmentTransaction
import app.bank.info.TransactionDetail
import app.bank.info.TransferDetails
import app.text.format.JapaneseTextUtil

/*
 * The pay-easy (MPN) payee in the session (TransferDetails, filled from the MPN inquiry) and its
 * bills under the names the total-confirm and reception screens read them by. Where a screen shows
 * one text and falls back to another, the first is the kanji text and the fallback the kana text.
 */

/** The payee kind (RemitDestinationType code: private fee, local government, treasury). */
internal val TransferDetails.type: String get() = companyAuthenticationPart
internal val TransferDetails.destinationType: String get() = companyAuthenticationPart
/** The storage organisation (収納機関) number; the screens show its first five characters. */
internal val TransferDetails.storageOrgNumber: String get() = companyAuthenticationCode
internal val TransferDetails.storageOrganizationNumber: String get() = companyAuthenticationCode
/** The payee (収納機関) name: kanji, and kana as fallback. */
internal val TransferDetails.aheadPrimary: String get() = companyAuthenticationNameKanji
internal val TransferDetails.aheadFallback: String get() = companyAuthenticationNameCanat
internal val TransferDetails.payeeDisplayName: String get() = companyAuthenticationNameKanji
/** The customer's name: kanji, and kana as fallback. */
internal val TransferDetails.payeeNameKana: String get() = customerNameKanji
internal val TransferDetails.customerDisplayName: String get() = customerNameKanji
internal val TransferDetails.customerName: String get() = customerNameCanat
/** The payment's detail text (詳細内容): kanji, and kana as fallback. */
internal val TransferDetails.paymentDetailPrimary: String get() = detailsFlagContent1Kanji
internal val TransferDetails.paymentDetailFallback: String get() = detailsFlagContent1Canat
internal val TransferDetails.contentsDetailDisplay: String get() = detailsFlagContent1Kanji
/** The customer (payment) number the user entered. */
internal val TransferDetails.paymentNumber: String get() = customerNumber
/** Paid / unpaid of the first three bills, and whether the third may be chosen. */
internal val TransferDetails.paymentStatus: String get() = payUnpaid1
internal val TransferDetails.secondStatus: String get() = payUnpaid2
internal val TransferDetails.thirdStatus: String get() = payUnpaid3
internal val TransferDetails.fourthStatus: String get() = selectPropriety3
/** How the slip was read (ReceiptClearingMethod code: OCR or manual input). */
internal val TransferDetails.paymentMethod: String get() = receiptClearingMethodPart
/** The bill lists per payee kind. */
internal val TransferDetails.privateDetails: List<TransactionDetail> get() = privateTransactionList
internal val TransferDetails.localGovDetails: List<LocalGovernmentTransaction> get() = localGovernmentTransactions
/** Whether back returns to the screen the scan started from, and the inquiry part it was read with. */
internal val TransferDetails.hasNavigationOverride: Boolean get() = isAutoNavigationNeeded
internal val TransferDetails.navigationMode: String get() = inquiryPart

/** A private bill: its request number, content (kanji, kana), amount, overdue amount and tax. */
internal val TransactionDetail.claimNumber: String get() = requestNumber
internal val TransactionDetail.nameMain: String get() = requestContentKanji
internal val TransactionDetail.nameSub: String get() = requestContentCanat
internal val TransactionDetail.contentsDisplay: String get() = requestContentKanji
internal val TransactionDetail.amount: String get() = requestAmount
internal val TransactionDetail.hasFeeA: String get() = overdueAmountFlagExistence
internal val TransactionDetail.feeAmountA: String get() = overdueAmount
internal val TransactionDetail.hasFeeB: String get() = consumptionTaxFlagExistence
internal val TransactionDetail.feeAmountB: String get() = consumptionTax
internal val TransactionDetail.firstAmountFlag: String get() = overdueAmountFlagExistence
internal val TransactionDetail.firstAmount: String get() = overdueAmount
internal val TransactionDetail.secondAmountFlag: String get() = consumptionTaxFlagExistence
internal val TransactionDetail.secondAmount: String get() = consumptionTax

/** A local-government bill: its clearing id, content (kanji, kana), total and overdue amount. */
internal val LocalGovernmentTransaction.claimNumber: String get() = receiptClearingId
internal val LocalGovernmentTransaction.identificationNumber: String get() = receiptClearingId
internal val LocalGovernmentTransaction.nameMain: String get() = supplyContentKanji
internal val LocalGovernmentTransaction.nameSub: String get() = supplyContentCanat
internal val LocalGovernmentTransaction.contentsDisplay: String get() = supplyContentKanji
internal val LocalGovernmentTransaction.amount: String get() = supplyTotalAmount
internal val LocalGovernmentTransaction.hasFeeB: String get() = overdueAmountFlagExistence
internal val LocalGovernmentTransaction.feeAmountB: String get() = overdueAmount
internal val LocalGovernmentTransaction.secondAmountFlag: String get() = overdueAmountFlagExistence
internal val LocalGovernmentTransaction.secondAmount: String get() = overdueAmount

/** A treasury bill: how it is shown, its content (kanji, kana), overdue amount and fee. */
internal val ContractItem.inputType: String get() = treasuryScreenFlagPart
internal val ContractItem.contentsDisplay: String get() = payContentKanji
internal val ContractItem.secondAmountFlag: String get() = interiorOverdueAmountFlagExistence
internal val ContractItem.secondAmount: String get() = interiorOverdueAmount
internal val ContractItem.thirdAmountFlag: String get() = interiorFeeFlagExistence
internal val ContractItem.thirdAmount: String get() = interiorFee

/** A summary row's text, as the confirm screens set it. */
internal fun app.screen.state.Notice.setMessage(text: String) { message = text }

/** String.format under the name the confirm screens call it by. */
internal fun JapaneseTextUtil.format(format: String, vararg args: Any?): String = String.format(format, *args)
