/*
 * Loads the list of financial institutions a transfer to another bank can go to, and keeps track
 * of which one the user picked. getExternalTransfersInstitutions posts the account id to the
 * institutions endpoint. On the main thread, it then either hides the loading state and publishes
 * the error, or turns each returned bank into a FormState, appends one label-only entry, and
 * stores the business-data details alongside. selectedIndex points into institutions and starts at
 * -1 for no choice. reset clears the selection and both lists before the next transfer.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel

import androidx.activity.a0_2
import androidx.lifecycle.MutableLiveData
import app.bank.info.AccountInfoCache
import app.text.format.ApiEndpoint
import app.remit.model.BankInquiryPart as MPresenter
import handler.ViewHandlerHolder
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostExternalTransfersInstitutionsBankBussinessDataResponseDetail
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostExternalTransfersInstitutionsResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.api.request2.ApiResponse
import app.banking.repository.RepositoryGateway as ApiRepository
import app.screen.state.FormState

class OtherBankTransferViewModel(
    private val repository: ApiRepository
) : BaseViewModel() {

    val selectedIndex = MutableLiveData<Int>()
    val institutions = MutableLiveData<MutableList<FormState>>()
    var institutionDetails = mutableListOf<PostExternalTransfersInstitutionsBankBussinessDataResponseDetail>()

    init {
        selectedIndex.value = -1
        a0_2.i(institutions)
    }

    /**
     * Only valid after a choice is made: -1 or an index past the end makes the lookup throw. If
     * three banks come back, the list holds four entries, and index 3 is the label-only entry.
     */
    fun getSelectedInstitution(): FormState = institutions.value!![selectedIndex.value!!]

    suspend fun getExternalTransfersInstitutions(otherInstitutionLabel: String) {
        showLoading()
        // Reads the selected account from the shared cache, so the request follows the account the
        // user currently has chosen.
        val accountNumber = AccountInfoCache.instance.accountInfo.selectedAccountId
        val data = mapOf(
            "account_id" to accountNumber,
            "bank_processing_number" to "",
            "bank_inquiry_part" to MPresenter.INIT_BANK_INQUIRY.code
        )
        val response = repository.execute2(ApiEndpoint.POST_EXTERNAL_TRANSFERS_INSTITUTIONS_FOR_OTHER_TOP, data) as ApiResponse

        if (response.hasError()) {
            CoroutineScope(Dispatchers.Main).launch {
                hideLoading()
                errorState.postValue(response.error)
            }
        } else {
            CoroutineScope(Dispatchers.Main).launch {
                val responseData = response.data as PostExternalTransfersInstitutionsResponse
                val list = mutableListOf<FormState>()
                responseData.flagBankInformationList.forEach { detail ->
                    val item = FormState()
                    item.bankCode = detail.bankCode
                    item.bankAdditionalCode = detail.bankAdditionalCode
                    item.bankNameCanat = detail.bankNameCanat
                    item.bankNameKanji = detail.bankNameKanji
                    list.add(item)
                }
                // Trailing entry for institutions not in the list
                list.add(FormState().apply { bankNameKanji = otherInstitutionLabel })
                institutions.value = list
                // Clearing first empties the old list object for anything still holding it, and
                // then the field is pointed at a fresh copy of the response's business data.
                institutionDetails.clear()
                institutionDetails = responseData.bankKindOfBusinessDataList.toMutableList()
                // Runs only after both lists are filled, so whatever the progress handler moves on
                // to sees the new institutions.
                ViewHandlerHolder.remitProgressHandler.onSkip()
                hideLoading()
            }
        }
    }

    fun reset() {
        selectedIndex.value = -1
        institutions.value!!.clear()
        institutionDetails.clear()
    }

    /** [reset] under the name the finish screens call when a transfer is done. */
    fun resetData() = reset()
    /** The chosen institution, and the selection cleared, under the names the other screens use. */
    fun getSelectedItem() = getSelectedInstitution()
    /**
     * Clears only the choice and keeps the loaded lists, unlike reset.
     */
    fun resetSelection() {
        selectedIndex.value = -1
    }
}
