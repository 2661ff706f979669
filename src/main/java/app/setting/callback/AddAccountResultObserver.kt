/*
 * Copies the pin of a non-null UserRecord into the view model's pin value; null leaves it
 * unchanged.
 */
package app.setting.callback

import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.AddAccountFragment
import model.UserRecord

class AddAccountResultObserver(private val fragment: AddAccountFragment) :
    (UserRecord?) -> Unit {
    override fun invoke(result: UserRecord?) {
        if (result != null) {
            fragment.viewModel.pin.value = result.pin
        }
    }
}
