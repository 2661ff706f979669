/*
 * Holds the account entries for a selection screen, a flag for whether any exist, and the current
 * choice.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel

import androidx.lifecycle.MutableLiveData
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import app.banking.repository.RepositoryGateway

class KSLAccountSelectionViewModel(
    val repository: RepositoryGateway
) : BaseViewModel() {

    /**
     * A plain list rather than LiveData, so changing it notifies no observers.
     */
    val accounts = ArrayList<app.screen.state.PageState>()
    val hasAccounts: MutableLiveData<Boolean> = MutableLiveData<Boolean>()


    val selectedAccountId: MutableLiveData<String?> = MutableLiveData<String?>()
    /**
     * -1 means nothing is selected yet.
     */
    var selectedIndex: Int = -1

    /** The screen's transition code (RemitPageType), which the fragment stores in selectedAccountId. */
    val transitionType: MutableLiveData<String?> get() = selectedAccountId
}
