/*
 * Revalidates the add-account form on each name change, ignoring the text passed in.
 */
package app.setting.callback

import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.AddAccountFragment

class AddAccountNameCallback(private val fragment: AddAccountFragment) :
    (String) -> Unit {
    override fun invoke(it: String) {
        fragment.validateInput()
    }
}
