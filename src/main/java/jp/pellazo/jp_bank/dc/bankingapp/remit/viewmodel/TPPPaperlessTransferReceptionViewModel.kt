/*
 * Requests the image of one received payment and publishes the response for the reception screen.
 * getImageLogic reads the account id from AccountInfoCache and sends it with the processing date,
 * post office number and sequence number. On error it posts errorState, and on success it sets
 * imageResponse. Both happen in a new main-thread launch after the request returns. imageResponse
 * starts as null, so an observer can tell that no image has arrived yet. The other fields are
 * display state that this class never writes.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel

import app.bank.info.AccountInfoCache
import androidx.lifecycle.MutableLiveData
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetOrdinaryInPaymentTransactionsImageResponse
import app.api.request2.ApiResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.banking.repository.RepositoryGateway
import app.text.format.ApiEndpoint

/**
 * 電子決済 振込受信画面
 */
class TPPPaperlessTransferReceptionViewModel(
    private val repository: RepositoryGateway
) : BaseViewModel() {
    /**
     * タイトルの表示
     */
    val receptionTitle = MutableLiveData<String>().apply { value = "" }

    /**
     * メッセージの表示
     */
    val receptionMessage = MutableLiveData<String>().apply { value = "" }

    /**
     * 画像読込中表示
     */
    val isImageLoading = MutableLiveData<Boolean>().apply { value = false }

    /**
     * 画像読込エラー表示
     */
    val isImageError = MutableLiveData<Boolean>().apply { value = false }

    /**
     * 依頼人の名前表示
     */
    @JvmField val senderName = androidx.lifecycle.MutableLiveData<String>().apply { value = "" }

    /**
     * 依頼人の口座情報表示
     */
    @JvmField val senderAccount = androidx.lifecycle.MutableLiveData<String>().apply { value = "" }

    /**
     * 受取人の名前表示
     */
    @JvmField val receiverName = androidx.lifecycle.MutableLiveData<String>().apply { value = "" }

    /**
     * 受取人の口座情報表示
     */
    @JvmField val receiverAccount = androidx.lifecycle.MutableLiveData<String>().apply { value = "" }

    /**
     * 送信ボタン
     */
    val isShareEnabled = MutableLiveData<Boolean>().apply { value = false }

    /**
     * 保存ボタン
     */
    val isSaveEnabled = MutableLiveData<Boolean>().apply { value = false }

    /**
     * Plain text values for the amount, date, time and reference, each starting as an empty string
     * like the documented fields.
     */
    val amountText = MutableLiveData<String>().apply { value = "" }
    val dateText = MutableLiveData<String>().apply { value = "" }
    val timeText = MutableLiveData<String>().apply { value = "" }
    val referenceText = MutableLiveData<String>().apply { value = "" }

    /**
     * 画像のURL
     */
    @JvmField val imageUrl = androidx.lifecycle.MutableLiveData<String>().apply { value = "" }

    /**
     * 画像受信完了の制御
     */
    val isReceived = MutableLiveData<Boolean>().apply { value = false }

    /**
     * 画像データ
     */
    val imageResponse = MutableLiveData<GetOrdinaryInPaymentTransactionsImageResponse?>().apply { value = null }

    /**
     * 画像受信ロジック
     */
    suspend fun getImageLogic(bankProcessingDate: String?, postOfficeNumber: String?, sequenceNumber: String?) {
        // Paired with hideLoading in both branches below, so the indicator clears whether the
        // request fails or succeeds.
        showLoading()
        val accountId = AccountInfoCache.instance.accountInfo.accountId
        // The nullable arguments go into the map unchanged, with no check here.
        val map = mapOf(
            "account_id" to accountId,
            "bank_processing_number" to "",
            "bank_processing_date" to bankProcessingDate,
            "post_office_number" to postOfficeNumber,
            "sequence_number" to sequenceNumber
        )

        // A result of any other type throws ClassCastException here, before either branch runs and
        // before the loading indicator is hidden.
        val result = repository.execute(ApiEndpoint.GET_IMAGE, map) as ApiResponse
        if (result.hasError()) {
            // The launch returns at once, so this function can finish before the error is posted.
            CoroutineScope(Dispatchers.Main).launch {
                hideLoading()
                errorState.postValue(result.error)
            }
        } else {
            // The cast runs on the calling coroutine's thread, and only the finished object is
            // handed to the main thread.
            val data = result.data as GetOrdinaryInPaymentTransactionsImageResponse
            CoroutineScope(Dispatchers.Main).launch {
                hideLoading()
                // Assigning value directly needs the main thread, which this launch on
                // Dispatchers.Main provides.
                imageResponse.value = data
            }
        }
    }
}
