/*
 * Holds four mutable text values, each starting as an empty string, on top of what BaseParameter
 * provides.
 */
package jp.pellazo.jp_bank.dc.bankingapp.cylazo.data

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter

class ProcessingParameter : BaseParameter() {
    /**
     * 文言1
     */
    var text1: String = ""

    /**
     * 文言2
     */
    var text2: String = ""

    /**
     * 文言3
     */
    var text3: String = ""

    /**
     * 文言4
     */
    var text4: String = ""
}
