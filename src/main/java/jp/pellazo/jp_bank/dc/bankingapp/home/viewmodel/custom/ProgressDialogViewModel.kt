/*
 * Holds the text a progress dialog shows, as observable LiveData.
 */
package jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.custom

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ProgressDialogViewModel() : ViewModel() {
    val message = MutableLiveData<String>()
}
