/*
 * Carries help text that starts empty but may also be set to null.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.data

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter

class RemitChargeHelpParameter : BaseParameter() {
    var helpText: String? = ""
}
