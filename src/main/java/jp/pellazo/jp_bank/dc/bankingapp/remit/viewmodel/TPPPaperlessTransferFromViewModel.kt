/*
 * A view model for the payer side of a paperless transfer. It loads the payer's registered postal
 * code, address and name into form LiveData, then works out validity flags and whether the next
 * button is enabled. It also sends the payment delegation request and exposes the answer's fields.
 * Each suspend function calls showLoading, runs the repository call in the caller's context, and
 * then launches on Dispatchers.Main to write the results and call hideLoading. The alias fields
 * below point to the same LiveData instances, so a write through one name is seen through all of
 * them.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel

import app.bank.info.AccountInfoCache
import androidx.lifecycle.MutableLiveData
import app.api.request2.ApiResponse
import app.text.format.ApiEndpoint
import app.text.format.FormatUtils
import app.text.format.JapaneseTextUtil
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetShotodokeDetailResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostOrdinaryInPaymentInquiryPaymentResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.TPPPaperlessTransferToParameter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.remit.model.ToggleState
import app.banking.repository.RepositoryGateway

/**
 * The repository is the only way this class reaches the network. The session values come from the
 * AccountInfoCache singleton.
 */
class TPPPaperlessTransferFromViewModel(
    private val repository: RepositoryGateway
) : BaseViewModel() {

    val errorShown = MutableLiveData<Boolean>()
    val dialogShown = MutableLiveData<Boolean>()
    val accountNumber = MutableLiveData<String>()
    val payeeNumber = MutableLiveData<String>()
    val postCode = MutableLiveData<String>()
    @JvmField val address = MutableLiveData<String>()
    @JvmField val memo = MutableLiveData<String>()
    val postCodeValid = MutableLiveData<Boolean>()
    val addressFilled = MutableLiveData<Boolean>()
    val nameFilled = MutableLiveData<Boolean>()
    val confirmEnabled = MutableLiveData<Boolean>()
    @JvmField val kana = MutableLiveData<String>()
    val postCodeError = MutableLiveData<Boolean>()
    /**
     * The value starts false here and is set false again in init. It goes true only after a
     * delegation request succeeds, and nothing in this class sets it back to false.
     */
    val transferCompleted = MutableLiveData<Boolean>().apply { value = false }
    val postCodeLengthInvalid = MutableLiveData<Boolean>()
    val addressLine1 = MutableLiveData<String>()
    val addressLine2 = MutableLiveData<String>()
    val addressLine3 = MutableLiveData<String>()

    // The names the layout's binding, the focus listeners and the result observer use for the
    // same LiveData: the payer's inputs, their check icons and the inquiry's answer.
    @JvmField val postalCode = postCode
    @JvmField val name = accountNumber
    @JvmField val phone = payeeNumber
    @JvmField val telNumber = payeeNumber
    @JvmField val communication = memo
    @JvmField val postalCodeError = postCodeError
    @JvmField val postalCodeMessageVisible = postCodeLengthInvalid
    @JvmField val postalCodeIconVisible = postCodeValid
    @JvmField val isAmountValid = postCodeValid
    @JvmField val addressIconVisible = addressFilled
    @JvmField val isAmountFilled = addressFilled
    @JvmField val nameIconVisible = nameFilled
    @JvmField val isMessageValid = nameFilled
    @JvmField val telNumberIconVisible = errorShown
    @JvmField val isFeeFilled = errorShown
    @JvmField val communicationIconVisible = dialogShown
    @JvmField val isNoteFilled = dialogShown
    @JvmField val nextButtonEnabled = confirmEnabled
    @JvmField val reference = addressLine1
    @JvmField val remark = addressLine2
    @JvmField val date = addressLine3
    @JvmField val resetRequest = transferCompleted

    /**
     * The flags start false and the text inputs start empty, so observers see defined values
     * before any API answer arrives. kana, address, and addressLine1 to addressLine3 are not set
     * here and stay null until a response fills them.
     */
    init {
        postCodeValid.value = false
        addressFilled.value = false
        nameFilled.value = false
        errorShown.value = false
        dialogShown.value = false
        postCode.value = ""
        address.value = ""
        accountNumber.value = ""
        payeeNumber.value = ""
        memo.value = ""
        confirmEnabled.value = false
        postCodeError.value = false
        postCodeLengthInvalid.value = false
        transferCompleted.value = false
    }

    /**
     * Fills the form from the address-info endpoint. The loading indicator is hidden in both the
     * error branch and the success branch.
     */
    suspend fun getPostCodeList() {
        showLoading()
        val params = mapOf(
            "account_id" to AccountInfoCache.instance.session.accountId,
            "bank_processing_number" to ""
        )
        // The cast throws if the repository returns anything other than an ApiResponse.
        val response = repository.execute2(
            ApiEndpoint.ADDRESS_INFO,
            params
        ) as ApiResponse

        if (response.hasError()) {
            // Error and result handling both hop to the main thread. The success branch writes
            // LiveData with .value, which needs the main thread.
            CoroutineScope(Dispatchers.Main).launch {
                hideLoading()
                errorState.postValue(response.error)
            }
        } else {
            val result = response.data as GetShotodokeDetailResponse
            CoroutineScope(Dispatchers.Main).launch {
                postCode.value = JapaneseTextUtil.concat2(
                    result.postalCode,
                    result.addPostalCode
                )
                // The postal code is flagged only when it is non-empty and not exactly 7
                // characters. For example, "123456" gives true, while "1234567" and "" give false.
                postCodeError.value = (!postCode.value.isNullOrEmpty() && postCode.value!!.length != 7)
                address.value = JapaneseTextUtil.concat2(
                    result.changeKanjiAddress,
                    result.kanjiHouseNumber,
                    result.kanjiAddress1,
                    result.kanjiAddress2
                )
                // The payer's full name from the session goes into accountNumber, with ideographic
                // spaces replaced. This value drives nameFilled.
                accountNumber.value =
                    FormatUtils.replaceIdeographicSpace(AccountInfoCache.instance.session.mAccountConfirmInfo.mFullName)
                // The postal code is valid only at exactly 7 characters. An empty postal code is
                // therefore neither valid nor in error: it shows no message, but it keeps the
                // button disabled.
                postCodeValid.value = (!postCode.value.isNullOrEmpty() && postCode.value!!.length == 7)
                addressFilled.value = (address.value!!.isNotEmpty())
                nameFilled.value = (accountNumber.value!!.isNotEmpty())
                errorShown.value = false
                dialogShown.value = false
                // This uses the same condition as postCodeError, so both of these flags always
                // agree after a load.
                postCodeLengthInvalid.value = (!postCode.value.isNullOrEmpty() && postCode.value!!.length != 7)
                // The next button needs all three checks to be true. errorShown and dialogShown
                // are reset to false just above but are not part of this condition.
                confirmEnabled.value = (postCodeValid.value!! &&
                        addressFilled.value!! && nameFilled.value!!)
                hideLoading()
            }
        }
    }

    /**
     * Sends the transfer with fixed codes and empty optional fields. Only the payee branch, payee
     * number, second code, amount and subscriber name come from the caller. The payee number is
     * padded with FormatUtils.padPostalCode before sending.
     */
    suspend fun postPaymentTransfersDelegation(params: TPPPaperlessTransferToParameter) {
        showLoading()

        val bodyParams = mapOf(
            "account_id" to AccountInfoCache.instance.session.accountId,
            "bank_processing_number" to "",
            "payment_slip_id" to "00",
            "mt_id" to "",
            "dt_id" to "",
            "payee_account_id_branch" to params.payeeAccountIdBranch,
            "payee_number" to FormatUtils.padPostalCode(params.payeeNumber),
            "payee_second_cd" to params.payeeSecondCd,
            "pay_money_amount" to params.payMoneyAmount,
            "jpbank_data" to "",
            "subscriber_use_data" to "",
            "commercial_data_1" to "",
            "commercial_data_2" to "",
            "paperless_flag" to ToggleState.ON.value,
            "subscriber_name" to params.subscriberName,
            "modification_item_distinction_code" to "00"
        )

        val response = repository.execute2(
            ApiEndpoint.POST_COMMON_PAYMENT_TRANSFERS_DELEGATION,
            bodyParams
        ) as ApiResponse

        if (response.hasError()) {
            CoroutineScope(Dispatchers.Main).launch {
                hideLoading()
                errorState.postValue(response.error)
            }
        } else {
            // The answer's charge and three flags are stored in kana and addressLine1 to
            // addressLine3. Observers read these through the aliases reference, remark and date.
            val result = response.data as PostOrdinaryInPaymentInquiryPaymentResponse
            CoroutineScope(Dispatchers.Main).launch {
                kana.value = result.charge
                addressLine1.value = result.feeExemptionAccountFlag
                addressLine2.value = result.doubleRemitteeOccurrenceFlag
                addressLine3.value = result.paperlessFlag

                hideLoading()
                // This is set after hideLoading, so observers of transferCompleted or resetRequest
                // react after the loading indicator is gone.
                transferCompleted.value = true
            }
        }


    }

}
