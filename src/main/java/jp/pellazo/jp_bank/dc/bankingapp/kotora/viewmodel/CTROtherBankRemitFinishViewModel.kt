package jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel
import androidx.lifecycle.s_2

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
    val titleText = s_2("")
    val subtitleText = s_2("")
    val messageText = s_2(SpannableStringBuilder(""))
    val isInfoVisible = s_2(false)

    // === データ ===
    var startTime: String = ""
    val amountText = s_2("")
    val dateText = s_2("")
    val accountNumberText = s_2("")
    val bankNameText = s_2("")
    val branchNameText = s_2("")
    val recipientNameText = s_2("")
    val feeText = s_2("")
    val referenceNumberText = s_2("")
    val noteText = s_2("")

    // === UI制御 ===
    val showButton = s_2(false)
    val buttonLabel = s_2("")
    val showDetails = s_2(false)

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
