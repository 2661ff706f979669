/*
 * Editor-action listener for one field in one of two fragments, chosen by kind: 0 means
 * CTRAmountInputFragment, and any other value means CTRValueIDBusinessRemitInputFragment. On the
 * Done action it hides the soft keyboard using the currently focused view's window token, then
 * clears focus from the field. Other actions are ignored. Both branches return false, so the
 * action is not consumed and the platform's default handling still runs.
 */
package app.ctr.callbacks

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import app.dialog2.BaseFragment
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRAmountInputFragment
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRValueIDBusinessRemitInputFragment
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText

class EditorDoneListener(
    private val owner: BaseFragment,
    editText: PopupEditText,
    private val kind: Int
) : TextView.OnEditorActionListener {

    /**
     * Kept as a plain EditText because clearFocus is the only call made on it.
     */
    private val editText: EditText = editText

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        when (kind) {
            0 -> {
                // Throws ClassCastException if owner's type does not match kind, so callers must
                // pass a matching pair.
                val fragment = owner as CTRAmountInputFragment
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    val activity = fragment.requireActivity()
                    // When no view has focus, hiding is skipped but the field's focus is still
                    // cleared below.
                    activity.currentFocus?.let {
                        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        manager.hideSoftInputFromWindow(it.windowToken, 0)
                    }
                    editText.clearFocus()
                }
                return false
            }
            else -> {
                // Reached for every kind other than 0, including negative values.
                val fragment = owner as CTRValueIDBusinessRemitInputFragment
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    val activity = fragment.requireActivity()
                    activity.currentFocus?.let {
                        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        manager.hideSoftInputFromWindow(it.windowToken, 0)
                    }
                    editText.clearFocus()
                }
                return false
            }
        }
    }
}
