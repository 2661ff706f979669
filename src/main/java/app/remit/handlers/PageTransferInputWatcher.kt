/*
 * Copies the field's text into the view model's customerNumber after each edit; the before and
 * during callbacks are empty.
 */
package app.remit.handlers

import android.text.Editable
import android.text.TextWatcher
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPPageTransferInputGovmentFragment

class PageTransferInputWatcher(
    val fragment: MPPPageTransferInputGovmentFragment
) : TextWatcher {

   override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // A null Editable becomes the string "null" through Kotlin's nullable toString.
        fragment.viewModel.customerNumber.value = s.toString()
    }
}
