package overdraft.task

import jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui.OverdraftDetailListFragment
import kotlinx.coroutines.CoroutineScope

/**
 * The body of the overdraft detail list's next/previous year arrows: shows the year after
 * ([next] true) or before the one shown. The period observer then reloads the list and the arrows'
 * visibility, as for a year picked in SelectYearDialogFragment.
 */
class ChangeYearCoroutine(
    private val fragment: OverdraftDetailListFragment,
    private val next: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val period = fragment.mViewModel.selectedPeriod
        period.value = (period.value!!.toInt() + if (next) 1 else -1).toString()
    }
}
