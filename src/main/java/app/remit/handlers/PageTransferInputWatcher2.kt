/*
 * Copies each edit of the watched text field into the fragment view model's confirmationNumber,
 * replacing the previous value every time.
 */
package app.remit.handlers

import android.text.Editable
import android.text.TextWatcher
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPPageTransferInputNoneGovmentFragment

class PageTransferInputWatcher2(
    val fragment: MPPPageTransferInputNoneGovmentFragment
) : TextWatcher {

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
        // do nothing
    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        // do nothing
    }

    override fun afterTextChanged(editable: Editable?) {
        // Runs after every change, so confirmationNumber holds the whole current text, not just
        // the part that was edited.
        fragment.viewModel.confirmationNumber.value = editable.toString()
    }

}
