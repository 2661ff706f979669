/*
 * Callback that reports a loading start and the chosen AddressInputParameter.
 */
package app.text.format

import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.data.AddressInputParameter

interface AddressCallback {
    fun onLoading()
    fun onAddressSelected(param: AddressInputParameter)
}
