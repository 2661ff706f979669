package app.fido

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens the installed authentication (FIDO) app for the screens that ask it to authenticate. */
object FidoAppLauncher {
    /**
     * Hands an authentication request to the installed auth app (the callers check that it is
     * installed and open its store page themselves when it is not): opens [appUrl] (the app's
     * link, AppConfig.FIDO_APP_URL) in the app [appPackage] (AppConfig.FIDO_APP_PACKAGE) in a new
     * task, with the screen's request hash as "hash" (the app hands it back and the screen's
     * "localBroadcast.action" receiver matches it) and the server's request data as "rawdata".
     */
    @JvmStatic
    fun launch(context: Context?, appPackage: String, appUrl: String, hash: String?, rawdata: String?) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(appUrl))
        intent.setPackage(appPackage)
        intent.putExtra("hash", hash)
        intent.putExtra("rawdata", rawdata)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context!!.startActivity(intent)
    }
}
