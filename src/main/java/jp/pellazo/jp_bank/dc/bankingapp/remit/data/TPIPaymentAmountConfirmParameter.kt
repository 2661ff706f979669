/*
 * Carries payment currency, amount and fee, all kept as non-null strings that start empty.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.data

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter

class TPIPaymentAmountConfirmParameter : BaseParameter() {
    var paymentCurrency: String = ""
    var paymentAmount: String = ""
    var paymentFee: String = ""
}
