/*
 * Clears isFirstLaunch, fades the pager out and steps errorMessage and sortIndex one place. It
 * then moves the pager to sortIndex, fades it back in and sets isFirstLaunch again.
 */
package app.overdraft.ui

import jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui.OverdraftDetailListFragment
import ui.AnimationUtil

/**
 * ページ切替アニメーションコルーチン
 */
suspend fun startPageChangeAnimationCoroutine(
    fragment: OverdraftDetailListFragment,
    isToPrevious: Boolean
) {
    fragment.isFirstLaunch = false
    val viewPager = fragment.mViewPager
    val fadeOutAnimation = fragment.fadeOut

    AnimationUtil.awaitAnimationEnd(viewPager, fadeOutAnimation)

    val viewModel = fragment.mViewModel
    viewModel.apply {
        if (isToPrevious) {
            // The previous direction increments errorMessage only while it is below year, and
            // increments sortIndex only while the result stays below selectedPosition. For
            // example, with sortIndex 2 and selectedPosition 3, sortIndex stays 2.
            if (errorMessage.value!!.toInt() < year.toInt()) {
                errorMessage.value = (errorMessage.value!!.toInt() + 1).toString()
                if ((sortIndex.value!! + 1) < selectedPosition) {
                    sortIndex.value = sortIndex.value!! + 1
                }
            }
        } else {
            // This direction has no lower bound on errorMessage, but sortIndex stops at 0.
            errorMessage.value = (errorMessage.value!!.toInt() - 1).toString()
            if (sortIndex.value!! > 0) {
                sortIndex.value = sortIndex.value!! - 1
            }
        }
    }

    fragment.mViewPager.setCurrentItem(fragment.mViewModel.sortIndex.value!!)

    AnimationUtil.awaitAnimationEnd(fragment.mViewPager, fragment.fadeIn)
    fragment.isFirstLaunch = true
}
