/*
 * Text watcher that copies each finished edit into the view model's confirmationNumber; the other
 * two callbacks do nothing.
 */
package app.remit.handlers

import android.text.Editable
import android.text.TextWatcher
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPPageTransferAccountInputNTAFragment

class TransferAccountInputWatcher(
    private val fragment: MPPPageTransferAccountInputNTAFragment,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }
    override fun afterTextChanged(s: Editable?) {
        // Kotlin's toString turns a null Editable into the string "null".
        fragment.viewModel.confirmationNumber.value = s.toString()
    }
}
