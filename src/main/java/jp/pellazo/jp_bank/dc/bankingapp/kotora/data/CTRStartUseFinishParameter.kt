package jp.pellazo.jp_bank.dc.bankingapp.kotora.data

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter

/**
 * What the start-use agreement screen hands to the start-use finish screen: the registered mail
 * address, the agreement id and the reception date, time and number of the registration. Every
 * field is a String that defaults to "".
 */
class CTRStartUseFinishParameter : BaseParameter() {
    var mailAddress = ""
    var agreementId = ""
    var receptionDate = ""
    var receptionTime = ""
    var receptionNumber = ""
}
