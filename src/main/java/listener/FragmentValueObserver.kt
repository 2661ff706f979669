package listener

import androidx.lifecycle.Observer
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.AddressInputFragment

/**
 * Observes one text field of the address input screen; mode picks the field. 0: the postal code,
 * which decides whether all seven digits are in; 1: the first address line, which decides
 * whether the next button may be enabled.
 */
class FragmentValueObserver(private val fragment: AddressInputFragment, private val mode: Int) :
    Observer<String> {
    override fun onChanged(value: String) {
        when (mode) {
            0 -> fragment.viewModel.onPostalCodeChanged()
            else -> fragment.viewModel.updateSubmitEnabled()
        }
    }
}
