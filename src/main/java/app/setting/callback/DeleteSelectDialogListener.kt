/*
 * Deletes the entry whose id is in the fragment's selectParameter when the dialog's delete button
 * is pressed; confirming does nothing.
 */
package app.setting.callback

import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTRTelMailDeleteSelectFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.UtilDialogFragment

internal class DeleteSelectDialogListener(
    private val fragment: CTRTelMailDeleteSelectFragment
) : UtilDialogFragment.DialogListener {
    /** The dialog's "delete" (the button that shows okBtn). */
    override fun onCancel() {
        // Launches in a new IO-dispatcher scope, so onCancel returns at once and the deletion runs
        // off the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            fragment.getDeleteViewModel().deleteSelected(fragment.selectParameter.id)
        }
    }

    override fun onConfirm() {
    }
}
