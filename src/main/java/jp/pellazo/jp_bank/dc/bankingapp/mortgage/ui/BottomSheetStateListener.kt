/*
 * Ends the basis-money selection as a cancel when its bottom sheet collapses: the listener's
 * onCancel runs first, then the dialog is dismissed.
 */
package jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui

import android.annotation.SuppressLint
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetStateListener(private val dialogFragment: MortgageBasisMoneySelectDialogFragment) :
    BottomSheetBehavior.BottomSheetCallback() {
    @SuppressLint("SwitchIntDef")
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            // Only collapse is acted on. Dragging the sheet down therefore cancels directly,
            // without the slide-down animation.
            BottomSheetBehavior.STATE_COLLAPSED -> {
                dialogFragment.listener.onCancel()
                dialogFragment.dismiss()
            }
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
}
