/*
 * Fades the pager out, stores the chosen position in detailCount and fades it back in. The new
 * value is applied only while the pager is hidden.
 */
package app.overdraft.ui

import jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui.OverdraftDetailListFragment
import ui.AnimationUtil

/**
 * フェードアウト中に選択されたソート方法を反映し、フェードインする
 *
 * @param position 選択されたソート方法の位置
 */
suspend fun selectSortMethodCoroutine(
    fragment: OverdraftDetailListFragment,
    position: Int
) {
    val viewPager = fragment.mViewPager
    val fadeOutAnimation = fragment.fadeOut

    AnimationUtil.awaitAnimationEnd(viewPager, fadeOutAnimation)

    fragment.mViewModel.apply {
        detailCount.value = position
    }

    AnimationUtil.awaitAnimationEnd(fragment.mViewPager, fragment.fadeIn)
}
