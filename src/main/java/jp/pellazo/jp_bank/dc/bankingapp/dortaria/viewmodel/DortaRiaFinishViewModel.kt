package jp.pellazo.jp_bank.dc.bankingapp.dortaria.viewmodel

import androidx.databinding.ObservableField
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

/**
 * Each field starts null and is meant for data binding, so views update as soon as a value is set.
 */
class DortaRiaFinishViewModel : BaseViewModel() {
    val accountNumber         = ObservableField<String>()
    val issueDate             = ObservableField<String>()
    val amount                = ObservableField<String>()
    val processingNumber      = ObservableField<String>()
    val message               = ObservableField<String>()
    val isSuccess             = ObservableField<Boolean>()
}
