package app.pattern

import jp.pellazo.jp_bank.dc.bankingapp.pincode.ui.PatternFragment
import navigation.ViewNavigation
import navigation.navigateBack
import ui.UtilDialogFragment

/**
 * DialogListener that navigates back on both confirm and cancel.
 */
class NavigateUpListener(
    val fragment: PatternFragment,
) : UtilDialogFragment.DialogListener {

    /**
     * Both buttons go back one step. Each throws if the fragment's binding is null when pressed.
     */
    override fun onConfirm() {
        ViewNavigation.findController(fragment.binding!!.root).navigateBack()
    }

    override fun onCancel() {
        ViewNavigation.findController(fragment.binding!!.root).navigateBack()
    }
}
