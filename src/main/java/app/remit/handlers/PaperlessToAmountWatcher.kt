/*
 * Copies the transfer-to amount into the view model while the modified flag is true, and moves
 * focus on to the next field once text is entered.
 */
package app.remit.handlers

import android.text.Editable
import android.text.TextWatcher
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferToFragment

/**
 * 送金先入力：金額用TextWatcher
 */
class PaperlessToAmountWatcher(private val toFragment: TPPPaperlessTransferToFragment) : TextWatcher {

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun afterTextChanged(editable: Editable?) {
        // Throws if the modified flag is null; if it is false, the edit is ignored and
        // isNavigation stays as it is.
        if (toFragment.transferViewModel.getIsModified().value!!) {
            toFragment.transferViewModel.getTransferToAmount().value = editable.toString()
            if (editable.toString().isNotEmpty() && !toFragment.isNavigation) {
                // 入力があればフォーカスを次の入力欄へ移し、カーソルを末尾に置く
                val layBind = toFragment.mBinding
                layBind.editText4.clearFocus()
                layBind.editText2.requestFocus()
                layBind.editText2.setSelection(layBind.editText2.text.length)
            }
            // Cleared after each handled edit, so isNavigation suppresses the focus jump for one
            // edit only.
            toFragment.isNavigation = false
        }
    }
}
