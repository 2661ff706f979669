/*
 * Holds the processing number, processing date-time and table rows shown after an apply finishes,
 * each also reachable under a layout name.
 */
package jp.pellazo.jp_bank.dc.bankingapp.cylazo.viewmodel

import androidx.lifecycle.MutableLiveData
import app.atm.TableRow
import app.banking.repository.RepositoryGateway
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

class ATMBioUseApplyFinishViewModel (private val repository: RepositoryGateway) : BaseViewModel() {

    val text1 = MutableLiveData<String>()
    val text2 = MutableLiveData<String>()
    val tableRows = arrayListOf<TableRow>()

    /** The names the screen and its layout use: processing number, date-time and the rows. */
    val processingNumber: MutableLiveData<String> get() = text1
    val textPrimaryText: MutableLiveData<String> get() = text1
    val processingDateTime: MutableLiveData<String> get() = text2
    val textSecondaryText: MutableLiveData<String> get() = text2
    /**
     * items returns the tableRows list itself, so rows added through either name appear under
     * both.
     */
    val items: ArrayList<TableRow> get() = tableRows


}
