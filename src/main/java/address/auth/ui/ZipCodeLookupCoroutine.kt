/*
 * Resets the view model's fields, then starts the zip code lookup, in that order.
 */
package address.auth.ui

import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.AddressInputFragment

class ZipCodeLookupCoroutine(val fragment: AddressInputFragment) {
    fun run() {
        fragment.viewModel.resetFields()
        fragment.viewModel.lookupZipCode()
    }
}
