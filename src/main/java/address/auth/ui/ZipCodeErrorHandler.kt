/*
 * Reads the fragment's current zip code from its view model. When the code passes the length
 * check, it runs ZipCodeLookupCoroutine on a new main-dispatcher scope. Otherwise it shows a
 * UtilDialogFragment built from string resources, with ZipCodeDialogCallback as a listener whose
 * actions do nothing.
 */
package address.auth.ui

import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.AddressInputFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.UtilDialogFragment

    /**
     * Runs when the zip code input job completes: an incomplete zip code shows an error dialog,
     * otherwise the address lookup is started on the main dispatcher.
     */
    class ZipCodeErrorHandler(
        private val validationEnabled: Boolean,
        private val inputFragment: AddressInputFragment
    ) : (Throwable?) -> Unit {
        /**
         * The error argument is ignored; the outcome depends only on validationEnabled and the zip
         * code.
         */
        override fun invoke(error: Throwable?) {
            // When validationEnabled is true, neither the lookup nor the dialog happens.
            if (validationEnabled) return

            // The `!!` throws NullPointerException if the value is null.
            val zipCode = inputFragment.viewModel.zipCode.value!!
            // Exactly 7 characters or an empty value starts the lookup; for example, "123456" (6)
            // or "12345678" (8) shows the error dialog instead.
            if (zipCode.length == 7 || zipCode.isEmpty()) {
                val launcher = CoroutineScope(Dispatchers.Main)
                launcher.launch { ZipCodeLookupCoroutine(inputFragment).run() }
            } else {
                // The message fills msg_common_error_005 with the zip-number and check-number
                // parameter strings.
                val message = inputFragment.getString(
                    R.string.msg_common_error_005,
                    inputFragment.resources.getString(R.string.message_parameter_zip_number),
                    inputFragment.resources.getString(R.string.message_parameter_zip_number_check_num)
                )
                val dialog = UtilDialogFragment(
                    title = inputFragment.getString(R.string.dialog_title_error),
                    message = message,
                    okBtn = inputFragment.getString(R.string.button_text_ok),
                    listener = ZipCodeDialogCallback()
                )
                dialog.show(
                    inputFragment.parentFragmentManager,
                    UtilDialogFragment::class.java.simpleName
                )
            }
        }
    }
