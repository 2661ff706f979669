package app.webview

import android.view.View
import app.dialog2.ErrorMessageResolver
import jp.pellazo.jp_bank.bankbookapp.R

/**
 * The chat bot's close button (kind 2 of the push SDK's shared click listener, which stays out of
 * the build with the camera screen it also serves): slides the screen down, removing it when the
 * page failed to load and hiding it otherwise.
 */
class ChatBotCloseListener(private val fragment: ChatBotWebViewFragment, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        ErrorMessageResolver.getAnalyticsHelper().logEvent("ChatBotWebViewFragment", "btn_close_click")
        val transaction = fragment.parentFragmentManager.beginTransaction()
        transaction.setCustomAnimations(
            R.anim.slide_from_bottom, R.anim.slide_to_bottom,
            R.anim.slide_to_bottom, R.anim.slide_to_bottom
        )
        if (fragment.pageLoadFailed) {
            transaction.remove(fragment)
        } else {
            transaction.hide(fragment)
        }
        transaction.commit()
    }
}
