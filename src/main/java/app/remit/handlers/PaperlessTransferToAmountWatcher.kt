/*
 * Text watcher that ignores the before- and during-change callbacks and, after each edit, copies
 * the field's whole text into the view model's subscriberName value.
 */
package app.remit.handlers

import android.text.Editable
import android.text.TextWatcher
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferToChangeFragment

class PaperlessTransferToAmountWatcher(private val fragment: TPPPaperlessTransferToChangeFragment) : TextWatcher {
    override fun beforeTextChanged(editable: CharSequence?, start: Int,
        count: Int,
        after: Int) {
        return
    }
    override fun onTextChanged(editable: CharSequence?, start: Int,
        count: Int,
        after: Int) {
        return
    }

    override fun afterTextChanged(it: Editable?) {
        // A null Editable becomes the string "null" here, because Kotlin's toString on a nullable
        // receiver never returns null.
        fragment.paperlessViewModel.subscriberName.value = it.toString()
    }
}
