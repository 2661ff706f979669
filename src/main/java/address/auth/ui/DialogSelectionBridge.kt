/*
 * Adapter click listener that stores each tapped position in the dialog's selectedIndex,
 * overwriting any earlier choice.
 */
package address.auth.ui

import address.list.AddressChangeAdapter

    class DialogSelectionBridge(
        private val dialog: AddressTelChangeDialog
    ) : AddressChangeAdapter.ItemClickListener {
        override fun onItemSelected(position: Int) {
            dialog.selectedIndex = position
        }
    }
