/*
 * Holds the text and visibility flags for the phone or mail remittance finish screen.
 * delayUntilStart suspends until a time derived from referenceTime, which the caller must set
 * first.
 */
package jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel

import android.text.SpannableString
import androidx.lifecycle.MutableLiveData
import app.text.format.ApiEndpoint
import app.text.format.DateUtils
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import kotlinx.coroutines.delay
import app.banking.repository.RepositoryGateway as ApiRepository

class CTRTelMailRemitFinishViewModel(
    val repository: ApiRepository) : BaseViewModel() {

    /** Reference time for the delay calculation. */
    var referenceTime: String = ""
    val title = MutableLiveData("")
    val subtitle = MutableLiveData("")
    val spannedMessage = MutableLiveData(SpannableString(""))
    val completed = MutableLiveData(false)
    val dateText = MutableLiveData("")
    val timeText = MutableLiveData("")
    val amountText = MutableLiveData("")
    val feeText = MutableLiveData("")
    val recipientText = MutableLiveData("")
    val messageText = MutableLiveData("")
	val showDetail = MutableLiveData(false)
    val accountText = MutableLiveData("")
    val noteText = MutableLiveData("")
    val showNote = MutableLiveData(false)
	var pendingMessage: String = ""
    /**
     * referenceTime must hold a numeric string, because an empty value makes toLong throw. The
     * wait only happens when DateUtils reports a positive remaining time.
     */
    suspend fun delayUntilStart() {
        val remaining = DateUtils.remainingDelay(
            referenceTime.toLong(),
            DateUtils.currentDateText(ApiEndpoint.EXACT_TIME).toLong()
        )
        if (remaining > 0) delay(remaining)
    }
}
