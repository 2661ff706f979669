/*
 * Fills CurrentBalanceFragment's text views from view-model values when it receives a true flag.
 * It clears loadingDone, then writes the balance and date texts if the balance is shown. It writes
 * the yen account and signed difference texts only when both balanceVisible and monthVisible are
 * true.
 */
package app.home.callbacks

import jp.pellazo.jp_bank.dc.bankingapp.home.ui.CurrentBalanceFragment
import app.text.format.FormatUtils
import kotlin.math.abs

class CurrentBalanceTextUpdater(
    private val fragment: CurrentBalanceFragment
) : Function1<Boolean?, Unit> {
    override fun invoke(flag: Boolean?) {
        // A null flag throws here, and false returns before any state changes.
        if (!flag!!) return
        // Cleared before the visibility checks, so it stays false even when a later check returns
        // early.
        fragment.viewModel.loadingDone.value = false

        if (fragment.viewModel.isBalanceShown.value == true) {
            fragment.binding!!.mAmountText.text = fragment.viewModel.balanceAmount.value?.let { FormatUtils.formatYenSmallSymbol(it) }
            fragment.binding!!.mCurrencyText.text = fragment.viewModel.balanceAmount.value?.let { FormatUtils.formatYenSmallSymbol(it) }
            fragment.binding!!.mLimitText.text = fragment.viewModel.balanceDate.value
            fragment.binding!!.mHintText.text = fragment.viewModel.balanceDate.value
        }

        if (fragment.viewModel.balanceVisible.value != true) return
        if (fragment.viewModel.monthVisible.value == true) {
            fragment.binding!!.mAccountText.text =
                fragment.viewModel.yenBalance.value?.let {
                    FormatUtils.formatYenSmallSymbol(FormatUtils.parseLongSafely(it))
                } ?: "\u00a5 ---"

            fragment.viewModel.diffAmount.value?.let {
                // The magnitude and the sign go to separate views: a difference of -1500 puts
                // formatGroupedCount(1500) in mNoticeText and "-" in mTitleText, and zero gives
                // "+".
                var str = FormatUtils.formatGroupedCount(abs(it.toLong()))
                fragment.binding!!.mNoticeText.text = str
                str = if (it.toLong() < 0L) "-" else "+"
                fragment.binding!!.mTitleText.text = str
            } ?: run {
                fragment.binding!!.mNoticeText.text = "\u00a5 ---"
            }
        }

    }
}
