package app.pattern

import jp.pellazo.jp_bank.dc.bankingapp.pincode.ui.PinCodeFragment
import navigation.NavigationUtil
import ui.UtilDialogFragment

/**
 * DialogListener of the "PIN code turned on" notice: both buttons go back one step, as the
 * pattern screen's NavigateUpListener does. Each throws if the fragment's binding is null.
 */
class PinCodeSuccessDialogListener(
    val fragment: PinCodeFragment,
) : UtilDialogFragment.DialogListener {

    override fun onConfirm() {
        NavigationUtil.findNavController(fragment.binding!!.root).navigateUp()
    }

    override fun onCancel() {
        NavigationUtil.findNavController(fragment.binding!!.root).navigateUp()
    }
}
