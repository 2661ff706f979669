/*
 * Editor action listener shared by two fragments, with kind choosing the cast: 0 means the owner
 * is the other-bank branch search fragment, and any other value means the business select
 * fragment. In both branches the Done action hides the soft keyboard for the currently focused
 * view and then clears focus from the wrapped edit text. It always returns false, so the action is
 * not consumed and default IME handling still runs.
 */
package app.ctr.callbacks

import android.view.KeyEvent
import android.widget.EditText
import android.widget.TextView
import android.view.inputmethod.InputMethodManager
import android.view.inputmethod.EditorInfo
import app.dialog2.BaseFragment
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTROtherBankBranchSearchFragment
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRValueIDBusinessSelectFragment
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText

class EditorActionListener(val owner: BaseFragment, editText: PopupEditText, val kind: Int) : TextView.OnEditorActionListener {
    /**
     * The PopupEditText is held as a plain EditText because only clearFocus is called on it.
     */
    val editText: EditText = editText

    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // A kind that does not match the owner's real type makes the cast throw
        // ClassCastException.
        when (kind) {
            0 -> {
                val fragment = owner as CTROtherBankBranchSearchFragment
                val i1 = CTROtherBankBranchSearchFragment.initialFlag
                // Other actions skip straight to
                // returning false.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    val activity = fragment.requireActivity()
                    val currentFocus = activity.currentFocus
                    // With no focused view there is no window token to hide the keyboard from, so
                    // only the focus clearing below happens.
                    if (currentFocus != null) {
                        // The literal is the value of Context.INPUT_METHOD_SERVICE.
                        val imm = activity.getSystemService("input_method") as InputMethodManager
                        imm.hideSoftInputFromWindow(currentFocus.windowToken, 0)
                    }
                    editText.clearFocus()
                }
                return false
            }
            else -> {
                val fragment = owner as CTRValueIDBusinessSelectFragment
                val i2 = fragment.mViewModel.selectedIndex.value
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    val activity = fragment.requireActivity()
                    val currentFocus = activity.currentFocus
                    if (currentFocus != null) {
                        val imm = activity.getSystemService("input_method") as InputMethodManager
                        imm.hideSoftInputFromWindow(currentFocus.windowToken, 0)
                    }
                    editText.clearFocus()
                }
                return false
            }
        }
    }
}
