/*
 * Moves focus to editText1, with the cursor after its text, once the watched text reaches the
 * fragment's kigouMaxLength.
 */
package app.ctr.callbacks

import android.text.Editable
import android.text.TextWatcher
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRInputAccountIdFragment

class AccountIdTextWatcher(private val fragment: CTRInputAccountIdFragment): TextWatcher {
  override fun afterTextChanged(s: Editable?) {
    val input = s.toString()

    if (input.length == fragment.kigouMaxLength) {
      // While isFirstTime is true a full-length text never moves focus. Every call clears the
      // flag, whatever the length.
      if (!fragment.isFirstTime) {
        fragment.binding.editText2.clearFocus()
        fragment.binding.editText1.requestFocus()
        fragment.binding.editText1.setSelection(fragment.binding.editText1.text.length)
      }
    }

    fragment.isFirstTime = false
  }

  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

  }

  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

  }

}
