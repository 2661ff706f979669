/*
 * Holds the deposit-finished screen's state as LiveData: a loaded flag that starts false, message,
 * title and subtitle texts, and a list of DepositFinishedItem rows, with no repository calls of
 * its own.
 */
package jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel

import androidx.activity.a0_2
import androidx.lifecycle.MutableLiveData
import app.banking.repository.RepositoryGateway
import app.detail.DepositFinishedItem
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

class MortgageDepositFinishedViewModel(private val repository: RepositoryGateway) :
    BaseViewModel() {

    val loaded = MutableLiveData<Boolean>().apply { value = false }

    val message = MutableLiveData<String>()
    val title = MutableLiveData<String>()
    val subtitle = MutableLiveData<String>()
    /** The names DepositFinishedBinding reads: the title, the message and the button's text. */
    @JvmField val titleText = title
    /**
     * These aliases are the same LiveData instances, so setting message also changes what
     * doneMessage emits.
     */
    @JvmField val doneMessage = message
    @JvmField val backButtonText = subtitle

    val depositList = MutableLiveData<MutableList<DepositFinishedItem>>().also { a0_2.i(it) }
}
