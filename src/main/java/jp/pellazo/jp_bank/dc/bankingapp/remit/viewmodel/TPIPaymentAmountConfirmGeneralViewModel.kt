/*
 * Builds and posts a payment-transfer delegation request for the slip held in the session cache,
 * checking the confirmed payee fields and amount against that cached slip.
 * postPaymentTransfersDelegation reads the cached slip and picks a modification code and
 * commercial data from its form type and form id. It then sends the request through the
 * repository. The response is applied on the main dispatcher, with errors going to errorState and
 * a success going to paymentResult. paymentParameter must hold a value before the call, or the
 * non-null assertions throw.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.request2.ApiResponse
import app.remit.model.ToggleState
import app.remit.model.FormType as AccountType
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.TPIPaymentAmountConfirmParameter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.banking.repository.RepositoryGateway
import app.bank.info.AccountInfoCache
import app.text.format.ApiEndpoint
import app.text.format.FormatUtils

class TPIPaymentAmountConfirmGeneralViewModel(
    val repository: RepositoryGateway
) : BaseViewModel() {

    val isTransferLoading = MutableLiveData<Boolean>()
    val isAccountValid = MutableLiveData<Boolean>()
    val isAmountValid = MutableLiveData<Boolean>()
    val isPayeeValid = MutableLiveData<Boolean>()
    val isConfirmEnabled = MutableLiveData<Boolean>()
    val isNavigating = MutableLiveData<Boolean>()
    val paymentParameter = MutableLiveData<TPIPaymentAmountConfirmParameter>()
    val amountLimit = MutableLiveData<Int>()
    val paymentResult = MutableLiveData<ApiResponse>()
    val isProcessing = MutableLiveData<Boolean>()

    /**
     * isProcessing starts as false, so observers read a defined value before any payment runs.
     */
    init {
        isProcessing.value = false
    }

    /**
     * jpbankData is sent as pay_money_amount and compared with the cached payMoneyAmount; a null
     * argument counts as changed unless the cached amount is also null.
     */
    suspend fun postPaymentTransfersDelegation(jpbankData: String?) {

        val modificationItemDistinctionCode: String
        val commercialData1: String

        val paymentAmountLocal = AccountInfoCache.instance.session.readInfo

        // The code depends on whether the payee fields and the amount differ from the stored slip
        if (paymentAmountLocal.payeeAccountIdBranch == paymentParameter.value!!.paymentAmount
            && paymentAmountLocal.payeeSecondCd == paymentParameter.value!!.paymentCurrency
            && paymentAmountLocal.payeeNumber == paymentParameter.value!!.paymentFee) {
            // The payee fields match the cache here. An unchanged amount gives "00", and a changed
            // amount gives "36" for DT_FORM slips or "04" otherwise; for example, a DT_FORM slip
            // whose cached amount differs from jpbankData yields "36".
            modificationItemDistinctionCode = if (paymentAmountLocal.payMoneyAmount != jpbankData) {
                if (paymentAmountLocal.formType == AccountType.DT_FORM.code) "36" else "04"
            } else "00"
        } else {
            // At least one payee field differs, so the code is never "00". DT_FORM slips get "38"
            // with a changed amount or "34" without, and other forms get "06" or "02".
            modificationItemDistinctionCode = if (paymentAmountLocal.payMoneyAmount != jpbankData) {
                if (paymentAmountLocal.formType == AccountType.DT_FORM.code) "38" else "06"
            } else {
                if (paymentAmountLocal.formType == AccountType.DT_FORM.code) "34" else "02"
            }
        }

        // GENERAL_FORM slips send an empty dt_id and no commercial data, while every other form
        // type sends its formId as dt_id.
        val dtID = if (paymentAmountLocal.formType == AccountType.GENERAL_FORM.code) "" else paymentAmountLocal.formId
        // Form id "20" concatenates parts 1 and 2, and "30" concatenates parts 1 to 3; "10" and
        // any unlisted id send part 1 only.
        commercialData1 = if (paymentAmountLocal.formType == AccountType.GENERAL_FORM.code) {
            ""
        } else if (paymentAmountLocal.formId == "10") {
            paymentAmountLocal.commercialDataPart1
        } else if (paymentAmountLocal.formId == "20") {
            paymentAmountLocal.commercialDataPart1 + paymentAmountLocal.commercialDataPart2
        } else if (paymentAmountLocal.formId == "30") {
            paymentAmountLocal.commercialDataPart1 + paymentAmountLocal.commercialDataPart2 + paymentAmountLocal.commercialDataPart3
        } else {
            paymentAmountLocal.commercialDataPart1
        }

        showLoading()
        // The payee fields come from the confirmed paymentParameter, not the cache, so the edited
        // values are the ones sent; the payee number is padded by FormatUtils.padPostalCode.
        val params = mapOf(

            "account_id" to AccountInfoCache.instance.session.accountId,
            "bank_processing_number" to "",
            "payment_slip_id" to paymentAmountLocal.paymentSlipId,
            "mt_id" to "",
            "dt_id" to dtID,
            "payee_account_id_branch" to paymentParameter.value!!.paymentAmount,
            "payee_number" to FormatUtils.padPostalCode(paymentParameter.value!!.paymentFee),
            "payee_second_cd" to paymentParameter.value!!.paymentCurrency,
            "pay_money_amount" to jpbankData,
            "jpbank_data" to "",
            "subscriber_use_data" to "",
            "commercial_data_1" to commercialData1,
            "commercial_data_2" to "",
            "paperless_flag" to ToggleState.OFF.code,
            "subscriber_name" to "",
            "modification_item_distinction_code" to modificationItemDistinctionCode,
        )
        val response = repository.execute2(ApiEndpoint.POST_COMMON_PAYMENT_TRANSFERS_DELEGATION, params) as ApiResponse
        // The result is applied on the main dispatcher because LiveData.setValue must run on the
        // main thread, and hideLoading runs first on both outcomes.
        CoroutineScope(Dispatchers.Main).launch {
            hideLoading()
            when {
                response.hasError() -> {
                    errorState.postValue(response.error)
                }
                else -> {
                    paymentResult.value = response
                }
            }
        }
    }
}
