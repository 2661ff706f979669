/*
 * Holds observable state for a payback-finish screen: an item list, title, amount and date texts,
 * and detail and summary lists. No method in this class fills them.
 */
package jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.detail.PaybackItem as PaybackDetailItem
import app.detail.PaybackItem
import app.banking.repository.RepositoryGateway
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

class MortgagePaybackFinishViewModel (
        private val repository: RepositoryGateway
) : BaseViewModel() {


    // Data lists
    val paybackItems = MutableLiveData<MutableList<PaybackItem>>().apply { value = mutableListOf() }

    /**
     * Starts false. It is also reachable as isDataLoaded, so writes through either name change the
     * same LiveData.
     */
    val isLoading16 = MutableLiveData<Boolean>().apply { value = false }
    /** isLoading16 under the name the list observer resets it by. */
    val isDataLoaded: MutableLiveData<Boolean> get() = isLoading16

    /**
     * Starts false, unlike the other flags, which start as LiveData.
     */
    val isEnabled = ObservableField<Boolean>().apply { set(false) }

    val titleText = MutableLiveData<String>()
    val amountText = MutableLiveData<String>()
    val dateText = MutableLiveData<String>()

    /**
     * Both lists use the same PaybackItem type as paybackItems under an alias, and each starts
     * empty rather than null.
     */
    val detailItems = MutableLiveData<MutableList<PaybackDetailItem>>().apply { value = mutableListOf() }
    val summaryItems = MutableLiveData<MutableList<PaybackDetailItem>>().apply { value = mutableListOf() }

}
