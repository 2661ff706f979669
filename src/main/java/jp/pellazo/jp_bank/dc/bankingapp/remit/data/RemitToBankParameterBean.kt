/*
 * Carries one bank's code and name; both start empty and also accept null.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.data

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter

class RemitToBankParameterBean : BaseParameter() {
    var bankCode: String? = ""
    var bankName: String? = ""
}
