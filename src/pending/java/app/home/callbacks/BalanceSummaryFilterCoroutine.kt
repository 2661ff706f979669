package app.home.callbacks

import jp.pellazo.jp_bank.dc.bankingapp.home.ui.BalanceSummaryFragment
import ui.awaitAnimationEnd

private suspend fun BalanceSummaryFragment.selectMonthAndFilter(
    diffYear: Int,
    diffMonth: Int
) {
    viewModel.loadingState.value = true
    loadingDots.show()
    // ViewPager2のホールドアニメーション
    awaitAnimationEnd(viewPager, waitAnimation)

    accumulateMonthDifference(diffYear, diffMonth)

    viewModel.loadingState.value = false
    loadingDots.hide()
    awaitAnimationEnd(viewPager, waitAnimation)
    awaitAnimationEnd(viewPager, fadein)
    setupViewPager()
}
