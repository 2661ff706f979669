/*
 * Text watcher that, while input is enabled, mirrors each edit into payeeName. Once five
 * characters are typed, it moves focus from editText1 to editText4 and puts the cursor at the end.
 */
package app.remit.handlers

import android.text.Editable
import android.text.TextWatcher
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferToFragment

class PaperlessTransferToWatcher(
    private val fragment: TPPPaperlessTransferToFragment,

) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

    override fun afterTextChanged(s: Editable?) {
        // Throws if inputEnabled holds null; when it is false the edit is ignored entirely.
        val inputEnabled = fragment.transferViewModel.inputEnabled.value!!

        if(inputEnabled){
            fragment.transferViewModel.payeeName.value = s.toString()
            if (s.toString().length == 5 && !fragment.isSubmitting) {
                fragment.mBinding.editText1.clearFocus()
                fragment.mBinding.editText4.requestFocus()
                fragment.mBinding.editText4.setSelection(fragment.mBinding.editText4.text.length)
            }
            // Cleared after every enabled edit, so isSubmitting suppresses the focus jump for one
            // change only.
            fragment.isSubmitting = false
        }
    }
}
