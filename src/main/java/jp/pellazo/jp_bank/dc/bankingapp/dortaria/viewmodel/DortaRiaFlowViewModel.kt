/*
 * Shares a processing flag and an error text as LiveData; both stay null until a caller posts a
 * value.
 */
package jp.pellazo.jp_bank.dc.bankingapp.dortaria.viewmodel

import androidx.lifecycle.MutableLiveData
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

class DortaRiaFlowViewModel : BaseViewModel() {
    val isProcessing = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()
}
