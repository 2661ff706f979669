/*
 * Holds one search value string, empty until a caller assigns it.
 */
package jp.pellazo.jp_bank.dc.bankingapp.kotora.data

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter

class CTRValueIDBusinessSearchResultParameter : BaseParameter() {
     var searchValue: String = ""
}
