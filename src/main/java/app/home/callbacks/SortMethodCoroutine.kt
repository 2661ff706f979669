/*
 * Suspends through the balance summary's fade-out, loading and fade-in animations, and applies the
 * new sort index only after the fade-out and loading waits have finished.
 */
package app.home.callbacks

import jp.pellazo.jp_bank.dc.bankingapp.home.ui.BalanceSummaryFragment
import ui.AnimationUtil

internal suspend fun BalanceSummaryFragment.selectSortMethodCoroutine(sortIndex:Int) {
    AnimationUtil.awaitAnimationEnd(viewPager, fadeout)
    viewModel.isExpandable.value = true
    // ローディングアニメーションを表示する
    loadingDots.show()
    //アニメーション終了まで待機
    AnimationUtil.awaitAnimationEnd(viewPager, waitAnimation)
    viewModel.sortType.value = sortIndex
    //すべてに戻るを閉じる
    viewModel.isExpandable.value = false
    // ローディングアニメーションを非表示にする
    loadingDots.hide()
    // ロード完了アニメーションを表示する
    AnimationUtil.awaitAnimationEnd(viewPager, fadein)
}
