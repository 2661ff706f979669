/*
 * Builds a payment-transfer change request from the cached session record (readInfo) and the
 * screen's paymentParameter, then posts it through the repository. postPaymentTransfersDelegation
 * compares the stored payee and amount with the new values to pick a modification code. It derives
 * the slip number, dt_id and the two commercial-data fields from formType and dtId, and sends
 * everything in one parameter map. After loading is hidden on the main thread, the reply goes to
 * apiResult, or to the inherited errorState when it carries an error.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel

import app.bank.info.AccountInfoCache
import androidx.lifecycle.MutableLiveData
import app.text.format.ApiEndpoint
import app.text.format.FormatUtils
import app.remit.model.FormType as AccountType
import app.api.request2.ApiResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.TPIPaymentChangeParameter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.banking.repository.RepositoryGateway
import app.remit.model.ToggleState
class TPIPaymentAmountChangeViewModel(private val repository: RepositoryGateway) : BaseViewModel() {
    val isAmountErrorVisible = MutableLiveData<Boolean>()
    val isSubmitting = MutableLiveData<Boolean>()
    val isAmountValid = MutableLiveData<Boolean>()
    val isConfirmed = MutableLiveData<Boolean>()
    val paymentParameter = MutableLiveData<TPIPaymentChangeParameter>()
    val errorCode = MutableLiveData<Int?>()

    val apiResult = MutableLiveData<ApiResponse?>()


    /**
     * Suspends while the repository call runs. amount is compared with the stored payMoneyAmount
     * as exact text, so an equal value written in a different format counts as changed.
     */
    suspend fun postPaymentTransfersDelegation(amount: String) {

        val readInfo = AccountInfoCache.instance.session.readInfo
        // Throws if paymentParameter has not been set before this call.
        val paymentParam = paymentParameter.value!!

        // 変更項目区分コード: 受取人情報・金額・書式・dtId から決定
        val modificationCode = if (readInfo.payeeAccountIdBranch == paymentParam.payeeAccountIdBranch
            && readInfo.payeeSecondCd == paymentParam.payeeSecondCd
            && readInfo.payeeNumber == paymentParam.payeeNumber) {
            if (readInfo.payMoneyAmount != amount) { // 金額不一致
                if (readInfo.formType == AccountType.DT_FORM.code) {
                    // Example: same payee, new amount, DT form, dtId "00" and no commercial data
                    // gives "37". Any other dtId, or non-empty commercialData, gives "36".
                    if (readInfo.dtId != "00" || paymentParam.commercialData.isNotEmpty()) "36" else "37"
                } else {
                    "04"
                }
            } else { // 金額一致
                if (readInfo.formType == AccountType.DT_FORM.code) {
                    if (readInfo.dtId != "00" || paymentParam.commercialData.isNotEmpty()) "32" else "33"
                } else {
                    "00"
                }
            }
        } else {
            if (readInfo.payMoneyAmount != amount) { // 金額不一致
                if (readInfo.formType == AccountType.DT_FORM.code) {
                    if (readInfo.dtId != "00" || paymentParam.commercialData.isNotEmpty()) "38" else "39"
                } else {
                    "06"
                }
            } else { // 金額一致
                if (readInfo.formType == AccountType.DT_FORM.code) {
                    if (readInfo.dtId != "00" || paymentParam.commercialData.isNotEmpty()) "34" else "35"
                } else {
                    "02"
                }
            }
        }

        // 支払伝票番号: 商用データが空かつ dtId が "00" の場合、"0" + 2文字目 にする
        var paymentSlipId: String
        paymentSlipId = readInfo.paymentSlipId
        if (paymentParam.commercialData.isEmpty() && readInfo.dtId == "00") {
            // substring(1, 2) needs a slip id of at least two characters, otherwise it throws.
            // Example: "AB12" becomes "0B".
            paymentSlipId = "0" + paymentSlipId.substring(1, 2)
        }

        // dt_id
        val paymentAgreeNo: String
        // The "40" to "10" mapping applies only when no commercial data was entered. With
        // commercial data the stored dtId is sent unchanged.
        paymentAgreeNo = if (readInfo.formType == AccountType.GENERAL_FORM.code){
            "" // 一般形式の場合、空文字セット
        } else {
            if (paymentParam.commercialData.isNotEmpty()) {
                readInfo.dtId
            } else {
                if (readInfo.dtId != "00") {
                    // dtId が "40" の場合は "10" を送る
                    if (readInfo.dtId == "40") {
                        "10"
                    } else {
                        readInfo.dtId
                    }
                } else {
                    ""
                }
            }
        }

        // 商用データ1: 一般形式または dtId が "00" の場合は空文字
        val commercialData1 = if (readInfo.formType == AccountType.GENERAL_FORM.code
            || readInfo.dtId == "00"
        ) { "" }
        else {
            // Parts are joined as stored. "30" joins all three, "20" the first two, and any other
            // value that is not "00" sends only part 1.
            when (readInfo.dtId) {
                "20" -> readInfo.commercialDataPart1 + readInfo.commercialDataPart2
                "30" -> readInfo.commercialDataPart1 + readInfo.commercialDataPart2 + readInfo.commercialDataPart3
                else -> readInfo.commercialDataPart1
            }
        }

        // 商用データ2: dtId が "00" または "40" の場合のみ商用データを送る
        val commercialData2 = if (readInfo.dtId != "00"
            && readInfo.dtId != "40") { "" }
        else {
            // Unlike commercial_data_1, this ignores formType, so a general-form record with dtId
            // "00" still sends the entered data.
            paymentParam.commercialData
        }

        showLoading()

        // Payee fields come from the new on-screen values, not from readInfo. A changed payee is
        // sent here, while readInfo only decides the modification code.
        val paramMap = mapOf(
            "account_id" to AccountInfoCache.instance.session.accountId,
            "bank_processing_number" to "",
            "payment_slip_id" to paymentSlipId,
            "mt_id" to "",
            "dt_id" to paymentAgreeNo,
            "payee_account_id_branch" to paymentParameter.value!!.payeeAccountIdBranch,
            "payee_number" to FormatUtils.padPostalCode(paymentParameter.value!!.payeeNumber),
            "payee_second_cd" to paymentParameter.value!!.payeeSecondCd,
            "pay_money_amount" to amount,
            "jpbank_data" to "",
            "subscriber_use_data" to "",
            "commercial_data_1" to commercialData1,
            "commercial_data_2" to commercialData2,
            "paperless_flag" to ToggleState.OFF.value,
            "subscriber_name" to "",
            "modification_item_distinction_code" to modificationCode,
        )

        // The cast assumes execute2 returns an ApiResponse; any other type throws
        // ClassCastException.
        val response = repository.execute2(
            ApiEndpoint.POST_COMMON_PAYMENT_TRANSFERS_DELEGATION,
            paramMap
        ) as ApiResponse
        // LiveData.value may only be set on the main thread, so result handling is switched to
        // Dispatchers.Main.
        CoroutineScope(Dispatchers.Main).launch {
            this@TPIPaymentAmountChangeViewModel.hideLoading()
            if (response.hasError()) {
                this@TPIPaymentAmountChangeViewModel.errorState.value = response.error
            } else {
                this@TPIPaymentAmountChangeViewModel.apiResult.value = response
            }
        }
    }
}
