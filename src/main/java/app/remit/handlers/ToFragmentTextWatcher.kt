/*
 * Text watcher that copies each finished edit into the transfer view model's inputValue live
 * value; the other callbacks do nothing.
 */
package app.remit.handlers

import android.text.Editable
import android.text.TextWatcher
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferToFragment

class ToFragmentTextWatcher(val fragment: TPPPaperlessTransferToFragment) :TextWatcher{
    override fun beforeTextChanged(text: CharSequence?, bool: Int, int: Int, int1: Int) {

    }

    override fun onTextChanged(text: CharSequence?, bool: Int, int: Int, int1: Int) {

    }

    override fun afterTextChanged(editable: Editable?) {
        // A null editable is stored as the text "null", through Kotlin's nullable toString.
        fragment.transferViewModel.inputValue.value=editable.toString()
    }

}
