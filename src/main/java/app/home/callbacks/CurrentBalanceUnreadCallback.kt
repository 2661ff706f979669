package app.home.callbacks

import jp.quavalor.popinfo.sdk.PopinfoUtilsAsync
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.CurrentBalanceFragment

/**
 * お知らせ数取得Callback.
 */
class CurrentBalanceUnreadCallback(
    private val fragment: CurrentBalanceFragment
) : UnreadCountCallback {

    override fun refreshUnreadCount() {
        PopinfoUtilsAsync.getUnreadMessagesCount(
            fragment.context,
            CurrentBalanceNoticeCallback(fragment)
        )
    }
}
