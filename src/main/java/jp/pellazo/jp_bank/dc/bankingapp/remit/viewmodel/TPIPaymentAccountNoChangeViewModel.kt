/*
 * Builds and sends the request that resubmits a payment slip after the user edits its account
 * fields, amount or commercial data. The binding supplies the edited account inputs, the amount
 * and commercialData LiveData supply the other edits, and the session's read data supplies the
 * originals. postPaymentTransfersDelegation compares edits with originals, derives the
 * modification code, slip id, DT id and commercial fields, and posts one request through the
 * repository. The result reaches the screen only through apiResult on success or errorState on
 * error.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel

import androidx.lifecycle.MutableLiveData
import app.text.format.ApiEndpoint as ApiType
import app.text.format.FormatUtils as ParamConverter
import app.bank.info.AccountInfoCache as AppData
import app.binding.TPIPaymentAccountNoChangeBinding as TpiPaymentAccountNoChangeBinding
import app.remit.model.ToggleState as OnOffFlag
import app.remit.model.FormType
import app.api.request2.ApiResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.banking.repository.RepositoryGateway as ApiRepository

class TPIPaymentAccountNoChangeViewModel(val repository: ApiRepository) :
    BaseViewModel() {

    /**
     * This class never sets these visibility flags; they are plain LiveData for the screen to
     * bind.
     */
    val isFieldVisible = MutableLiveData<Boolean>()

    val isBranchVisible = MutableLiveData<Boolean>()

    val isNumberVisible = MutableLiveData<Boolean>()

    val isSecondCodeVisible = MutableLiveData<Boolean>()

    /**
     * The read amount is compared with this value as a string, and it is sent as pay_money_amount;
     * null counts as a change and is sent empty.
     */
    val amount = MutableLiveData<String>()

    /**
     * Null or empty counts as "no commercial data entered"; the text is sent only for second codes
     * "00" and "40".
     */
    val commercialData = MutableLiveData<String>()

    // 電文実行結果
    val apiResult = MutableLiveData<ApiResponse?>()


    /**
     * Delivers its outcome through LiveData rather than a return value, and suspends on the
     * repository call.
     */
    suspend fun postPaymentTransfersDelegation(
        vBinding: TpiPaymentAccountNoChangeBinding
    ) {
        val readInfo = AppData.instance.session.readInfo
        // The account counts as unchanged only when symbol, check digit and number all match the
        // read data exactly as strings. Whitespace or case differences count as a change.
        val isSameAccountData =
            readInfo.payeeAccountIdBranch == vBinding.accountNumberInput.text.toString() &&
                    readInfo.branchCode == vBinding.branchInput.text.toString() &&
                    readInfo.accountName == vBinding.accountNameInput.text.toString()

        // This only checks that nothing was entered; it is never compared with the read data.
        val isSameCommercialData = commercialData.value.isNullOrEmpty()

        // 修正項目識別コード更新
        val code = when {
            isSameAccountData -> {
                when {
                    readInfo.amount != amount.value -> {
                        if (readInfo.formType == FormType.DT_FORM.code()) {
                            if (readInfo.secondCode == "00") {
                                if (isSameCommercialData) {
                                    "37"
                                } else {
                                    "36"
                                }
                            } else {
                                "36"
                            }
                        } else {
                            "04"
                        }

                    }

                    else -> {
                        if (readInfo.formType == FormType.DT_FORM.code()) {
                            if (readInfo.secondCode == "00") {
                                if (isSameCommercialData) {
                                    "33"
                                } else {
                                    "32"
                                }
                            } else {
                                "32"
                            }
                        } else {
                            "00"
                        }

                    }
                }
            }

            else -> {
                when {
                    readInfo.amount != amount.value -> {
                        if (readInfo.formType == FormType.DT_FORM.code()) {
                            if (readInfo.secondCode == "00") {
                                if (isSameCommercialData) {
                                    "39"
                                } else {
                                    "38"
                                }
                            } else {
                                "38"
                            }
                        } else {
                            "06"
                        }

                    }

                    else -> {
                        if (readInfo.formType == FormType.DT_FORM.code()) {
                            if (readInfo.secondCode == "00") {
                                if (isSameCommercialData) {
                                    "35"
                                } else {
                                    "34"
                                }
                            } else {
                                "34"
                            }
                        } else {
                            "02"
                        }

                    }
                }
            }
        }

        // 払込種別
        var paymentSlipId = readInfo.paymentSlipId
        // Keeps only the second character behind a leading "0", so "12" becomes "02"; the id needs
        // at least two characters or substring throws.
        if (isSameCommercialData && readInfo.secondCode == "00") {
            paymentSlipId = "0" + paymentSlipId.substring(1, 2)
        }

        // DTID
        val dtId = when {
            // Order matters: once commercial data is entered the second code passes through
            // unchanged, even "00" or "40".
            readInfo.formType == FormType.GENERAL_FORM.code() -> ""
            !isSameCommercialData -> readInfo.secondCode
            readInfo.secondCode == "00" -> ""
            readInfo.secondCode == "40" -> "10"
            else -> readInfo.secondCode
        }

        // Read parts are joined with no separator: second codes 10 or 40 give part 1, 20 gives
        // parts 1 and 2, and 30 gives parts 1 to 3.
        val commercialData1 = when {
            readInfo.formType == FormType.GENERAL_FORM.code() || readInfo.secondCode == "00" -> ""
            readInfo.secondCode == "40" || readInfo.secondCode == "10" -> readInfo.commercialPart1
            readInfo.secondCode == "20" -> readInfo.commercialPart1 + readInfo.commercialPart2
            readInfo.secondCode == "30" -> readInfo.commercialPart1 + readInfo.commercialPart2 + readInfo.commercialPart3

            else -> readInfo.commercialPart1
        }
        // May be null; the request map sends null as an empty string.
        val commercialData2 =
            if (readInfo.secondCode == "00" || readInfo.secondCode == "40") {
                commercialData.value
            } else {
                ""
            }

        // Hidden only inside the main-thread block below, once a response arrives.
        showLoading()


        // Unedited fields go out empty and paperless_flag is always OFF; only the payee number is
        // passed through convert.
        val executeReadMap = mapOf(
            Pair("account_id", AppData.instance.session.accountId),
            Pair("bank_processing_number", ""),
            Pair("payment_slip_id", paymentSlipId),
            Pair("mt_id", ""),
            Pair("dt_id", dtId),
            Pair("payee_account_id_branch", vBinding.accountNumberInput.text.toString()),
            Pair("payee_number", ParamConverter.convert(vBinding.accountNameInput.text.toString())),
            Pair("payee_second_cd", vBinding.branchInput.text.toString()),
            Pair("pay_money_amount", amount.value ?: ""),
            Pair("jpbank_data", ""),
            Pair("subscriber_use_data", ""),
            Pair("commercial_data_1", commercialData1),
            Pair("commercial_data_2", commercialData2 ?: ""),
            Pair("paperless_flag", OnOffFlag.OFF.code()),
            Pair("subscriber_name", ""),
            Pair(
                "modification_item_distinction_code",
                code
            )
        )

        val api = repository.execute2(
            ApiType.POST_COMMON_PAYMENT_TRANSFERS_DELEGATION,
            executeReadMap
        ) as ApiResponse

        // Switches to the main thread, because LiveData setValue below requires it.
        CoroutineScope(Dispatchers.Main).launch {
            hideLoading()
            // On error apiResult is left holding its previous value.
            if (api.hasError()) {
                errorState.postValue(api.error)
                return@launch
            }
            apiResult.setValue(api)
        }
    }
}

/** The payee number field, zero-padded as the inquiry sends it. */
private fun ParamConverter.convert(value: String): String = padPostalCode(value)

/** The slip's second code and payee number under the names this screen compares them by. */
private val jp.pellazo.jp_bank.dc.bankingapp.runtime.ReadInfo.branchCode: String get() = payeeSecondCd
private val jp.pellazo.jp_bank.dc.bankingapp.runtime.ReadInfo.accountName: String get() = payeeNumber
