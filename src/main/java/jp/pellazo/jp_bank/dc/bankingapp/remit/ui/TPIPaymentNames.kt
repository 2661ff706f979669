package jp.pellazo.jp_bank.dc.bankingapp.remit.ui

import app.config.AppConfig
import app.text.format.Hashing
import app.text.format.JapaneseTextUtil
import jp.pellazo.jp_bank.dc.bankingapp.component.data.CommonPaymentTransfersParameter

// The names the regular payment (TPI) and paperless transfer (TPP) screens use for shared members.

/** The key the payment images are signed with (HMAC-SHA512 over the Base64 text with the key appended). */
internal val AppConfig.secretKey: String get() = AppConfig.serverKey
internal val AppConfig.HASH_KEY: String get() = AppConfig.serverKey

/** The text with the key appended, as the payment hashes are taken over it. */
internal fun JapaneseTextUtil.convert(text: String, key: String): String = concat2(text, key)

/** HMAC-SHA512 as hex. */
internal fun Hashing.hash(message: String, key: String): String = hmacSha512Hex(message, key)

/**
 * The common payment transfer's fields under the names the total confirm and history detail
 * screens set them by: the auto financing part, the state information (auth code), the FIDO
 * session (oob status handle), the slip's mono image (digital original) and colour image (return
 * data) with their hashes, the double remittee occurrence part and the paperless flag.
 */
internal var CommonPaymentTransfersParameter.autoFinancingFlag: String?
    get() = autoFinancingPart
    set(value) { autoFinancingPart = value ?: "" }
internal var CommonPaymentTransfersParameter.stateInfo: String
    get() = stateInfomation
    set(value) { stateInfomation = value }
internal var CommonPaymentTransfersParameter.authCode: String
    get() = stateInfomation
    set(value) { stateInfomation = value }
internal var CommonPaymentTransfersParameter.sessionId: String
    get() = oobStatusHandle
    set(value) { oobStatusHandle = value }
internal var CommonPaymentTransfersParameter.branchNumber: String
    get() = digitalOriginal
    set(value) { digitalOriginal = value }
internal var CommonPaymentTransfersParameter.tiffImage: String
    get() = digitalOriginal
    set(value) { digitalOriginal = value }
internal var CommonPaymentTransfersParameter.encryptedBranchNumber: String
    get() = digitalOriginalHash
    set(value) { digitalOriginalHash = value }
internal var CommonPaymentTransfersParameter.tiffImageHash: String
    get() = digitalOriginalHash
    set(value) { digitalOriginalHash = value }
internal var CommonPaymentTransfersParameter.accountNumber: String
    get() = returnData
    set(value) { returnData = value }
internal var CommonPaymentTransfersParameter.jpegImage: String
    get() = returnData
    set(value) { returnData = value }
internal var CommonPaymentTransfersParameter.encryptedAccountNumber: String
    get() = returnDataHash
    set(value) { returnDataHash = value }
internal var CommonPaymentTransfersParameter.jpegImageHash: String
    get() = returnDataHash
    set(value) { returnDataHash = value }
internal var CommonPaymentTransfersParameter.confirmSessionId: String
    get() = doubleRemitteeOccurrencePart
    set(value) { doubleRemitteeOccurrencePart = value }
internal var CommonPaymentTransfersParameter.processingNumber: String
    get() = doubleRemitteeOccurrencePart
    set(value) { doubleRemitteeOccurrencePart = value }
internal var CommonPaymentTransfersParameter.branchName: String
    get() = paperlessFlag
    set(value) { paperlessFlag = value }
internal var CommonPaymentTransfersParameter.statusDetail: String
    get() = paperlessFlag
    set(value) { paperlessFlag = value }

/** The common payment transfer (ATR) call under the name the history detail uses. */
internal suspend fun jp.pellazo.jp_bank.dc.bankingapp.component.ATRComponentViewModel.inquire(
    parameter: CommonPaymentTransfersParameter
): app.api.request2.ApiResponse = commonPaymentTransfersAPI(parameter)

/** The scanned slip as the regular payment amount screens read it. */
internal val app.bank.info.RunningInfo.remitState: jp.pellazo.jp_bank.dc.bankingapp.runtime.ReadInfo get() = readInfo
/** The slip's form type, which sets how many digits its amount takes. */
internal val jp.pellazo.jp_bank.dc.bankingapp.runtime.ReadInfo.accountType: String get() = formType
/** Set when the scan could not read the amount ("1"), so the user types it in. */
internal val jp.pellazo.jp_bank.dc.bankingapp.runtime.ReadInfo.isAmountAdjusted: Boolean get() = amountError == "1"
/** The amount read from the slip. */
internal val jp.pellazo.jp_bank.dc.bankingapp.runtime.ReadInfo.amountText: String get() = amount
/** The slip's payee account (symbol, second code, number), under the names the amount screens
 *  pass it on by (as the account-number screen's TPIPaymentAmountConfirmParameter does). */
internal val jp.pellazo.jp_bank.dc.bankingapp.runtime.ReadInfo.paymentAmount: String get() = payeeAccountIdBranch
internal val jp.pellazo.jp_bank.dc.bankingapp.runtime.ReadInfo.paymentCurrency: String get() = payeeSecondCd
internal val jp.pellazo.jp_bank.dc.bankingapp.runtime.ReadInfo.paymentFee: String get() = payeeNumber
