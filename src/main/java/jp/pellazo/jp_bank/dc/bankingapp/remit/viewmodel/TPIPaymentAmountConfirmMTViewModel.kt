/*
 * Posts a payment-transfer delegation request built entirely from the MT slip in the session
 * cache, with no user-edited fields. The call shows loading, reads the cached slip, optionally
 * prefixes the subscriber data, and sends the request through the repository. It then applies the
 * response on the main dispatcher, with errors going to errorState and a success going to
 * paymentResult. The private extensions at the end map the slip's subscriber text fields to the
 * names the request uses.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.request2.ApiResponse
import app.remit.model.ToggleState
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.banking.repository.RepositoryGateway
import app.bank.info.AccountInfoCache
import app.text.format.ApiEndpoint
import app.text.format.FormatUtils
import app.text.format.JapaneseTextUtil

class TPIPaymentAmountConfirmMTViewModel(
    val repository: RepositoryGateway
) : BaseViewModel() {

    val paymentResult = MutableLiveData<ApiResponse>()
    /**
     * This is the prefix placed before the subscriber data for the single slip and form
     * combination checked in postPaymentTransfersDelegation.
     */
    val transferTypeCode = "7"

    suspend fun postPaymentTransfersDelegation() {

        val subscriberUseData: String

        showLoading()

        val info = AccountInfoCache.instance.session.readInfo

        // Only slip id "22" with form id "35" gets transferTypeCode prepended through concat2;
        // every other slip sends subscriber2Text unchanged.
        subscriberUseData = if (info.paymentSlipId == "22" && info.formId == "35") {
            JapaneseTextUtil.prependedWithKanjiCode(transferTypeCode, info.subscriberUseData)
        } else {
            info.subscriberUseData
        }

        // Unlike the general flow, mt_id carries the cached formId while dt_id and the commercial
        // data stay empty. The modification code is fixed at "00", as no field here comes from
        // user input, and the amount passes through FormatUtils.normalizeNumber.
        val params = mapOf(

            "account_id" to AccountInfoCache.instance.session.accountId,
            "bank_processing_number" to "",
            "payment_slip_id" to info.paymentSlipId,
            "mt_id" to info.formId,
            "dt_id" to "",
            "payee_account_id_branch" to info.payeeAccountIdBranch,
            "payee_number" to FormatUtils.padPostalCode(info.payeeNumber),
            "payee_second_cd" to info.payeeSecondCd,
            "pay_money_amount" to FormatUtils.normalizeNumber(info.payMoneyAmount),
            "jpbank_data" to info.jpbankData,
            "subscriber_use_data" to subscriberUseData,
            "commercial_data_1" to "",
            "commercial_data_2" to "",
            "paperless_flag" to ToggleState.OFF.code,
            "subscriber_name" to "",
            "modification_item_distinction_code" to "00",
        )


        val response = repository.execute2(ApiEndpoint.POST_COMMON_PAYMENT_TRANSFERS_DELEGATION, params) as ApiResponse
        // hideLoading runs before the result is applied on either outcome, and setting
        // paymentResult.value requires the main thread, hence Dispatchers.Main.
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

/** The MT slip's subscriber lines under the names the inquiry sends them by. */
private val jp.pellazo.jp_bank.dc.bankingapp.runtime.ReadInfo.jpbankData: String get() = subscriber1Text
/**
 * jpbank_data takes subscriber1Text and subscriber_use_data takes subscriber2Text.
 */
private val jp.pellazo.jp_bank.dc.bankingapp.runtime.ReadInfo.subscriberUseData: String get() = subscriber2Text

/** The subscriber data with the transfer type code put in front. */
private fun JapaneseTextUtil.prependedWithKanjiCode(code: String, text: String): String = concat2(code, text)
