/*
 * Writes the transfer-to name field's text into the view model, but only while the view model's
 * modified flag is true; other edits leave the stored name unchanged.
 */
package app.remit.handlers

import android.text.Editable
import android.text.TextWatcher
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferToFragment

class PaperlessToFieldWatcher(private val toFragment: TPPPaperlessTransferToFragment) : TextWatcher {

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    // ユーザの最終の入力を取得する
    override fun afterTextChanged(editable: Editable?) {
        // Throws if the modified flag has no value.
        if (toFragment.transferViewModel.getIsModified().value!!) {
            // 更新後の値をViewModelに渡す
            val inputC = editable.toString()
            toFragment.transferViewModel.getTransferToName().value = inputC
        }
    }
}
