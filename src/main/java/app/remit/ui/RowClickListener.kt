package app.remit.ui

import android.view.View
import debounce.ClickDebouncer

/**
 * Row tap of the non-resident declaration confirmation list: highlights the tapped row, unchecks
 * the others and stores its index as the screen's selectedIndex. A tap within 200 ms of the last
 * accepted click is ignored, as in the other selection lists.
 */
class RowClickListener(
    val adapter: DeclarationConfirmAdapter,
    val holder: DeclarationConfirmAdapter.DeclarationConfirmViewHolder,
    val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 200) {
            return
        }
        ClickDebouncer.lastClickTime = System.currentTimeMillis()
        adapter.selectRow(position)
        adapter.fragment.viewModel.selectedIndex.value = position
    }
}
