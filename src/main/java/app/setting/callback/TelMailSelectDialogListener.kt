package app.setting.callback

import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTRTelMailSelectFragment
import ui.UtilDialogFragment

/**
 * Dialog listener for the confirmation dialog shown by [CTRTelMailSelectFragment].
 *
 * [onConfirm] does nothing; [onCancel] (the button that shows okBtn, "change") navigates on via
 * [CTRTelMailSelectFragment.navigateToPublish].
 */
class TelMailSelectDialogListener(private val fragment: CTRTelMailSelectFragment) :
    UtilDialogFragment.DialogListener {

    /** No-op. */
    override fun onConfirm() {
        // Intentionally empty.
    }

    /**
     * Navigates via [CTRTelMailSelectFragment.navigateToPublish].
     */
    override fun onCancel() {
        fragment.navigateToPublish(fragment)
    }
}
