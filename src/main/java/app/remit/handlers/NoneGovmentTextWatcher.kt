/*
 * Text watcher that copies each finished edit of the field into the view model's customerNumber
 * live value.
 */
package app.remit.handlers

import android.text.Editable
import android.text.TextWatcher
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPPageTransferInputNoneGovmentFragment

class NoneGovmentTextWatcher(val fragment: MPPPageTransferInputNoneGovmentFragment):TextWatcher {
    override fun beforeTextChanged(v: CharSequence?, p: Int, c: Int, a: Int) {}

    override fun onTextChanged(v: CharSequence?, p: Int, c: Int, b: Int)  {}

    override fun afterTextChanged(editable: Editable?) {
        // A null editable is stored as the text "null", because Kotlin's nullable toString is
        // used.
        fragment.viewModel
            .customerNumber.value=editable.toString()
    }
}
