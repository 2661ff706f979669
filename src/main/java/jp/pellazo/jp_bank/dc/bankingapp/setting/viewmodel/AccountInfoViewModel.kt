/*
 * Holds state for an account information screen. The account and FIDO lists are plain lists, not
 * LiveData, while nickname and errorMessage are observable.
 */
package jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel

import androidx.lifecycle.MutableLiveData
import app.ctr.setting.AccountInfoItem
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.setting.data.FIDOInfo
import app.banking.repository.RepositoryGateway

class AccountInfoViewModel(
    val repository: RepositoryGateway
) : BaseViewModel() {
    @JvmField var initialized = false
    val accounts = arrayListOf<AccountInfoItem>()
    val fidoInfos = arrayListOf<FIDOInfo>()

    @JvmField val nickname = MutableLiveData<String>()
    @JvmField val errorMessage = MutableLiveData<String>()
}
