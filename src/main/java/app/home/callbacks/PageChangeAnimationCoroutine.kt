/*
 * Runs the month-change transition step by step. The view pager fades out, waits while loading
 * dots show, the month moves forward or back, and then the pager fades in. initialState is false
 * throughout and turns true only after the fade-in ends.
 */
package app.home.callbacks

import jp.pellazo.jp_bank.dc.bankingapp.home.ui.BalanceSummaryFragment
import ui.AnimationUtil

suspend fun BalanceSummaryFragment.startPageChangeAnimation(isNext: Boolean) {

    initialState = false

    // viewpagerのfade out開始
    AnimationUtil.awaitAnimationEnd(viewPager, fadeout)

    // While the wait animation runs, isExpandable is true and the loading dots are visible. Both
    // are reset before the fade-in.
    viewModel.isExpandable.value = true
    loadingDots.show()

    // wait状態
    AnimationUtil.awaitAnimationEnd(viewPager, waitAnimation)

    // isNext chooses the direction, and monthCount moves by one to match, for example 3 becomes 4
    // going forward or 2 going back. The year and month values must be set.
    if (isNext) {
        viewModel.moveToNextMonth(viewModel.year.value!!, viewModel.month.value!!)
        viewModel.monthCount.value = viewModel.monthCount.value!! + 1
    } else {
        viewModel.moveToPreviousMonth(viewModel.year.value!!, viewModel.month.value!!)
        viewModel.monthCount.value = viewModel.monthCount.value!! - 1
    }

    // viewpagerのfade out終了
    viewModel.isExpandable.value = false
    loadingDots.hide()
    AnimationUtil.awaitAnimationEnd(viewPager, fadein)
    initialState = true
    // The month picker is marked inactive only once the whole sequence has finished.
    monthPickerActive = false
}
