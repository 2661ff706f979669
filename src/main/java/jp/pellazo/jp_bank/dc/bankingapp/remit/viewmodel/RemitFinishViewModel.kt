package jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel

import app.bank.info.AccountInfoCache
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.constants.ProcessingPart
import app.remit.model.RemitType
import app.api.request2.ApiResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.banking.repository.RepositoryGateway
import app.text.format.ApiEndpoint
import app.text.format.DateUtils

class RemitFinishViewModel(
    private val repository: RepositoryGateway
) : BaseViewModel() {

    val isSubmitting = ObservableField<Boolean>()
    val isFinished = MutableLiveData<Boolean>()
    val statusMessage = MutableLiveData<String>()

    /** Whether the finish screen shows its finish button. */
    val showFinishButton = MutableLiveData<Boolean>()
    /** [showFinishButton] under the name the layout binding reads. */
    @JvmField val canRegister: MutableLiveData<Boolean> = showFinishButton

    /** Whether auto financing happened (its row is shown) and its amount, formatted. */
    @JvmField val autoFinancingVisible = MutableLiveData<Boolean>()
    @JvmField val autoFinancingValue = MutableLiveData<String>()

    /**
     * Kết quả sau khi cập nhật thông tin recipient (Cập nhật thông tin người nhận)
     */
    val result = MutableLiveData<ApiResponse>()
    /** [result] under the name the screen observes it by. */
    val dialogEvents: MutableLiveData<ApiResponse> get() = result

    init {
        isFinished.value = false
    }

    /**
     * Đặt lại trạng thái từ trước
     */
    fun resetState() {
        this.isFinished.value = false
        // An empty response replaces the old one, so observers are not left holding a previous
        // result.
        this.result.value = ApiResponse()
    }

    /**
     * Reads session.remitteeAccountInfo, not the other-bank info, and sends an empty record id and
     * memo. The date time is sent as 14 digits, year through second.
     */
    suspend fun updateAccountInfo() {
        showLoading()

        val session = AccountInfoCache.instance.session
        val remitteeAccountInfo = session.remitteeAccountInfo
        val myAccountInfo = session.selectedRemitteeAccountInfo

        val reqParams = mapOf(
            "account_id" to myAccountInfo.accountId,
            "processing_part" to ProcessingPart.REGIST.value(),
            "remittee_record_id" to "",
            "remittee_account_id" to remitteeAccountInfo.remitteeAccountId,
            "remittee_account_name_kanji" to remitteeAccountInfo.remitteeAccountNameKanJiTransfer,
            "remittee_account_name_canat" to remitteeAccountInfo.remitteeAccountNameCanatTransfer,
            "remittee_memo" to "",
            "remittee_date_time" to DateUtils.formatDateTime(remitteeAccountInfo.bankProcessingDate, remitteeAccountInfo.bankProcessingTime, "yyyyMMddHHmmss")!!,
            "bank_processing_number" to session.processingNumber,
            "remittee_part" to RemitType.REMIT.value
        )

        // Execute Api
        val responseResult = repository.execute2(
            target = ApiEndpoint.INTERNAL_TRANSFERS_WRITE_IB_SEND_ACCOUNTS,
            params = reqParams
        ) as ApiResponse

        // LiveData.value must be set on the main thread, and this scope is not tied to the
        // ViewModel.
        CoroutineScope(Dispatchers.Main).launch {
            hideLoading()

            if (responseResult.hasError()) {
                this@RemitFinishViewModel.errorState.postValue(responseResult.error)
                return@launch
            }

            // Result is set only on success, and errors go to errorState, so result keeps its last
            // value otherwise.
            this@RemitFinishViewModel.result.value = responseResult
        }
    }

    /** Same as [resetState], under the name the finish screen calls. */
    fun reset() = resetState()
}
