/*
 * Holds a visibility flag, false at first, and an optional message for a declaration error screen
 * to bind to.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

class FELNonResidentDeclarationErrorViewModel : BaseViewModel() {
    
    val isVisible = ObservableField(false)
    val errorMessage: MutableLiveData<String?> = MutableLiveData()

}
