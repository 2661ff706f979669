package jp.pellazo.jp_bank.dc.bankingapp.viewmodel

import androidx.lifecycle.MutableLiveData
import app.balance.ActionHandler
import app.text.format.ApiEndpoint
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

/**
 * MainActivity の ViewModel
 *
 * Holds what the side menu and its header show: the user's name and the data the menu entries
 * look up (e.g. the overdraft accounts), read from the handler on [loadData].
 */
class MainViewModel(private val handler: ActionHandler) : BaseViewModel() {

    /** The drawer header's top offset: status bar height plus margin (see HeaderLayoutListener). */
    val balanceAmount = androidx.lifecycle.MutableLiveData<Float>()

    /** Name shown in the drawer header. */
    val accountName = MutableLiveData<String>()

    /** Data read by [loadData], by the endpoint it was read for. */
    val responses: HashMap<ApiEndpoint, Any> = HashMap()

    /** Reads the menu's data and the header name. */
    fun loadData() {
        // The handler (AppActionDispatcher) serves them as OVERDRAFT_BALANCE and
        // JP_BANK_DIRECT_PLUS_BALANCE (the accounts not yet passbook-less).
        responses[ApiEndpoint.OVERDRAFT_ACCOUNTS] = handler.query(ApiEndpoint.OVERDRAFT_BALANCE)
        responses[ApiEndpoint.PASSBOOK_ACCOUNTS] = handler.query(ApiEndpoint.JP_BANK_DIRECT_PLUS_BALANCE)
        loadAccountName()
    }

    /** Reads the user's name again (each time the drawer opens or the screen resets). */
    fun loadAccountName() {
        accountName.value = handler.query(ApiEndpoint.USER_NAME) as? String ?: ""
    }
}
