/*
 * Holds a user ID and a JWT as two strings, each empty until assigned.
 */
package jp.pellazo.jp_bank.dc.bankingapp.component.data

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter

class FidoStartNoTransactionParameter : BaseParameter() {
    /** ユーザーID */
    var userId: String = ""
    /** JWT */
    var token: String = ""

}
