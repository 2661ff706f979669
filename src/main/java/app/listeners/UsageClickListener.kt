package app.listeners

import android.os.Bundle
import android.view.View
import app.detail.UsageConfirmationAdapter
import app.detail.UsageConfirmationItem
import app.dialog2.NavigationHelper
import debounce.ClickDebouncer
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.data.MortgageDepositListParameter

/**
 * Row click of the time deposit list's usage tab ([kind] 1: [target] is the UsageConfirmationAdapter,
 * [payload] the row's UsageConfirmationItem). Opens the use state detail of that transaction the
 * way a contract row opens the contract detail (ContractItemClickListener kind 0): clicks within
 * 200 ms of the last accepted one are dropped, the list's load state is reset, and the row's values
 * go as the "NaviParameter" that MortgageUseStateDetailFragment reads.
 */
class UsageClickListener(val kind: Int, val target: Any, val payload: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            1 -> {
                val adapter = target as UsageConfirmationAdapter
                val item = payload as UsageConfirmationItem
                if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 200L) return
                ClickDebouncer.lastClickTime = System.currentTimeMillis()
                val fragment = adapter.fragment
                fragment.resetLoadState()
                fragment.getAnalyticsHelper().logItemSelection("MortgageDepositListFragment", "cell_utilization_select")
                val param = MortgageDepositListParameter()
                param.processNumber = item.usageText02.value.orEmpty()
                param.processDate = item.usageText03.value.orEmpty()
                param.processTime = item.usageText04.value.orEmpty()
                param.useType = item.usageStatus.value.orEmpty()
                param.amount = item.usageNumber.value
                param.certNumber = item.usageText05.value.orEmpty()
                param.productName = item.usageText06.value.orEmpty()
                param.fullTimeManagement = item.usageText07.value.orEmpty()
                param.interimInterestHandling = item.usageText08.value.orEmpty()
                val args = Bundle()
                args.putParcelable("NaviParameter", param)
                NavigationHelper.from(fragment)
                    .navigateWithArgs(R.id.action_mortgageDepositListFragment_to_mortgageUseStateDetailFragment, args)
            }
        }
    }
}
