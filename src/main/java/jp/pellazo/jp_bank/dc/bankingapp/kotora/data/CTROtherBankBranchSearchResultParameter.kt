/*
 * Holds one branch name, empty until a caller assigns it.
 */
package jp.pellazo.jp_bank.dc.bankingapp.kotora.data

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter

class CTROtherBankBranchSearchResultParameter : BaseParameter() {

    var branchName = ""
}
