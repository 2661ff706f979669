/*
 * Hides the soft keyboard when a text field's editor action fires, for one of several input
 * screens chosen by an integer type given at construction. onEditorAction switches on type and
 * casts the held fragment to that screen's class. If the trigger matches, it asks the activity's
 * InputMethodManager to hide the keyboard from the focused view. Two screens also drop focus from
 * a named field. Every branch returns false, so the action is never marked consumed.
 */
package address.auth.ui

import android.app.Activity
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.fragment.app.Fragment

import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.AddressInputFragment
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRTelMailRemitInputFragment
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRValueIDBusinessRemitInputFragment
import jp.pellazo.jp_bank.dc.bankingapp.dortaria.ui.DortaRiaPasswordFragment
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPPageTransferAmountInputNTAFragment
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitDetailInputFragment
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitDetailOtherBankInputFragment
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitInputBranchCodeFragment
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.ATMWithdrawalLimitChangeFragment
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.AddAccountFragment

/**
 * TextViewのソフトウェアキーボードにおける完了ボタン押下時イベントの受信
 *
 * @property fragment 対象のフラグメント
 * @property type typeで対象のフラグメントを切り替える
 */
class FragmentImeDoneListener(val fragment: Fragment, val type: Int) :
    TextView.OnEditorActionListener {
    /**
     * tv is never read; the decision rests on imeActionId for most types and on keyEvent for types
     * 1 and 2.
     */
    override fun onEditorAction(tv: TextView?, imeActionId: Int, keyEvent: KeyEvent?): Boolean {
        // Types 0 through 8 each pick a screen; any other value, negatives included, falls to the
        // AddAccountFragment branch.
        when (type) {
            0 -> {
                // The cast runs before the action check, so a type that does not match the
                // fragment passed in throws ClassCastException on the first editor action of any
                // kind.
                val target = fragment as AddressInputFragment
                // Other action ids such as IME_ACTION_NEXT leave the keyboard alone but still
                // reach the return false below.
                if (imeActionId == EditorInfo.IME_ACTION_DONE) {
                    // activity!! throws NullPointerException if the fragment is no longer attached
                    // when the action arrives.
                    val activity = target.activity!!
                    val v = activity.currentFocus
                    // With no focused view there is no window token to pass, so the keyboard is
                    // left as it is.
                    if (v != null) {
                        val im = activity
                            .getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                        // Flags 0 sets neither HIDE_IMPLICIT_ONLY nor HIDE_NOT_ALWAYS, so the
                        // keyboard is hidden even if it was opened explicitly.
                        im.hideSoftInputFromWindow(v.windowToken, 0)
                    }
                }
                // Returning false lets the text view go on with its own handling of the action.
                return false
            }
            1 -> {
                val target = fragment as CTRTelMailRemitInputFragment
                // Enter
                if (keyEvent?.keyCode == KeyEvent.KEYCODE_ENTER) {
                    // requireActivity throws IllegalStateException instead of NullPointerException
                    // when detached; types 1, 2 and 7 use it, the others use activity!!.
                    val activity = target.requireActivity()
                    val v = activity.currentFocus
                    if (v != null) {
                        val im = activity
                            .getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                        im.hideSoftInputFromWindow(v.windowToken, 0)
                    }
                    // Focus is cleared only after the keyboard is hidden, because clearing it
                    // first could change the view that currentFocus returns above.
                    target.binding.instructionTipEditText2.clearFocus()
                }
                return false
            }
            2 -> {
                val target = fragment as CTRValueIDBusinessRemitInputFragment
                // Enter
                if (keyEvent?.keyCode == KeyEvent.KEYCODE_ENTER) {
                    val activity = target.requireActivity()
                    val v = activity.currentFocus
                    if (v != null) {
                        val im = activity
                            .getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                        im.hideSoftInputFromWindow(v.windowToken, 0)
                    }
                    // Same Enter handling as type 1, but the field that loses focus is editText1.
                    target.binding.editText1.clearFocus()
                }
                return false
            }
            // Types 3 through 8 and the fallback repeat type 0's steps with only the cast target
            // changed, so any change to the hide logic must be made in each branch.
            3 -> {
                val target = fragment as DortaRiaPasswordFragment
                if (imeActionId == EditorInfo.IME_ACTION_DONE) {
                    val activity = target.activity!!
                    val v = activity.currentFocus
                    if (v != null) {
                        val im = activity
                            .getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                        im.hideSoftInputFromWindow(v.windowToken, 0)
                    }
                }
                return false
            }
            4 -> {
                val target = fragment as MPPPageTransferAmountInputNTAFragment
                if (imeActionId == EditorInfo.IME_ACTION_DONE) {
                    val activity = target.activity!!
                    val v = activity.currentFocus
                    if (v != null) {
                        val im = activity
                            .getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                        im.hideSoftInputFromWindow(v.windowToken, 0)
                    }
                }
                return false
            }
            5 -> {
                val target = fragment as RemitDetailInputFragment
                if (imeActionId == EditorInfo.IME_ACTION_DONE) {
                    val activity = target.activity!!
                    val v = activity.currentFocus
                    if (v != null) {
                        val im = activity
                            .getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                        im.hideSoftInputFromWindow(v.windowToken, 0)
                    }
                }
                return false
            }
            6 -> {
                val target = fragment as RemitDetailOtherBankInputFragment
                if (imeActionId == EditorInfo.IME_ACTION_DONE) {
                    val activity = target.activity!!
                    val v = activity.currentFocus
                    if (v != null) {
                        val im = activity
                            .getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                        im.hideSoftInputFromWindow(v.windowToken, 0)
                    }
                }
                return false
            }
            7 -> {
                val target = fragment as RemitInputBranchCodeFragment
                if (imeActionId == EditorInfo.IME_ACTION_DONE) {
                    val activity = target.requireActivity()
                    val v = activity.currentFocus
                    if (v != null) {
                        val im = activity
                            .getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                        im.hideSoftInputFromWindow(v.windowToken, 0)
                    }
                }
                return false
            }
            8 -> {
                val target = fragment as ATMWithdrawalLimitChangeFragment
                if (imeActionId == EditorInfo.IME_ACTION_DONE) {
                    val activity = target.activity!!
                    val v = activity.currentFocus
                    if (v != null) {
                        val im = activity
                            .getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                        im.hideSoftInputFromWindow(v.windowToken, 0)
                    }
                }
                return false
            }
            else -> {
                // Reached for type 9 and above or any negative type; the keyboard is hidden only
                // on IME_ACTION_DONE.
                val target = fragment as AddAccountFragment
                if (imeActionId == EditorInfo.IME_ACTION_DONE) {
                    val activity = target.activity!!
                    val v = activity.currentFocus
                    if (v != null) {
                        val im = activity
                            .getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                        im.hideSoftInputFromWindow(v.windowToken, 0)
                    }
                }
                return false
            }
        }
    }
}
