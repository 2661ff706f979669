/*
 * Waits out any remaining time before leaving the paperless transfer reception screen. It then
 * clears the session's selected remittee account and read result, marks home for update, and asks
 * the update handler to return to the current balance tab.
 */
package app.remit.handlers

import app.bank.info.AccountInfoCache
import app.bank.info.SelectedRemitteeAccountInfo
import app.text.format.ApiEndpoint
import app.text.format.AuthInfoUpdateMode
import app.text.format.FormatUtils
import handler.ViewHandlerHolder
import app.home.HomeTab
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferReceptionFragment
import jp.pellazo.jp_bank.dc.bankingapp.runtime.ReadInfo
import kotlinx.coroutines.delay
import app.util.HashUtil

/**
 * ホームへ戻る処理(Coroutine)<br>
 * ⇒印鑑レス送金受付完了(TPPPaperlessTransferReceptionFragment#moveToHome)を起点に呼び出される<br>
 * <br>
 * ・待機時間がある場合は待機した後、選択口座及び読み出し結果をクリアし、現在残高タブへ戻る<br>
 */
suspend fun TPPPaperlessTransferReceptionFragment.moveToHomeCoroutine() {
    val time = FormatUtils.parseLongSafely(currentTime)
    // The wait is computed from the parsed current time and EXACT_TIME. Loading is shown only when
    // the result is positive, and delay suspends without blocking the thread.
    val remainTime = HashUtil.remainingMillis(ApiEndpoint.EXACT_TIME, time)
    if (remainTime > 0) {
        viewModel.showLoading()
        delay(remainTime)
        viewModel.hideLoading()
    }

    // The session is reset before requestUpdate so that home is rebuilt from the cleared data.
    AccountInfoCache.instance.apply {
        session.selectedRemitteeAccountInfo = SelectedRemitteeAccountInfo()
        session.readInfo = ReadInfo()
        session.homeNeedUpdate = AuthInfoUpdateMode.UPDATE
    }

    ViewHandlerHolder.authInfoUpdateHandler.requestUpdate(HomeTab.RETURN_CURRENT_BALANCE_TAB.value)
}
