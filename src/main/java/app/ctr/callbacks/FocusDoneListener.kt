/*
 * Editor-action listener that hides the soft keyboard when Done is pressed in a field of one of
 * six fragments, chosen by kind: 0 branch-code input, 1 return amount, 2 other-bank remit detail,
 * 3 branch search, 4 designation amount, and any other value confirm-code input. Each branch casts
 * owner to its fragment type, then hides the input method through the activity's currently focused
 * view. Unlike EditorDoneListener, it leaves focus on the field. Every branch returns false, so
 * the action is reported as unconsumed and default handling continues.
 */
package app.ctr.callbacks

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import app.dialog2.BaseFragment
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRInputBranchCodeFragment
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui.ReturnAmountInputFragment
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitDetailOtherBankInputFragment
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitToBranchSearchFragment
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitToDesignationAmountFragment
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTRPersonalConfirmCodeInputFragment

class FocusDoneListener(
    private val owner: BaseFragment,
    private val kind: Int
) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        when (kind) {
            0 -> {
                // Throws ClassCastException when kind and owner's type disagree, so each caller
                // must pair them correctly.
                val fragment = owner as CTRInputBranchCodeFragment
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // requireActivity throws IllegalStateException if the fragment is not attached
                    // to an activity.
                    val activity = fragment.requireActivity()
                    // With no focused view there is no window token to pass, so nothing is hidden.
                    activity.currentFocus?.let {
                        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        // Flags of 0 leave out HIDE_IMPLICIT_ONLY, so the keyboard is hidden even
                        // if it was opened explicitly.
                        manager.hideSoftInputFromWindow(it.windowToken, 0)
                    }
                }
                // Returned for every actionId, not only Done.
                return false
            }
            1 -> {
                val fragment = owner as ReturnAmountInputFragment
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // If the fragment is detached, activity!! throws NullPointerException, whereas
                    // the requireActivity branches throw IllegalStateException.
                    val activity = fragment.activity!!
                    activity.currentFocus?.let {
                        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        manager.hideSoftInputFromWindow(it.windowToken, 0)
                    }
                }
                return false
            }
            2 -> {
                val fragment = owner as RemitDetailOtherBankInputFragment
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    val activity = fragment.activity!!
                    activity.currentFocus?.let {
                        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        manager.hideSoftInputFromWindow(it.windowToken, 0)
                    }
                }
                return false
            }
            3 -> {
                // Kind 3 uses the same steps as the branches above, differing only in the cast
                // target.
                val fragment = owner as RemitToBranchSearchFragment
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    val activity = fragment.activity!!
                    activity.currentFocus?.let {
                        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        manager.hideSoftInputFromWindow(it.windowToken, 0)
                    }
                }
                return false
            }
            4 -> {
                // Kind 4 gets its activity through requireActivity, like kind 0.
                val fragment = owner as RemitToDesignationAmountFragment
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    val activity = fragment.requireActivity()
                    activity.currentFocus?.let {
                        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        manager.hideSoftInputFromWindow(it.windowToken, 0)
                    }
                }
                return false
            }
            else -> {
                // Every kind outside 0 to 4, including negatives, falls through to this cast.
                val fragment = owner as CTRPersonalConfirmCodeInputFragment
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    val activity = fragment.requireActivity()
                    activity.currentFocus?.let {
                        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        manager.hideSoftInputFromWindow(it.windowToken, 0)
                    }
                }
                return false
            }
        }
    }
}
