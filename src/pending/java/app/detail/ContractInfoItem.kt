package app.detail

import androidx.lifecycle.s_2

/**
 * One row of the contract list. Every field gets its own s_2 instance, created per row, so two
 * rows never share a holder.
 */
class ContractInfoItem { // 契約情報一覧 1 行
    val infoText01 = s_2<String>()
    val infoText02 = s_2<String>()
    val infoText03 = s_2<String>()
    val infoText04 = s_2<String>()
    val infoText05 = s_2<String>()
    val infoFlag1 = s_2<Boolean>()
    val infoText06 = s_2<String>()
    val infoNumber1 = s_2<Long>()
    val infoNumber2 = s_2<Long>()
    val infoText07 = s_2<String>()
    val infoText08 = s_2<String>()
    val infoFlag2 = s_2<Boolean>()
    val infoText09 = s_2<String>()
    val infoText10 = s_2<String>()
    val infoText11 = s_2<String>()
    val infoText12 = s_2<String>()
    val infoText13 = s_2<String>()
    val infoText14 = s_2<String>()
    val infoText15 = s_2<String>()
    val infoText16 = s_2<String>()
    val infoText17 = s_2<String>()
    val infoText18 = s_2<String>()
    val infoText19 = s_2<String>()
    val infoText20 = s_2<String>()
    val infoText21 = s_2<String>()
    val infoText22 = s_2<String>()
    val infoCount = s_2<Int>()
    val infoText23 = s_2<String>()
}
