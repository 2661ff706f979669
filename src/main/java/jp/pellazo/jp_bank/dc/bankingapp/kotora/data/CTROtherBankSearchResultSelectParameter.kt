/*
 * Holds a bank name and branch name pair, both empty until assigned.
 */
package jp.pellazo.jp_bank.dc.bankingapp.kotora.data

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter

class CTROtherBankSearchResultSelectParameter : BaseParameter() {

    var bankName = ""

    var branchName = ""
}
