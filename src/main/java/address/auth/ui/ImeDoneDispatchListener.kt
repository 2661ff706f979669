/*
 * Hides the soft keyboard when the Done action fires in one of several input screens, chosen by
 * the integer type given at construction. onEditorAction casts the held fragment to that type's
 * screen class. Only for IME_ACTION_DONE does it look up the focused view in the fragment's
 * activity and ask InputMethodManager to hide the keyboard from its window. Every branch tests the
 * action id, never a key event, and every branch returns false so the text view keeps its own
 * handling.
 */
package address.auth.ui

import android.app.Activity
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.fragment.app.Fragment

import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.AddressInputFragment
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.TelNumInputFragment
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRInputAccountIdFragment
import jp.pellazo.jp_bank.dc.bankingapp.register.ui.RegisterFragment
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitDetailInputFragment
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitDetailOtherBankInputFragment
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitInputAccountIdFragment
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitToBankFragment
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTROneTimePasswordInputFragment

/**
 * TextViewのソフトウェアキーボードにおける完了ボタン押下時イベントの受信
 * fragmentはフラグメント、typeは種別
 * type
 * 0: AddressInputFragment
 * 1: TelNumInputFragment
 * 2: CTRInputAccountIdFragment
 * 3: RegisterFragment
 * 4: RemitDetailInputFragment
 * 5: RemitDetailOtherBankInputFragment
 * 6: RemitInputAccountIdFragment
 * 7: RemitToBankFragment
 * その他: CTROneTimePasswordInputFragment
 * @param fragment: 対象のフラグメント
 * @param type: type
 */
class ImeDoneDispatchListener(val fragment: Fragment, val type: Int) :
    TextView.OnEditorActionListener {
    /**
     * tv and keyEvent are never read; only imeActionId decides whether anything happens.
     */
    override fun onEditorAction(tv: TextView?, imeActionId: Int, keyEvent: KeyEvent?): Boolean {
        // The when is keyed on the constructor's type, so one instance always takes the same
        // branch whichever text view calls it.
        when (type) {
            0 -> {
                // A type that does not match the fragment throws ClassCastException here on the
                // first editor action, even when that action is not Done.
                val target = fragment as AddressInputFragment
                // Next, Go, Search and other action ids skip the hide and fall through to return
                // false.
                if (imeActionId == EditorInfo.IME_ACTION_DONE) {
                    // activity!! throws NullPointerException if the fragment has been detached by
                    // the time the action arrives.
                    val activity = target.activity!!
                    val v = activity.currentFocus
                    // currentFocus is null when no view in the window has focus; then there is no
                    // token and the keyboard is not touched.
                    if (v != null) {
                        val im = activity
                            .getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                        // Passing 0 as flags sets neither HIDE_IMPLICIT_ONLY nor HIDE_NOT_ALWAYS,
                        // so the keyboard is hidden even if the user opened it explicitly.
                        im.hideSoftInputFromWindow(v.windowToken, 0)
                    }
                }
                // false leaves the action unconsumed, so the text view's own handling still runs
                // after this.
                return false
            }
            1 -> {
                val target = fragment as TelNumInputFragment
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
            2 -> {
                val target = fragment as CTRInputAccountIdFragment
                if (imeActionId == EditorInfo.IME_ACTION_DONE) {
                    // requireActivity throws IllegalStateException rather than
                    // NullPointerException when detached; types 2, 6 and the fallback use it, the
                    // others use activity!!.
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
            // Branches 1 through 7 repeat branch 0's steps with only the cast target changed, so a
            // change to the hide logic must be made in each.
            3 -> {
                val target = fragment as RegisterFragment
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
            5 -> {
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
            6 -> {
                val target = fragment as RemitInputAccountIdFragment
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
            7 -> {
                val target = fragment as RemitToBankFragment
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
                // Any type outside 0 to 7, negatives included, ends here and must be paired with a
                // CTROneTimePasswordInputFragment.
                val target = fragment as CTROneTimePasswordInputFragment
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
        }
    }
}
