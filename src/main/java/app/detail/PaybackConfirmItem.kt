/*
 * Holds one confirm-table row: a view type that picks its layout, a plain title and description,
 * and four observable bank and account fields.
 */
package app.detail

import androidx.lifecycle.MutableLiveData

class PaybackConfirmItem {
    // 0: 通常行、それ以外: 狭い行
    var viewType: Int = 0
    var title: String = ""
    var description: String = ""

    val transactionBankName = MutableLiveData<String>()

    val transactionBranchName = MutableLiveData<String>()

    val depositAccountNumber = MutableLiveData<String>()

    val branchName = MutableLiveData<String>()
}
