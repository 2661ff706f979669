/*
 * Carries a history key that starts empty and may also be set to null.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.data

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter

class RemitHistoryListParameter : BaseParameter() {
    var historyKey: String? = ""
}
