/*
 * Copies the text of the account input field into the fragment's view model customerNumber each
 * time editing finishes; only afterTextChanged has an effect.
 */
package app.remit.handlers

import android.text.Editable
import android.text.TextWatcher
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPPageTransferAccountInputNTAFragment

/**
 * 口座入力画面のテキスト監視
 */
class AccountInputTextWatcher2(
    private val fragment: MPPPageTransferAccountInputNTAFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // Runs after every edit, so customerNumber always holds the whole current field text, not
        // just the changed part.
        fragment.viewModel.customerNumber.value = s.toString()
    }
}
