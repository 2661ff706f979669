package app.message

import android.content.Intent
import android.net.Uri
import android.view.View
import app.analytics.CrashLogger
import jp.pellazo.jp_bank.dc.bankingapp.notification.ui.MyPopinfoMessageViewActivity

/**
 * The message screen's link button: opens the URL of the saved message [id] in the browser. The
 * button is shown only when the message has an id and a URL; an empty URL opens nothing.
 */
class PopinfoLinkClickListener(
    private val activity: MyPopinfoMessageViewActivity,
    private val url: String?,
    private val id: Long,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (url.isNullOrEmpty()) return
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            CrashLogger.recordException(e)
        }
    }
}
