/*
 * Row state for the fixed-amount rate table, bound by NewDepositFixedAmountAdapter. It holds text
 * fields, a stage item list passed to a0_2.i when created, a background drawable and a selected
 * flag that starts false.
 */
package app.detail

import android.graphics.drawable.Drawable
import androidx.activity.a0_2
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.custom.MortgageGetTermDepositsRatesStageItem

class TermDepositRateViewModel {
    val label = MutableLiveData<String>()
    val value = MutableLiveData<String>()
    val subtitle = MutableLiveData<String>()
    val note = MutableLiveData<String>()
    val stageItems = MutableLiveData<List<MortgageGetTermDepositsRatesStageItem>>().apply { a0_2.i(this) }
    val background = ObservableField<Drawable>()
    val selected = ObservableField<Boolean>().apply { set(false) }
}
