package app.click

import android.view.View

/**
 * A tap on a row of the remittance history whose bank the list shows apart: [kind] 0 is a row of
 * the user's own bank, 1 a row of another bank. The tap is logged, then the fragment opens the
 * row's detail (its own handler skips taps that follow too closely).
 */
class RemitHistoryClickListener(
    val adapter: CTRRemitHistoryListAdapter,
    val position: Int,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        adapter.callbacks.logItemSelection(
            "CTRRemitHistoryListFragment",
            if (kind == 0) "cell_your_bank_history_area_click" else "cell_other_bank_history_area_click"
        )
        adapter.fragment.onHistoryItemClick(position)
    }
}
