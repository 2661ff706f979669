/*
 * Closes the account selection dialog when its bottom sheet collapses, calling the listener's
 * onHidden first. Other states and slide offsets are ignored.
 */
package app.download

import android.annotation.SuppressLint
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetStateListener(private val owner: AccountSelectionDialog) : BottomSheetBehavior.BottomSheetCallback() {
    
    @SuppressLint("SwitchIntDef")
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            owner.listener.onHidden()
            // Does nothing if isShowing was already cleared.
            owner.dismiss()
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
}
