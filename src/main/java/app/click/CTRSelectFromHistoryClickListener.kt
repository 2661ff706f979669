package app.click

import android.view.View

/**
 * A tap on a row of the kotora history selection that its adapter shows apart: [kind] 1 is a row
 * of an alternate-sign account, 0 a row of another bank. As for the other history rows (see
 * ItemClickListener type 1), the tap is logged, the fragment takes the row as its selection and the
 * adapter highlights it.
 */
class CTRSelectFromHistoryClickListener(
    val adapter: CTRSelectFromHistoryAdapter,
    val position: Int,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        adapter.callbacks.logItemSelection(
            "CTRSelectFromHistoryFragment",
            if (kind == 1) "cell_alternate_sign_account_area_select" else "cell_other_bank_account_area_select"
        )
        adapter.fragment.setSelectedIndex(position)
        adapter.selectItem(position)
    }
}
