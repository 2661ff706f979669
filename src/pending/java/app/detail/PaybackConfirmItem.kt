package app.detail

import androidx.lifecycle.s_2

class PaybackConfirmItem {
    // 0: 通常行、それ以外: 狭い行
    var viewType: Int = 0
    /**
     * Text fields default to empty strings, never null.
     */
    var title: String = ""
    var description: String = ""

    val transactionBankName = s_2<String>()

    val transactionBranchName = s_2<String>()

    val depositAccountNumber = s_2<String>()

    val branchName = s_2<String>()
}
