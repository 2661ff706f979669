/*
 * Holds the display state for the finished maturity-handling change: a header, an amount and a
 * date as text LiveData, plus a list of change rows. Nothing in this class assigns these values.
 */
package jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel

import androidx.activity.a0_2
import androidx.lifecycle.MutableLiveData
import app.banking.repository.RepositoryGateway as ApiRepository
import app.detail.MaturityChangeRow
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

/**
 * 満期日取扱変更完了画面のViewModelです。
 */
class MortgageMaturityHandlingChangeFinishViewModel(
    private val repository: ApiRepository
) : BaseViewModel() {

    val headerText: MutableLiveData<String> = MutableLiveData()
    val amountText: MutableLiveData<String> = MutableLiveData()
    val dateText: MutableLiveData<String> = MutableLiveData()
    val itemList: MutableLiveData<MutableList<MaturityChangeRow>> = MutableLiveData<MutableList<MaturityChangeRow>>().apply { a0_2.i(this) }

}
