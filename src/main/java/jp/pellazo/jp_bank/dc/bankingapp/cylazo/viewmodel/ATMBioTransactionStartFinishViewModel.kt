/*
 * Holds what a finish screen shows after a transaction starts: one flag, four texts and the table
 * rows. Several of the texts are reachable under two names through getters that return the same
 * LiveData.
 */
package jp.pellazo.jp_bank.dc.bankingapp.cylazo.viewmodel

import androidx.lifecycle.MutableLiveData
import app.atm.TableRow
import app.banking.repository.RepositoryGateway
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

class ATMBioTransactionStartFinishViewModel constructor(private val repository: RepositoryGateway) : BaseViewModel() {

    val visible = MutableLiveData<Boolean>()
    val text1 = MutableLiveData<String>()
    val text2 = MutableLiveData<String>()
    val tableRows = arrayListOf<TableRow>()
    val text3 = MutableLiveData<String>()
    val text4 = MutableLiveData<String>()

    /** The names the screen and its layout use for the same values. */
    val isStart: MutableLiveData<Boolean> get() = visible
    val processingNumber: MutableLiveData<String> get() = text1
    /**
     * firstMessage and processingNumber both return text1, and secondMessage and
     * processingDateTime both return text2, so each pair shares its value.
     */
    val firstMessage: MutableLiveData<String> get() = text1
    val processingDateTime: MutableLiveData<String> get() = text2
    val secondMessage: MutableLiveData<String> get() = text2
    val accountId: MutableLiveData<String> get() = text3
    val accountIdText: MutableLiveData<String> get() = text4

}
