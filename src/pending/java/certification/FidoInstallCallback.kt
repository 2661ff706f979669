package certification

import handler.BackPressCallback
import handler.ViewHandler
import jp.pellazo.jp_bank.dc.bankingapp.fido.ui.FidoAuthenticationInstallFragment

@Suppress("UNUSED")
class FidoInstallCallback(private val fragment: FidoAuthenticationInstallFragment) :
    BackPressCallback {
    /**
     * Closing is enqueued on the fragment's view handler rather than run at once, so onClickClose
     * runs from refreshView.
     */
    override fun onInstallFinished() {
        fragment.viewHandler.enqueue(object : ViewHandler.ViewHandlerCallback{
            override fun refreshView() {
                fragment.onClickClose(fragment.binding.root)
            }
        })
    }
}
