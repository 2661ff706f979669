/*
 * Carries a bank code and a branch code, each empty at first and each nullable.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.data

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter

class RemitToBankSelectParameter : BaseParameter() {
    var selectedBankCode: String? = ""
    var selectedBranchCode: String? = ""
}
