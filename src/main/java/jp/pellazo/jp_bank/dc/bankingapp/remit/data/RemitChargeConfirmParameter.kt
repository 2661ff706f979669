/*
 * Carries a charge currency and a charge amount as non-null strings that start empty.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.data

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter

class RemitChargeConfirmParameter : BaseParameter() {
    var chargeCurrency: String = ""
    var chargeAmount: String = ""
}
