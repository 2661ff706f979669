package app.remit.handlers

import jp.quavalor.popinfo.sdk.PopinfoUtils
import jp.quavalor.popinfo.sdk.callback.PopinfoAsyncCallback
import jp.quavalor.popinfo.sdk.data.PopinfoMessage
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitTopMainFragment

/**
 * Updates the unread flag from the Popinfo messages, leaving out the "bankapp_cotra" category
 */
class PopinfoResponseCallback(val fragment: RemitTopMainFragment) : PopinfoAsyncCallback() {
    override fun onResponse(result: Any?) {
        // The messages are re-read only when the result is a non-null Int.
        if (result as Int? != null) {
            // A fragment that is not attached has no context, so the flag is left as it is.
            if (fragment.context != null) {
                // True when any unread message is outside "bankapp_cotra". For example, one unread
                // cotra message and two read others give false.
                fragment.viewModel._unreadPopinfoFlag.value =
                    PopinfoUtils.getPopinfoMessages(fragment.context)
                        .filter { it.category != "bankapp_cotra" }.filterNot { it.read }
                        .isNotEmpty()
            }
        }
    }
}

/** The header's notification accent (the two header images swap on it). */
private val jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitTopMainViewModel._unreadPopinfoFlag get() = isBusy
