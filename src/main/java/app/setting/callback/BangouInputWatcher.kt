/*
 * On each text change, moves focus to bangouEditText once the input is exactly five characters
 * long, then revalidates the form.
 */
package app.setting.callback

import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.AddAccountFragment

class BangouInputWatcher(private val fragment: AddAccountFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        if (it.length == 5) {
            fragment.bangouEditText.requestFocus()
        }
        fragment.validateInput()
    }
}
