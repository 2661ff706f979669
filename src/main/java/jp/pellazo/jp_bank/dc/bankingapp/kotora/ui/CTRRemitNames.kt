package jp.pellazo.jp_bank.dc.bankingapp.kotora.ui

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.api.request2.ApiResponse
import app.binding.CTROtherBankInputInfoBinding
import app.binding.CTROtherBankRemitFinishBinding
import app.bank.info.BankTransferDraft
import app.bank.info.PaymentInfo
import app.bank.info.RemittanceState
import app.bank.info.SelectedRemitteeAccountInfo
import app.bank.info.ValueIdRemitteeAccountInfo
import jp.pellazo.jp_bank.dc.bankingapp.component.ATRComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText

/*
 * The names the small-transfer (kotora) confirm and finish screens read the session's remittee
 * (RunningInfo.ctrRemitteeAccountInfo) by, and the remittance call under the names they use.
 */

/** The input method (a CtrInputOperator code) the remittee was chosen by. */
val PaymentInfo.inputOperator: String get() = cotraRemitteeMethodPart
/** The remittee's account number as the name inquiry answered it. */
val PaymentInfo.accountNumber: String get() = remitteeAccountId
val PaymentInfo.accountId: String get() = remitteeAccountId
/** The remittance amount. */
val PaymentInfo.amount: String get() = remitteeAmount
/** The branch note (empty for account-id input), shown under the remittee. */
val PaymentInfo.messageText: String get() = remitteeBranchName
val PaymentInfo.branchNameLabel: String get() = remitteeBranchName
/** The remittance call's processing date and time. */
val PaymentInfo.remitDate: String get() = bankProcessingDate
val PaymentInfo.remitTime: String get() = bankProcessingTime
/** Whether auto financing occurred (an AutoFinancingFlag code), and its amount. */
val PaymentInfo.autoFinancingFlag: String get() = autoFinancingOccurrenceExistence
val PaymentInfo.autoFinancingLimit: String get() = autoFinancingAmount

/**
 * Sends the kotora remittance (POST_CTR_SUBMIT_PAYMENT) with the request map the confirm screens'
 * view models build; every value in those maps is a String.
 */
@Suppress("UNCHECKED_CAST")
suspend fun ATRComponentViewModel.requestRemittance(params: Map<String, Any?>): ApiResponse =
    postCTRSubmitPayment(params as Map<String, Any>)

/** The paying account's number and balance under the names the value-ID confirm screen reads. */
val SelectedRemitteeAccountInfo.accountNumber: String get() = accountId
val SelectedRemitteeAccountInfo.balance: String get() = currentBalance
/** The remaining amount the account can still send today, as the other-bank input checks it. */
val SelectedRemitteeAccountInfo.transferLimitAmount: String get() = remitteeCapableAmount

/*
 * The other-bank input screen's views under the names its fragment and callbacks use: the three
 * inputs, the name description with its FAQ link, and the four limit texts sized by RemitLimitUiInfoViewModel
 * (textSize1 to textSize4: limit label, limit amount, times label, times).
 */
val CTROtherBankInputInfoBinding.txtEditAccountNumberInput: PopupEditText get() = accountNumberInput
val CTROtherBankInputInfoBinding.txtEditRemitteeAccountNameInput: PopupEditText get() = nameInput
val CTROtherBankInputInfoBinding.txtEditRemitteeAmountInput: PopupEditText get() = amountInput
val CTROtherBankInputInfoBinding.editText2: PopupEditText get() = nameInput
val CTROtherBankInputInfoBinding.textView6: TextView get() = nameErrorText
val CTROtherBankInputInfoBinding.textView9: TextView get() = limitRemainTodayLabel
val CTROtherBankInputInfoBinding.textView8: TextView get() = todayLimitText
val CTROtherBankInputInfoBinding.textView10: TextView get() = possibleTimesLabel
val CTROtherBankInputInfoBinding.textView11: TextView get() = remainingCountText

/*
 * The other-bank remittee (RunningInfo.ctrOtherBankRemitteeAccountInfo) under the names its confirm
 * and finish screens read it by. The name inquiry keeps the bank name in processingNumber, the
 * branch name in remarks and the amount in remitteeAmount; the confirm shows, in order, bank, branch,
 * account type, remittee name, the name the remittance answered and the account number; the finish
 * shows the amount and the bank, branch, account type, name and account number.
 */
val BankTransferDraft.accountNumber: String get() = processingNumber
val BankTransferDraft.accountName: String get() = remarks
val BankTransferDraft.transactionId: String get() = accountTypeLabel
val BankTransferDraft.amount: String get() = remitteeAmount
val BankTransferDraft.remitDate: String get() = remarks
val BankTransferDraft.statusCode: String get() = accountTypeLabel
val BankTransferDraft.bankName: String get() = processingNumber
val BankTransferDraft.branchName: String get() = remitteeBranchName
val BankTransferDraft.recipientName: String get() = remitteeAccountNumber
/** The remittance call's processing date and time, and whether auto financing occurred. */
val BankTransferDraft.date: String get() = processingDate
val BankTransferDraft.time: String get() = processingTime
val BankTransferDraft.autoFinancingFlag: String get() = autoFinancingOccurExistFlag
/** How the remittee was chosen (a RemitteeType code), and whether a listed remittee is at another bank. */
val BankTransferDraft.remitteeType: String get() = cotraRemitteeMethodPart
val BankTransferDraft.otherBankFlag: String get() = bankAdditionalCode

/** The other-bank finish screen's animated success image and continue button. */
val CTROtherBankRemitFinishBinding.headline: ImageView get() = imageView2
val CTROtherBankRemitFinishBinding.nextButton: Button get() = button

/** The remittee name and amount, and whether auto financing occurred, as the finish screen reads them. */
val PaymentInfo.bankName: String get() = remitteeName
val PaymentInfo.bankNumber: String get() = remitteeAmount
val PaymentInfo.autoFinancingStatus: String get() = autoFinancingOccurrenceExistence

/*
 * The value-ID remittee (RunningInfo.valueIdRemitteeAccountInfo) under the names its finish screen
 * reads: the remittance's date and time, the operator's service name, the remittee, the value id,
 * the amount, how the remittee was chosen and the chosen list item's registration flag.
 */
val ValueIdRemitteeAccountInfo.date: String get() = processingDate
val ValueIdRemitteeAccountInfo.time: String get() = processingTime
val ValueIdRemitteeAccountInfo.displayDate: String get() = valueProviderServiceName
val ValueIdRemitteeAccountInfo.name: String get() = remitteeName
val ValueIdRemitteeAccountInfo.address: String get() = valueId
val ValueIdRemitteeAccountInfo.bankName: String get() = remitteeAmount
val ValueIdRemitteeAccountInfo.operator: String get() = selectOperator
val ValueIdRemitteeAccountInfo.registerFlag: String get() = item

/** Whether a tel/mail remittee chosen from the list shows its note (a YesNo code). */
val RemittanceState.noteDisplayFlag: String get() = inputValue
