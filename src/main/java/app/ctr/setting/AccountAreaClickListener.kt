package app.ctr.setting

import android.view.View

/**
 * A tap on an account row (kind 0) or a value-id row (kind 1) of the remittee account list:
 * logged, highlighted and chosen, as the list's other rows are (ItemClickListener kinds 13, 15).
 * The position is the one the row had when it was bound.
 */
class AccountAreaClickListener(
    val adapter: CtrAccountListAdapter,
    val position: Int,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.listener?.logItemSelection(
            "CTRToAccountListFragment",
            if (kind == 0) "cell_account_area_select" else "cell_value_id_account_area_select"
        )
        adapter.highlightItem(position)
        adapter.fragment.selectAccount(position)
    }
}
