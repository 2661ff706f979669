/*
 * Suspending wrapper that asks MessageForceJumpFragment to load and bind its message.
 */
package app.home.callbacks

import jp.pellazo.jp_bank.dc.bankingapp.home.ui.MessageForceJumpFragment

class GetWebContentContinuation(
    private val fragment: MessageForceJumpFragment,
) {
    suspend fun execute() {
        fragment.loadAndBindMessage()
    }

}
