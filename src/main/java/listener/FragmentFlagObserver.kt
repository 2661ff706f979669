package listener

import androidx.lifecycle.Observer
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.AddressInputFragment

/**
 * Observes one flag of the address input screen; mode picks the flag. 0: all seven digits of the
 * postal code are in, so the postal code field gives up focus, which starts the address lookup
 * as leaving the field does; 1: the next button follows whether the input is complete.
 */
class FragmentFlagObserver(private val fragment: AddressInputFragment, private val mode: Int) :
    Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        when (mode) {
            0 -> if (value) fragment.zipCodeEdit.clearFocus()
            // The binding's second button (buttonBack) is the layout's next button.
            else -> fragment.binding.buttonBack.isEnabled = value
        }
    }
}
