package app.remit.handlers

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitTopMainFragment
import kotlinx.coroutines.delay
import ui.UtilDialogFragment

class NetworkDialogJob(
    private val dialog: UtilDialogFragment,
    private val fragment: RemitTopMainFragment
) {
    suspend fun run() {
        // Suspends briefly before showing the dialog.
        delay(1L)
        val fm = fragment.parentFragmentManager
        // The tag is the class name, so every UtilDialogFragment shown this way shares it.
        val simpleName = UtilDialogFragment::class.java.simpleName
        dialog.show(fm, simpleName)
    }

}
