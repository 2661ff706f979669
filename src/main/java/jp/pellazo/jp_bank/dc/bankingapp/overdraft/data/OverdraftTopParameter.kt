/*
 * Carries the account ID and guarantee number that OverdraftDetailListFragment reads from its
 * arguments under the "NaviParameter" key.
 */
package jp.pellazo.jp_bank.dc.bankingapp.overdraft.data

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter

class OverdraftTopParameter: BaseParameter(){
    //口座ID
    var accountId: String = ""

    //お借り入れ保証番号
    var overdraftGuaranteeNumber: String? = ""
}
