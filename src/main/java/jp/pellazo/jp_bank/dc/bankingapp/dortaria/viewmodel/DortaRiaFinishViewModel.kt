/*
 * Holds observable strings and a success flag for a result screen to bind to. Nothing here sets
 * them, so each field stays null until a caller sets it.
 */
package jp.pellazo.jp_bank.dc.bankingapp.dortaria.viewmodel

import androidx.databinding.ObservableField
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

class DortaRiaFinishViewModel : BaseViewModel() {
    @JvmField val accountNumber         = ObservableField<String>()
    @JvmField val issueDate             = ObservableField<String>()
    @JvmField val amount                = ObservableField<String>()
    @JvmField val processingNumber      = ObservableField<String>()
    @JvmField val message               = ObservableField<String>()
    /**
     * An unset ObservableField<Boolean> reads as null, so a binding sees neither true nor false
     * until a value is set.
     */
    @JvmField val isSuccess             = ObservableField<Boolean>()
}
