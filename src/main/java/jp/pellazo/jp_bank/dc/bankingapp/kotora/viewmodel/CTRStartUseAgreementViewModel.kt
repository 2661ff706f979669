/*
 * Holds the state of the usage-agreement screen: whether the agreement box is checked, whether
 * submission has started, and the edit-account response from the backend. Both flags begin as
 * false.
 */
package jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel

import androidx.lifecycle.MutableLiveData
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostCTRAccountsEditAccountResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import app.banking.repository.RepositoryGateway as ApiRepository

class CTRStartUseAgreementViewModel(
    val repository: ApiRepository
) : BaseViewModel() {
    /** Agreement check flag. */
    val agreementChecked = MutableLiveData<Boolean>()
    /** Submit-started flag. */
    val submitting = MutableLiveData<Boolean>()
    /** The backend response data. */
    val editAccountResponse = MutableLiveData<PostCTRAccountsEditAccountResponse?>()

    /**
     * postValue is used, so the false defaults show up later on the main thread. Until then both
     * flags read as null.
     */
    init {
        agreementChecked.postValue(false)
        submitting.postValue(false)
    }

}
