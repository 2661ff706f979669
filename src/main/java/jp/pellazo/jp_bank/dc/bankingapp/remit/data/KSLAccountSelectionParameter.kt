/*
 * Carries a single account number string, which is non-null and empty until set.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.data

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter

class KSLAccountSelectionParameter : BaseParameter() {
    var accountNumber: String = ""
}
