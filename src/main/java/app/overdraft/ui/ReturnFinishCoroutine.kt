package app.overdraft.ui

import app.home.HomeTab
import app.text.format.ApiEndpoint as DateFormatType
import app.text.format.DateUtils
import handler.ViewHandlerHolder
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui.ReturnFinishViewFragment
import kotlinx.coroutines.delay

/**
 * 返済完了画面のOKボタン押下時の処理: waits out the rest of the screen's minimum display time
 * (counted from when the screen was entered), showing loading meanwhile, then returns to the tab
 * the overdraft screens were opened from. onEnter has already flagged home for update.
 */
suspend fun returnFinishCoroutine(fragment: ReturnFinishViewFragment) {
    val delayTime: Long = DateUtils.remainingDelay(
        fragment.formattedTime.toLong(),
        DateUtils.currentDateText(DateFormatType.EXACT_TIME).toLong()
    )
    if (delayTime > 0L) {
        fragment.mViewModel.showLoading()
        delay(delayTime)
        fragment.mViewModel.hideLoading()
    }
    ViewHandlerHolder.authInfoUpdateHandler.saveToken(HomeTab.RETURN_PREVIOUS_TAB.value)
}
