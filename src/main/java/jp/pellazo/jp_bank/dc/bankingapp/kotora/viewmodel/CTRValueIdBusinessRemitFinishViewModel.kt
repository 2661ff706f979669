/*
 * Holds the remittance finish screen's texts and flags as LiveData and can suspend until the
 * remittance deadline passes. listRegistered is the same LiveData object as isCompleted, so a
 * value set through one is seen through the other.
 */
package jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel

import android.text.SpannableString
import androidx.lifecycle.MutableLiveData
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import app.banking.repository.RepositoryGateway as ApiRepository
import app.text.format.ApiEndpoint
import app.text.format.DateUtils

class CTRValueIdBusinessRemitFinishViewModel(val repository: ApiRepository) : BaseViewModel() {
    /**
     * Numeric text that waitForRemitExpiration parses with toLong. It must be set before that
     * call, because the empty default throws NumberFormatException.
     */
    var deadline = ""

    val amountText = MutableLiveData("")
    val feeText = MutableLiveData("")
    val messageText = MutableLiveData(SpannableString(""))

    val isProcessing = MutableLiveData(false)

    val dateText = MutableLiveData("")
    val nameText = MutableLiveData("")
    val addressText = MutableLiveData("")

    val bankNameText = MutableLiveData("")
    val branchText = MutableLiveData("")
    val accountTypeText = MutableLiveData("")
    val accountNumberText = MutableLiveData("")

    val isConfirmed = MutableLiveData(false)

    val referenceText = MutableLiveData("")

    val isCompleted = MutableLiveData(false)
    /** The name CtrValueIdBusinessRemitFinishBinding2 reads: the remittee is registered in the list. */
    @JvmField val listRegistered = isCompleted

    var lastRefreshText = ""

    suspend fun waitForRemitExpiration() {
        val delay = DateUtils.remainingDelay(deadline.toLong(), DateUtils.currentDateText(ApiEndpoint.EXACT_TIME).toLong())
        // A zero or negative delay means the deadline is already reached, so the method returns
        // without suspending.
        if (delay > 0) {
            kotlinx.coroutines.delay(delay)
        }
    }
}
