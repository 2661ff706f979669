package jp.pellazo.jp_bank.dc.bankingapp.cylazo.viewmodel

import androidx.lifecycle.MutableLiveData
import app.atm.TableRow
import app.banking.repository.RepositoryGateway
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAccountsResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

/**
 * Display state for the menu screen, with no requests made here. tableRows, items and pendingItems
 * are plain lists, so changes to them are not observed the way the LiveData fields are.
 */
class ATMBioMenuViewModel constructor(private val repository: RepositoryGateway) : BaseViewModel() {

    var accountsResponse: GetAccountsResponse? = null
    val title = MutableLiveData<String>()
    val visible1 = MutableLiveData<Boolean>()
    val visible2 = MutableLiveData<Boolean>()
    val visible3 = MutableLiveData<Boolean>()
    val visible4 = MutableLiveData<Boolean>()
    val tableRows = arrayListOf<TableRow>()
    val subtitle = MutableLiveData<String>()
    val items = arrayListOf<Any>()
    val pendingItems = arrayListOf<Any>()
    val errorMessage = MutableLiveData<String>()

    /** The menu screen's names: the selected account and the flags behind the apply, start and finish buttons. */
    var selectedAccount: GetAccountsResponse?
        get() = accountsResponse
        set(value) { accountsResponse = value }
    val isFooterVisible: MutableLiveData<Boolean> get() = visible1
    val isStartEnabled: MutableLiveData<Boolean> get() = visible2
    val isReduceMaxEnabled: MutableLiveData<Boolean> get() = visible4
    /** The layout's names for visible1..4 in order: apply (and footer/repeal), start, status, finish/postpone. */
    @JvmField val applyVisible = visible1
    @JvmField val startVisible = visible2
    @JvmField val statusVisible = visible3
    @JvmField val transactionFinishVisible = visible4
    /** [isLoading] (the screen has been entered) under the menu screen's name. */
    var initialized: Boolean
        get() = isLoading
        set(value) { isLoading = value }
    /** The accounts the menu shows and the ids a refresh asks for. */
    val accountList = arrayListOf<GetAccountsResponse>()
    val accountIds = arrayListOf<String>()
    /** The selected account's ATM biometric status, its id and the id as displayed. */
    val statusCode = MutableLiveData<String>()
    val accountIdData = MutableLiveData<String>()
    val displayAccountId = MutableLiveData<String>()

}
