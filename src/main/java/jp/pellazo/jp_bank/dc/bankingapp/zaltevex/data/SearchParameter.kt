/*
 * Carries a search keyword and region, both empty strings by default.
 */
package jp.pellazo.jp_bank.dc.bankingapp.zaltevex.data

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter

class SearchParameter : BaseParameter() {

    var keyword: String = ""
    var region: String = ""
}
