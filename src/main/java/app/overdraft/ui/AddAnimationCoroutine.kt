/*
 * Fades the pager out, then applies the selected position and fades it back in. The position is
 * saved as a string in statusMessage and errorMessage, and the matching index in sortOptions is
 * saved in sortIndex.
 */
package app.overdraft.ui

import jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui.OverdraftDetailListFragment
import ui.AnimationUtil

/**
 * ViewPager をフェードアウトし、指定位置の選択を反映した後にフェードインする
 *
 * @param position 選択する位置
 */
suspend fun addAnimationCoroutine(
    fragment: OverdraftDetailListFragment,
    position: Int
) {
    val viewPager = fragment.mViewPager
    val fadeOutAnimation = fragment.fadeOut

    AnimationUtil.awaitAnimationEnd(viewPager, fadeOutAnimation)

    val viewModel = fragment.mViewModel
    viewModel.apply {
        val targetIndex: String = position.toString()

        if (targetIndex != errorMessage.value) {
            statusMessage.value = targetIndex

            // The loop does not break, so the last match wins, and sortIndex keeps its old value
            // if nothing matches.
            for (k in 0 until sortOptions.value!!.size) {
                if (sortOptions.value!![k] == statusMessage.value) {
                    sortIndex.value = k
                }
            }

            errorMessage.value = statusMessage.value
        }
    }

    AnimationUtil.awaitAnimationEnd(fragment.mViewPager, fragment.fadeIn)
}
