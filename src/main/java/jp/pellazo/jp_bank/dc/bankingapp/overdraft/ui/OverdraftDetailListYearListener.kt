/*
 * Reacts to a year picked in the year dialog by storing it, as a string, in the detail list
 * fragment's selected period unless it matches the one shown.
 */
package jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui

import kotlinx.coroutines.launch

/** [SelectYearDialogFragment] からの年選択コールバック */
class OverdraftDetailListYearListener(
    private val fragment: OverdraftDetailListFragment
) : SelectYearDialogFragment.YearSelectListener {
    override fun onYearSelected(year: Int) {
        // 表示中の年と異なるときだけ切り替える
        val latest = fragment.mViewModel.selectedPeriod.value!!
        if (year == latest.toInt()) return

        fragment.launch { fragment.mViewModel.selectedPeriod.value = year.toString() }
    }
}
