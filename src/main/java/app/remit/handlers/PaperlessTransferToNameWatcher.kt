package app.remit.handlers

import android.text.Editable
import android.text.TextWatcher
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferToChangeFragment

class PaperlessTransferToNameWatcher(private val fragment: TPPPaperlessTransferToChangeFragment) : TextWatcher {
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
        // Pushes the whole current text after every edit, so payeeNumber mirrors the field
        // instead of receiving deltas.
        fragment.paperlessViewModel.payeeNumber.value = it.toString()
    }
}
