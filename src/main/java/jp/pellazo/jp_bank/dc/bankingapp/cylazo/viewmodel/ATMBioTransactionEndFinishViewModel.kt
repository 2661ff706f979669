/*
 * Holds three text values for a finish screen, each reachable under more than one name through
 * getters that return the same LiveData.
 */
package jp.pellazo.jp_bank.dc.bankingapp.cylazo.viewmodel

import androidx.lifecycle.MutableLiveData
import app.banking.repository.RepositoryGateway
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

class ATMBioTransactionEndFinishViewModel constructor(private val repository: RepositoryGateway) : BaseViewModel() {

    val text1 = MutableLiveData<String>()
    val text2 = MutableLiveData<String>()
    val text3 = MutableLiveData<String>()

    /** The names the screen (processing number, date-time, account) and its layout use. */
    val processingNumber: MutableLiveData<String> get() = text1
    /**
     * title returns text1, as processingNumber does, so a value set through either name shows
     * under both.
     */
    val title: MutableLiveData<String> get() = text1
    val processingDateTime: MutableLiveData<String> get() = text2
    val description: MutableLiveData<String> get() = text2
    val accountIdText: MutableLiveData<String> get() = text3
    val successMessage: MutableLiveData<String> get() = text3


}
