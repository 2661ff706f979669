/*
 * Hides the soft keyboard and drops focus from a popup edit text when the user presses the done
 * action. The kind value picks which fragment type the owner is cast to: 0 for the input info
 * screen, 1 for the bank select screen, and anything else for the tel/mail remit input screen. All
 * three branches then run the same steps.
 */
package app.ctr.callbacks

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import app.dialog2.BaseFragment
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTROtherBankInputInfoFragment
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTROtherBankSelectFragment
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRTelMailRemitInputFragment
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText

/**
 * On the IME done action, hides the soft keyboard and clears the edit text's focus;
 * [kind] tells which fragment owns the edit text.
 */
class PopupEditorActionListener(
    private val owner: BaseFragment,
    private val editText: PopupEditText,
    private val kind: Int
) : TextView.OnEditorActionListener {
    @Override
    override fun onEditorAction(tv: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Every branch returns false, so the action is never reported as consumed and the default
        // editor handling still runs.
        return when (kind) {
            0 -> {
                // Throws a ClassCastException if the owner passed with kind 0 is not this fragment
                // type.
                val frag = owner as CTROtherBankInputInfoFragment
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    val activity = frag.requireActivity()
                    // The keyboard is hidden only when the activity has a focused view, because
                    // its window token is needed; the flags value 0 requests no special hiding
                    // behaviour.
                    activity.getCurrentFocus()?.let { view ->
                        (activity.getSystemService("input_method") as InputMethodManager)
                            .hideSoftInputFromWindow(view.windowToken, 0)
                    }
                    // Focus is cleared even when no focused view was found above.
                    editText.clearFocus()
                }
                false
            }
            1 -> {
                val frag = owner as CTROtherBankSelectFragment
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    val activity = frag.requireActivity()
                    activity.getCurrentFocus()?.let { view ->
                        (activity.getSystemService("input_method") as InputMethodManager)
                            .hideSoftInputFromWindow(view.windowToken, 0)
                    }
                    editText.clearFocus()
                }
                false
            }
            else -> {
                // Any kind other than 0 or 1 ends here, so the owner must be this fragment type.
                val frag = owner as CTRTelMailRemitInputFragment
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    val activity = frag.requireActivity()
                    activity.getCurrentFocus()?.let { view ->
                        (activity.getSystemService("input_method") as InputMethodManager)
                            .hideSoftInputFromWindow(view.windowToken, 0)
                    }
                    editText.clearFocus()
                }
                false
            }
        }
    }
}
