package app.listener

import app.dialog2.Callback

/**
 * The back key of the login, PIN code and fingerprint dialogs (DialogBackKeyHelper
 * .setBackButtonDisable): back does nothing, so the dialog stays until it is answered.
 */
class BackKeyListener : Callback {
    override fun onComplete() {}
}
