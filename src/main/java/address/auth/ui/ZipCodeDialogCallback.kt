/*
 * Listener for the zip code error dialog; both of its callbacks are empty.
 */
package address.auth.ui

import ui.UtilDialogFragment

    class ZipCodeDialogCallback : UtilDialogFragment.DialogListener {
        override fun onConfirm() {
        }

        override fun onCancel() {
        }
    }
