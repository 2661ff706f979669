/*
 * Holds the state a remittance-history detail screen binds to and sends a request that registers a
 * past transfer's remittee as a send account. setSendAccounts shows loading, builds an endpoint
 * and field map from the remit type, runs them through the repository, then sets isEnabled or
 * posts the error. Several fields are aliases: receptionNumber and receptionDateTime are the same
 * LiveData objects as remitTitle and remitDateTime, and firstRowVisible and thirdRowVisible are
 * showTaxRate and showTaxRateIngf.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.text.format.ApiEndpoint
import app.text.format.DateUtils
import app.constants.ProcessingPart
import app.remit.model.RemitType
import app.api.request2.ApiResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.RemitHistoryDetailParameter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.banking.repository.RepositoryGateway

/**
 * The repository's execute2 result is cast to ApiResponse, so any other return type makes the cast
 * throw.
 */
class RemitHistoryDetailViewModel constructor(
        private val repository: RepositoryGateway
): BaseViewModel() {
    val progressVisible = ObservableField<Boolean>()
    val title = MutableLiveData<String>()
    val message = MutableLiveData<String>()
    val isEnabled = MutableLiveData<Boolean>()
    val isVisible = MutableLiveData<Boolean>()
    val isConfirmed = MutableLiveData<Boolean>()

    /** The reception number and date/time in the header (the binding's receptionNumber/DateTime). */
    @JvmField val remitTitle = androidx.lifecycle.MutableLiveData<String>()
    @JvmField val remitDateTime = androidx.lifecycle.MutableLiveData<String>()
    /**
     * Holds the same object as remitTitle, so a value set under either name is seen under both.
     */
    @JvmField val receptionNumber = remitTitle
    @JvmField val receptionDateTime = remitDateTime
    /** Whether the list-register button can still be pressed. */
    @JvmField val registerEnabled = ObservableField<Boolean>()
    /** Whether the tax row shows, for a transfer inside the bank and to another bank. */
    @JvmField val showTaxRate = androidx.lifecycle.MutableLiveData<Boolean>()
    @JvmField val showTaxRateIngf = androidx.lifecycle.MutableLiveData<Boolean>()
    @JvmField val firstRowVisible = showTaxRate
    @JvmField val thirdRowVisible = showTaxRateIngf
    val refreshState = androidx.lifecycle.MutableLiveData<Boolean>()

    /**
     * Only these three start with values; the other LiveData fields hold null until something sets
     * them.
     */
    init {
        title.value = ""
        message.value = ""
        isEnabled.value = false
    }

    /** [setSendAccounts] under the name the register-back coroutine calls. */
    suspend fun shiftRequestParameters(param: RemitHistoryDetailParameter, bankPN: String) = setSendAccounts(param, bankPN)

    /**
     * Must run in a coroutine. A remitType equal to RemitType.REMIT.code() goes to the inside-bank
     * endpoint, and every other code, unknown ones included, goes to the other-bank endpoint.
     */
    suspend fun setSendAccounts(param: RemitHistoryDetailParameter, bankPN: String) {
        showLoading()
        // Transfers inside the bank and transfers to other banks use different endpoints and fields
        val param = when(param.remitType){
            // Both maps join remitDate and remitTime into one yyyyMMddHHmmss string; if
            // formatDateTime returns null, the !! throws NullPointerException before any request
            // is sent.
            RemitType.REMIT.code() -> ApiEndpoint.INTERNAL_TRANSFERS_WRITE_IB_SEND_ACCOUNTS to mapOf(
                    "account_id" to param.accountId,
                    "bank_processing_number" to bankPN,
                    "processing_part" to ProcessingPart.REGIST.code(),
                    "remittee_record_id" to "",
                    "remittee_account_id" to param.remitteeAccountId,
                    "remittee_account_name_canat" to param.accountNameKana,
                    "remittee_account_name_kanji" to param.accountNameKanji,
                    "remittee_memo" to "",
                    "remittee_part" to "01",
                    "remittee_date_time" to DateUtils.formatDateTime(param.remitDate, param.remitTime, "yyyyMMddHHmmss")!!
            )
            else -> ApiEndpoint.INTERNAL_TRANSFERS_WRITE_IB_SEND_ACCOUNTS_FOR_OUTER to mapOf(
                    "account_id" to param.accountId,
                    "bank_processing_number" to bankPN,
                    "processing_part" to ProcessingPart.REGIST.code(),
                    "remittee_record_id" to "",
                    "remittee_memo" to "",
                    "remittee_date_time" to DateUtils.formatDateTime(param.remitDate, param.remitTime, "yyyyMMddHHmmss")!!,
                    "remittee_part" to "02",
                    "remittee_bank_code" to param.bankCode,
                    "remittee_bank_name_canat" to param.bankNameKana,
                    "remittee_bank_name_kanji" to param.bankNameKanji,
                    "remittee_branch_code" to param.branchCode,
                    "remittee_branch_name_canat" to param.branchNameKana,
                    "remittee_branch_name_kanji" to param.branchNameKanji,
                    "remittee_account_type_part" to param.accountTypePart,
                    "remittee_account_number" to param.accountNumber,
                    "remittee_name_canat" to param.accountNameKana
            )
        }
        // first is the endpoint and second the field map.
        val json = repository.execute2(param.first, param.second) as ApiResponse
        if (!json.hasError()){
            // LiveData.value may only be set on the main thread, hence the switch to
            // Dispatchers.Main; this scope is new, not tied to the ViewModel, so clearing the
            // ViewModel does not cancel it.
            CoroutineScope(Dispatchers.Main).launch {
                isEnabled.value = true
                hideLoading()
            }
        }else{
            hideLoading()
            // postValue may be called from any thread, so the error path needs no dispatcher
            // switch.
            errorState.postValue(json.error)
        }
    }
}
