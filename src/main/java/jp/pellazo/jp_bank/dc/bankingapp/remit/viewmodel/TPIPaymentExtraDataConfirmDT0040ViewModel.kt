/*
 * Builds and posts a payment-transfer delegation request for a scanned payment slip after the user
 * confirms the edited extra data. paymentParameter must be set before
 * postPaymentTransfersDelegation runs, because every read of it is forced with !!. The slip values
 * read earlier come from the session's readInfo in AccountInfoCache. The method compares those
 * read values with the entered ones, and checks whether the memo is empty, to derive a
 * modification code, a slip id and a dt_id. It then sends the request through the repository and
 * hands the response or error back on the main thread.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel

import app.bank.info.AccountInfoCache
import androidx.lifecycle.MutableLiveData
import app.api.request2.ApiResponse
import app.binding.PaymentExtraDataConfirmBinding
import app.remit.model.ToggleState
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.TPIPaymentExtraDataConfirmParameter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.banking.repository.RepositoryGateway
import app.realm.model.AdapterStrings
import app.text.format.ApiEndpoint
import app.text.format.FormatUtils

class TPIPaymentExtraDataConfirmDT0040ViewModel(private val repository: RepositoryGateway) :
    BaseViewModel() {

    val isButtonEnabled = MutableLiveData<Boolean>()
    val isProgressVisible = MutableLiveData<Boolean>()
    val isDataValid = MutableLiveData<Boolean>()
    val isError = MutableLiveData<Boolean>()
    val isSuccess = MutableLiveData<Boolean>()
    /**
     * Set only on success, from the main-thread block at the end of
     * postPaymentTransfersDelegation.
     */
    val apiResult = MutableLiveData<ApiResponse>()
    val paymentParameter = MutableLiveData<TPIPaymentExtraDataConfirmParameter>()

    /**
     * The binding's memoInput decides several branches below, since an empty memo counts as zero
     * length, and its text is sent as commercial_data_2.
     */
    suspend fun postPaymentTransfersDelegation(binding: PaymentExtraDataConfirmBinding){
        val accountId = AccountInfoCache.instance.session.accountId

        // Picks the modification code from which of the read slip values differ from the entered ones
        val modification_item_distinction_code = if (AccountInfoCache.instance.session.readInfo.payeeAccountIdBranch == paymentParameter.value!!.extraDataKey && AccountInfoCache.instance.session.readInfo.payeeSecondCd == paymentParameter.value!!.extraDataValue && AccountInfoCache.instance.session.readInfo.payeeNumber == paymentParameter.value!!.extraDataLabel){
            // With all three payee fields unchanged, a changed amount gives "37" only for dtId
            // "00" with an empty memo, otherwise "36". An unchanged amount gives "33" or "32" by
            // dtId when the memo is empty, and "00" when it is filled.
            if (AccountInfoCache.instance.session.readInfo.payMoneyAmount != paymentParameter.value!!.extraDataNote) {
                if (AccountInfoCache.instance.session.readInfo.dtId == "00" && AdapterStrings.textLength(
                        binding.memoInput
                    ) == 0
                ) {
                    "37"
                } else {
                    "36"
                }
            } else if (AdapterStrings.textLength(binding.memoInput) == 0){
                if(AccountInfoCache.instance.session.readInfo.dtId == "00"){
                    "33"
                } else {
                    "32"
                }
            } else {
                "00"
            }
        }else {
            // If any payee field differs, a changed amount gives "39" or "38" and an unchanged one
            // gives "35" or "34", the first of each pair only for dtId "00" with an empty memo.
            if (AccountInfoCache.instance.session.readInfo.payMoneyAmount != paymentParameter.value!!.extraDataNote) {
                if (AccountInfoCache.instance.session.readInfo.dtId == "00" && AdapterStrings.textLength(
                        binding.memoInput
                    ) == 0
                ) {
                    "39"
                } else {
                    "38"
                }
            } else {
                if (AccountInfoCache.instance.session.readInfo.dtId == "00" && AdapterStrings.textLength(
                        binding.memoInput
                    ) == 0
                ){
                    "35"
                } else {
                    "34"
                }
            }
        }

        var parameter_1 = AccountInfoCache.instance.session.readInfo.paymentSlipId

        // For dtId "00" with an empty memo, the slip id becomes "0" plus its second character
        // alone, so "A7" becomes "07"; this requires the id to have at least two characters.
        if(AdapterStrings.textLength(binding.memoInput) == 0 && AccountInfoCache.instance.session.readInfo.dtId == "00") {
            parameter_1 = "0" + AccountInfoCache.instance.session.readInfo.paymentSlipId.substring(1, 2)
        }


        var parameter_14 = AccountInfoCache.instance.session.readInfo.dtId
        // Only an empty memo remaps dt_id: "00" is sent as an empty string, "40" as "10", and any
        // other value unchanged. With a memo, the read dtId is sent as is.
        if(AdapterStrings.textLength(binding.memoInput) == 0) {
            parameter_14 = if (AccountInfoCache.instance.session.readInfo.dtId == "00") {
                ""
            } else if (AccountInfoCache.instance.session.readInfo.dtId == "40") {
                "10"
            } else {
                parameter_14
            }
        }

        // Tests the read dtId, not the remapped parameter_14, so a "40" slip still sends its first
        // block even when dt_id goes out as "10".
        val parameter_19 = if (AccountInfoCache.instance.session.readInfo.dtId == "40") AccountInfoCache.instance.session.readInfo.commercialData1 else ""

        // Paired with hideLoading inside the main-thread block, which runs after the request
        // returns, whether or not it succeeded.
        showLoading()
        val parameters = mapOf(
            "account_id" to accountId,
            "bank_processing_number" to "",
            "payment_slip_id" to parameter_1,
            "mt_id" to "",
            "dt_id" to parameter_14,
            "payee_account_id_branch" to paymentParameter.value!!.extraDataKey,
            "payee_number" to FormatUtils.padPostalCode(paymentParameter.value!!.extraDataLabel),
            "payee_second_cd" to paymentParameter.value!!.extraDataValue,
            "pay_money_amount" to paymentParameter.value!!.extraDataNote,
            "jpbank_data" to "",
            "subscriber_use_data" to "",
            "commercial_data_1" to parameter_19,
            "commercial_data_2" to binding.memoInput.text.toString(),
            "paperless_flag" to ToggleState.OFF.value,
            "subscriber_name" to "",
            "modification_item_distinction_code" to modification_item_distinction_code

        )

        val apiResponse = repository.execute2(
            ApiEndpoint.POST_COMMON_PAYMENT_TRANSFERS_DELEGATION,
            parameters
        ) as ApiResponse
        // Switches to the main dispatcher so apiResult can be set with value directly; errorState
        // uses postValue either way.
        CoroutineScope(Dispatchers.Main).launch {
            hideLoading()
            if (apiResponse.hasError()) {
                errorState.postValue(apiResponse.error)
            } else {
                apiResult.value = apiResponse
            }
        }
    }
}

/** The slip's commercial data 1 as the scan read it (its first block, sent as commercial_data_1, as the change screens send it). */
private val jp.pellazo.jp_bank.dc.bankingapp.runtime.ReadInfo.commercialData1: String get() = block1Text
