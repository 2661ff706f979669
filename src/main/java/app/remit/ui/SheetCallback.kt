/*
 * Closes the owning DestinationTypeSheet when its bottom sheet collapses, telling the owner's
 * listener onClosed first; other states and slide offsets are ignored.
 */
package app.remit.ui

import android.annotation.SuppressLint
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class SheetCallback(private val owner: DestinationTypeSheet) : BottomSheetBehavior.BottomSheetCallback() {
    @SuppressLint("SwitchIntDef")
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // 折りたたまれたら閉じる
        if (BottomSheetBehavior.STATE_COLLAPSED == newState) {
            owner.listener.onClosed()
            owner.dismiss()
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
}
