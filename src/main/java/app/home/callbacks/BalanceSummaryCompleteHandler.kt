/*
 * Handles the closing of the transaction-download-complete dialog on the balance summary screen.
 * If the user picked a different year or month, it pushes the selection into the view model and
 * launches an animated reload of the ViewPager. Otherwise it resets the view model to the current
 * year and month. In both cases the pager adapter is then told that its data changed.
 */
package app.home.callbacks

import jp.pellazo.jp_bank.dc.bankingapp.home.ui.BalanceSummaryFragment
import app.download.TransactionDownloadProgressFragment
import ui.AnimationUtil
import kotlinx.coroutines.launch

/**
 * 取引明細ダウンロード完了ダイアログを閉じたときのコールバックから、
 * 選択した年月を取引明細一覧画面に通知する。
 */
class BalanceSummaryCompleteHandler(private val fragment: BalanceSummaryFragment) : TransactionDownloadProgressFragment.DownloadCompleteCallback {

    /**
     * ダウンロード完了時にコールバックから呼び出す
     */
    override fun onComplete() {
        if (fragment.isYearMonthChanged) {
            // 年月が変更された場合
            fragment.viewModel.year.value = fragment.selectedYear
            fragment.viewModel.month.value = fragment.selectedMonth

            // launch returns at once, so the flag reset and notifyDataSetChanged below run before
            // this animated sequence finishes. previousYear and previousMonth are read only when
            // the sequence reaches accumulateMonthDifference.
            fragment.launch {
                // フェードアウトアニメーションを表示
                AnimationUtil.awaitAnimationEnd(fragment.viewPager, fragment.fadeout)

                // すべてに戻るを表示
                fragment.viewModel.isExpandable.value = true

                // ローディングアニメーションを表示する
                fragment.loadingDots.show()

                // アニメーション完了を待つ
                AnimationUtil.awaitAnimationEnd(fragment.viewPager, fragment.waitAnimation)

                // ViewPagerの状態を更新
                fragment.accumulateMonthDifference(fragment.previousYear, fragment.previousMonth)

                // すべてに戻るを非表示
                fragment.viewModel.isExpandable.value = false

                // ローディングアニメーションを非表示にする
                fragment.loadingDots.hide()

                // アニメーション完了を待つ
                AnimationUtil.awaitAnimationEnd(fragment.viewPager, fragment.waitAnimation)

                // フェードインアニメーションを表示
                AnimationUtil.awaitAnimationEnd(fragment.viewPager, fragment.fadein)
            }
            // Clearing the flag means a later close without a new selection takes the else branch.
            fragment.isYearMonthChanged = false
        } else {
            // 年月が変わらない場合は選択状態だけ更新
            fragment.viewModel.year.value = fragment.viewModel.currentYear
            // Without a change, the month moved to (selectedYear and selectedMonth) is shown.
            fragment.viewModel.month.value = fragment.viewModel.currentMonth
        }

        // ViewPagerのアダプタに変更を通知
        fragment.listFragmentPagerAdapter.notifyDataSetChanged()
    }
}
