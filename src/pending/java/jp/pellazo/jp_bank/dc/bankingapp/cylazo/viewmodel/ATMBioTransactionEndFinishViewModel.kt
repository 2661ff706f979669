package jp.pellazo.jp_bank.dc.bankingapp.cylazo.viewmodel

import androidx.lifecycle.MutableLiveData
import app.banking.repository.RepositoryGateway
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

/**
 * Display state only: three text values, with no calls made through repository.
 */
class ATMBioTransactionEndFinishViewModel constructor(private val repository: RepositoryGateway) : BaseViewModel() {

    val text1 = MutableLiveData<String>()
    val text2 = MutableLiveData<String>()
    val text3 = MutableLiveData<String>()


}
