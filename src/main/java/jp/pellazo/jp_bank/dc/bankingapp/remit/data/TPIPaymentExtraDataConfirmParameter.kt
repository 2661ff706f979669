/*
 * Carries a key, value, label and note for one extra data entry, all nullable strings that start
 * empty.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.data

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter

class TPIPaymentExtraDataConfirmParameter : BaseParameter() {
    var extraDataKey: String? = ""
    var extraDataValue: String? = ""
    var extraDataLabel: String? = ""
    var extraDataNote: String? = ""
}
