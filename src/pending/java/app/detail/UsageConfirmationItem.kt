package app.detail

import androidx.lifecycle.s_2

/**
 * One row of the usage confirmation list. usageStatus holds the code the adapter turns into the
 * transaction label.
 */
class UsageConfirmationItem { // 利用確認一覧 1 行
    val usageText01 = s_2<String>()
    val usageText02 = s_2<String>()
    val usageText03 = s_2<String>()
    val usageText04 = s_2<String>()
    val usageText05 = s_2<String>()
    val usageText06 = s_2<String>()
    val usageStatus = s_2<String>()
    val usageText07 = s_2<String>()
    val usageText08 = s_2<String>()
    val usageText09 = s_2<String>()
    val usageNumber = s_2<Long>()
    val usageText10 = s_2<String>()
    val usageText11 = s_2<String>()
    val usageText12 = s_2<String>()
    val usageText13 = s_2<String>()
    val usageText14 = s_2<String>()
    val usageCount = s_2<Int>()
}
