package app.home.callbacks

import jp.pellazo.jp_bank.dc.bankingapp.home.ui.BalanceSummaryFragment
import ui.awaitAnimationEnd

private suspend fun BalanceSummaryFragment.selectMonth(diffYear: Int, diffMonth: Int) {
    // ViewPager2のフェードアウトアニメーションを待つ
    awaitAnimationEnd(viewPager, fadeout)
    viewModel.loadingState.value = true
    loadingDots.show()
    // ViewPager2のホールドアニメーションを待つ
    awaitAnimationEnd(viewPager, waitAnimation)

    accumulateMonthDifference(diffYear, diffMonth)

    viewModel.loadingState.value = false
    loadingDots.hide()
    awaitAnimationEnd(viewPager, waitAnimation)
    awaitAnimationEnd(viewPager, fadein)
}
