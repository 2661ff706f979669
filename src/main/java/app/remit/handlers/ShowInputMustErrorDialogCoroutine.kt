/*
 * After a 100 ms pause, this coroutine step builds an error dialog with a title, a message and an
 * OK button, then hands it with the parent fragment manager to b_2.e.
 */
package app.remit.handlers

import androidx.activity.b_2
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.KSLAccountSelectionFragment
import kotlinx.coroutines.delay
import ui.UtilDialogFragment

class ShowInputMustErrorDialogCoroutine(private val fragment: KSLAccountSelectionFragment) {
    suspend fun invokeSuspend() {
        delay(100)
        val dialog = UtilDialogFragment(fragment.getString(R.string.dialog_title_out_of_read),
            fragment.getString(R.string.msg_vpy_00_03_error_001),
            fragment.getString(R.string.button_text_ok),
            listener = NavigateToAgencyInputCallback(fragment))
        val parentFragmentManager = fragment.parentFragmentManager
        b_2.e(parentFragmentManager,
            "getParentFragmentManager(...)",
            UtilDialogFragment::class.java,
            dialog,
            parentFragmentManager)
    }
}
