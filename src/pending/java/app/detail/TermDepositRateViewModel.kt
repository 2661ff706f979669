package app.detail

import android.graphics.drawable.Drawable
import androidx.activity.a0_2
import androidx.databinding.ObservableField
import androidx.lifecycle.s_2
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.custom.MortgageGetTermDepositsRatesStageItem

/**
 * Row model for the fixed-amount rate table. selected starts false; background stays null unless
 * something sets it.
 */
class TermDepositRateViewModel {
    val label = s_2<String>()
    val value = s_2<String>()
    val subtitle = s_2<String>()
    val note = s_2<String>()
    val stageItems = s_2<List<MortgageGetTermDepositsRatesStageItem>>().apply { a0_2.i(this) }
    val background = ObservableField<Drawable>()
    val selected = ObservableField<Boolean>().apply { set(false) }
}
