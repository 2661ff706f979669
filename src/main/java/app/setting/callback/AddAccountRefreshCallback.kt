/*
 * Runs the add-account form validation whenever invoked with a string, without using that string.
 */
package app.setting.callback

import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.AddAccountFragment

class AddAccountRefreshCallback(private val fragment: AddAccountFragment) :
    (String) -> Unit {
    override fun invoke(it: String) {
        fragment.validateInput()
    }
}
