package jp.pellazo.jp_bank.dc.bankingapp.remit.data

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter

/**
 * ATM transaction data handed from the QR code screen to the auth app screen and the QR code
 * request screen: the answer of the ATM transaction FIDO inquiry. Every field starts empty.
 */
class ATMTransactionParameter : BaseParameter() {
    var stateInformation: String = ""
    var oobStatusHandle: String = ""
    var fidoNecessaryFlag: String = ""
    var rawData: String = ""
    var bankProcessingNumber: String = ""
    var qrImage: String = ""
}
