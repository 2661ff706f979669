package jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel

import android.text.SpannableStringBuilder
import androidx.lifecycle.MutableLiveData
import app.banking.repository.RepositoryGateway as ApiRepository
import app.text.format.ApiEndpoint
import app.text.format.DateUtils
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import kotlinx.coroutines.delay

/**
 * 他行振込完了画面のViewModel。
 */
class CTROtherBankRemitFinishViewModel(
    val repository: ApiRepository
) : BaseViewModel() {

    // === 基本情報 ===
    val titleText = MutableLiveData("")
    val subtitleText = MutableLiveData("")
    val messageText = MutableLiveData(SpannableStringBuilder(""))
    val isInfoVisible = MutableLiveData(false)

    // === データ ===
    var startTime: String = ""
    val amountText = MutableLiveData("")
    val dateText = MutableLiveData("")
    val accountNumberText = MutableLiveData("")
    val bankNameText = MutableLiveData("")
    val branchNameText = MutableLiveData("")
    val recipientNameText = MutableLiveData("")
    val feeText = MutableLiveData("")
    val referenceNumberText = MutableLiveData("")
    val noteText = MutableLiveData("")

    // === UI制御 ===
    val showButton = MutableLiveData(false)
    val buttonLabel = MutableLiveData("")
    val showDetails = MutableLiveData(false)

    /** The processing number of the finished remittance. */
    var lastProcessingNumber: String = ""
    /** The rows under the names the screen fills them by: the account type (bound as
     *  accountNumberText), the auto-financing info flag and its text. */
    val statusText get() = accountNumberText
    val isLoading7 get() = isInfoVisible
    val errorText get() = messageText

    // === 待機処理 ===
    suspend fun waitUntilRemitTime() {
        // startTime と現在時刻から算出した待機時間だけ待つ
        val waitMillis = DateUtils.remainingDelay(
            startTime.toLong(),
            DateUtils.currentDateText(ApiEndpoint.EXACT_TIME).toLong()
        )
        // A non-positive wait means the start time has already passed, so this returns at once.
        // Both times go through toLong, so an empty or non-numeric startTime throws before this
        // point.
        if (waitMillis > 0) delay(waitMillis)
    }
}
