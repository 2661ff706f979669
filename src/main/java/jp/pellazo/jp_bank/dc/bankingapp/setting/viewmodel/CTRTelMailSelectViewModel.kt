/*
 * Loads the alias entries (mail or telephone) for an account into a selectable list, then sends a
 * registration check for the entry the screen picked and publishes the result.
 * getCTRRemittanceData fills aliasEntries and sets listLoaded and listLoadDone; the screen writes
 * selectedIndex; postCTRRegistrationCheck reads the entry at that index and builds request
 * parameters by alias type. On success it sets registrationParameter and then parameterReady. On
 * failure it posts the response error to errorState. reset returns the selection and flags to
 * their starting values, so the screen can be reused.
 */
package jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel

import constants.AliasType
import androidx.lifecycle.MutableLiveData
import app.api.request2.ApiResponse
import app.text.format.ApiEndpoint
import app.ctr.setting.SelectItem
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetCTRAccountsInquireAliasesResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostCTRAccountsCheckAliasesResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.setting.data.CTRRegistrationCheckParameter
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTRTelMailSelectFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.banking.repository.RepositoryGateway

class CTRTelMailSelectViewModel(
    val repository: RepositoryGateway
) : BaseViewModel() {
    
    @JvmField val selectedIndex = MutableLiveData<Int>()
    val listLoadDone = MutableLiveData<Boolean?>()
    val listLoaded = MutableLiveData<Boolean>()
    val parameterReady = MutableLiveData<Boolean>()
    /**
     * Plain list, not LiveData, so observers learn of changes only through listLoaded and
     * listLoadDone. Each item's subtitle holds the alias text, value holds the alias type, and
     * label holds the mail record id or an empty string.
     */
    val aliasEntries = ArrayList<SelectItem>()
    val registrationParameter = MutableLiveData<CTRRegistrationCheckParameter?>()
    val errorState2 = MutableLiveData<Boolean>()
    
    fun getSelectedPosition(): Int {
        // The !! throws if the value is null. Otherwise it returns -1 until a selection is made,
        // and -1 is not a valid position in aliasEntries.
        return this.selectedIndex.getValue()!!
    }
    /** [getSelectedPosition] under the name the select screen calls it by. */
    fun getSelectedIndex(): Int = getSelectedPosition()
    
    /**
     * Starting state: no selection and every flag false, the same values reset applies.
     */
    init {
        this.listLoadDone.setValue(false)
        this.selectedIndex.setValue(-1)
        this.listLoadDone.setValue(false)
        this.listLoaded.setValue(false)
        this.parameterReady.setValue(false)
    }
    
    fun reset() {
        this.selectedIndex.setValue(-1)
        this.listLoadDone.setValue(false)
        this.listLoaded.setValue(false)
        this.parameterReady.setValue(false)
    }
    
    suspend fun getCTRRemittanceData(
        fragment: CTRTelMailSelectFragment, 
        accountId: String
    ) {
        this.showLoading()
        // Cleared up front so that repeated loads do not append duplicates, and so that a failed
        // load leaves the list empty.
        this.aliasEntries.clear()
        var params = mapOf(
            "account_id" to accountId, 
            "bank_processing_number" to ""
        )
        val response = this.repository.execute2(
            ApiEndpoint.CTR_REMITTANCE_BACKUP_CODE_QUERY, 
            params
        ) as ApiResponse
        this.hideLoading()
        if (response.hasError()) {
            this.errorState.setValue(response.error)
        } else {
            val accountResponse = response.data as GetCTRAccountsInquireAliasesResponse
            // Build the selectable entries on the main thread
            CoroutineScope(Dispatchers.Main).launch {
                val entries = accountResponse.aliasEntryCapableOption
                for (entry in entries) {
                    val item = SelectItem()
                    item.subtitle = entry.alias
                    item.value = entry.aliasType
                    // A null record id becomes an empty string, which is the value later sent as
                    // mail_address_record_id.
                    item.label = entry.mailAddressRecordId ?: ""
                    // Only MAIL and TEL get a title; an entry of any other type keeps SelectItem's
                    // default title.
                    if (entry.aliasType == AliasType.MAIL.value) {
                        item.title = fragment.getString(
                            R.string.ctr_tel_mail_delete_finish_mail_text
                        )
                    } else if (entry.aliasType == AliasType.TEL.value) {
                        item.title = fragment.getString(
                            R.string.ctr_tel_mail_delete_finish_tel_text
                        )
                    }
                    item.checked.set(false)
                    aliasEntries.add(item)
                }
                listLoaded.setValue(true)
                listLoadDone.setValue(true)
            }
        }
    }
    
    suspend fun postCTRRegistrationCheck(accountId: String) {
        this.showLoading()
        // The selected position must lie between 0 and size-1. After reset it is -1, and get then
        // throws.
        val aliasType = this.aliasEntries.get(this.getSelectedPosition()).value
        // A MAIL request sends the label as the record id and the subtitle as the address, with
        // the telephone field empty. A TEL request sends the subtitle as tell_number, with the
        // mail fields empty.
        val response = if (aliasType == AliasType.MAIL.value) {
            val params = mutableMapOf<String, String>()
            params["account_id"] = accountId
            params["alias_type"] = aliasType
            params["mail_address_record_id"] = this.aliasEntries.get(this.getSelectedPosition()).label
            params["mail_address"] = this.aliasEntries.get(this.getSelectedPosition()).subtitle
            params["tell_number"] = ""
            params["bank_processing_number"] = ""
            this.repository.execute2(
                ApiEndpoint.CTR_REGISTRATION_CHECK, 
                params
            ) as ApiResponse
        } else if (aliasType == AliasType.TEL.value) {
            val params = mutableMapOf<String, String>()
            params["account_id"] = accountId
            params["alias_type"] = aliasType
            params["mail_address_record_id"] = ""
            params["tell_number"] = this.aliasEntries.get(this.getSelectedPosition()).subtitle
            params["mail_address"] = ""
            params["bank_processing_number"] = ""
            this.repository.execute2(
                ApiEndpoint.CTR_REGISTRATION_CHECK, 
                params
            ) as ApiResponse
        } else {
            // Any other alias type returns without a request and without changing any LiveData.
            this.hideLoading()
            return
        }
        this.hideLoading()
        if (response.hasError()) {
            this.errorState.setValue(response.error)
        } else {
            val checkResponse = response.data as PostCTRAccountsCheckAliasesResponse
            // registrationParameter is set before parameterReady, so an observer reacting to
            // parameterReady finds the parameter already in place.
            CoroutineScope(Dispatchers.Main).launch {
                val parameter = CTRRegistrationCheckParameter()
                parameter.cardNumber = checkResponse.aliasEntryStatus
                parameter.registrationCode = checkResponse.cotraAliasEntryTransactionId
                registrationParameter.setValue(parameter)
                parameterReady.setValue(true)
            }
        }
    }
}
