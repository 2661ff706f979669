/*
 * Holds a regain index, a regained flag and an error message as LiveData, with init giving the
 * index -1 and the flag false.
 */
package jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel

import androidx.lifecycle.MutableLiveData
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import app.banking.repository.RepositoryGateway

class RegainTransactionViewModel(
    val repository: RepositoryGateway
) : BaseViewModel() {
    /**
     * The JvmName keeps this getter from clashing with getRegainIndex() below on the JVM.
     */
    @get:JvmName("getRegainIndexLiveData") val regainIndex = MutableLiveData<Int>()

    val isRegained = MutableLiveData<Boolean>()

    val errorMessage = MutableLiveData<String>()

    // Khởi tạo ViewModel với default values
    init {
        regainIndex.value = -1
        isRegained.value = false
    }

    /**
     * init set the value, so the !! throws only if null is set later.
     */
    fun getRegainIndex(): Int = regainIndex.value!!
}
