/*
 * Listens to a dialog on the business remittance input screen. Cancelling returns focus to the
 * remittee account name field and opens the soft keyboard for it. Confirming does nothing.
 */
package app.ctr.callbacks

import android.content.Context
import android.view.inputmethod.InputMethodManager
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRValueIDBusinessRemitInputFragment
import ui.UtilDialogFragment

class CtrInputFocusListener(private val fragment: CTRValueIDBusinessRemitInputFragment) : UtilDialogFragment.DialogListener {
  override fun onCancel() {
    fragment.binding.txtEditRemitteeAccountNameInput.requestFocus()
    // requestFocusFromTouch also takes focus while the device is in touch mode.
    fragment.binding.txtEditRemitteeAccountNameInput.requestFocusFromTouch()
    // With no attached activity the field still takes focus, but no keyboard is requested.
    fragment.activity?.let { activity ->
      val view = fragment.binding.txtEditRemitteeAccountNameInput
      // Bring up the soft keyboard once the focus change has settled
      view.postDelayed({
        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(view, 0)
      }, 200)
    }
  }

  override fun onConfirm() {

  }

}
