package app.home.callbacks

import jp.quavalor.popinfo.sdk.PopinfoUtils
import jp.quavalor.popinfo.sdk.callback.PopinfoAsyncCallback
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.CurrentBalanceFragment

/**
 * Receives the unread notice count for the home screen, as the asset management and remit tabs
 * do for theirs: the bell is accented when an unread notice outside "bankapp_cotra" exists.
 */
class CurrentBalanceNoticeCallback(
    val fragment: CurrentBalanceFragment
) : PopinfoAsyncCallback() {

    /** A null response or a detached fragment leaves the flag unchanged. */
    override fun onResponse(response: Any?) {
        if (response as Int? == null) return
        val context = fragment.context ?: return
        fragment.viewModel.hasUnreadNotice.value = PopinfoUtils.getPopinfoMessages(context)
            .filter { it.category != "bankapp_cotra" }.filter { !it.read }.isNotEmpty()
    }
}
