/*
 * Navigation parameter carrying the single URL that AccountReplyWebViewFragment loads when it
 * enters.
 */
package jp.pellazo.jp_bank.dc.bankingapp.home.data

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter

class AccountReplyParameter : BaseParameter() {
    var url: String = ""
}
