/*
 * Treats a back press on the address search fragment as a close click on its binding's root view.
 */
package address.auth.ui

import handler.BackPressCallback
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.AddressSearchFragment

    class AddressSearchCallback(private val fragment: AddressSearchFragment) : BackPressCallback {
        override fun onBackPressed() {
            fragment.onCloseClick(fragment.binding.root)
        }
    }
