/*
 * A dialog listener for the other-bank input screen. On cancel it puts focus back on editText2
 * and, 200 ms later, posts a UiRunnable on that field. Confirm does nothing.
 */
package app.ctr.callbacks

import app.dispatch3.UiRunnable
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTROtherBankInputInfoFragment
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.editText2
import ui.UtilDialogFragment

class OtherBankInputFocusTask(
    private val fragment: CTROtherBankInputInfoFragment
) : UtilDialogFragment.DialogListener {

    override fun onCancel() {
        val binding = fragment.mBinding
        // Return focus to the input field
        binding.editText2.run {
            requestFocus()
            requestFocusFromTouch()
        }
        // The delayed post is skipped when the fragment has no activity.
        fragment.activity?.let { act ->
            binding.editText2.run {
                postDelayed(
                    UiRunnable(0x10, act, this),
                    200L
                )
            }
        }
    }

    override fun onConfirm() {}
}
