package jp.pellazo.jp_bank.dc.bankingapp.home.ui

import handler.ViewRefreshListener

/**
 * Registered while the home is stopped: refresh requests for the unread count are dropped until
 * the home resumes and registers its own listener again.
 */
class StoppedUnreadCountHandler : ViewRefreshListener {
    override fun onViewRefresh() {}
}
