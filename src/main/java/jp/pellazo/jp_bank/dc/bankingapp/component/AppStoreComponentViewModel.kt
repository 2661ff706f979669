package jp.pellazo.jp_bank.dc.bankingapp.component

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri

import app.analytics.CrashLogger

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

class AppStoreComponentViewModel : BaseViewModel() {
    companion object {
        /**
         * A missing package is the normal not-installed case, yet it is still sent to CrashLogger
         * before returning false.
         */
        fun isFidoAppInstalled(context: Context): Boolean {
            var packageInfo: PackageInfo?
            try {
                packageInfo = context.packageManager.getPackageInfo(
                    "jp.pellazo.jp_bank.FIDOapp", 0)
            } catch (e: PackageManager.NameNotFoundException) {
                CrashLogger.recordException(e)
                packageInfo = null
            }
            return packageInfo != null
        }

        /**
         * Returns "1" once an activity was started and "0" when no handler exists, so callers
         * compare strings.
         */
        fun openPlayStore(context: Context): String {
            val appPackageName = "jp.pellazo.jp_bank.FIDOapp"
            try {
                val goToMarket = Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName"))
                goToMarket.setPackage("com.android.vending")
                // NEW_TASK lets a non-Activity context start the activity.
                goToMarket.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(goToMarket)

            } catch (rue: RuntimeException) {
                // Fall back to any handler when the Play Store app is unavailable
                try {
                    val goToMarket = Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName"))
                    goToMarket.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(goToMarket)
                } catch (anfe: ActivityNotFoundException) {
                    CrashLogger.recordException(anfe)
                    return "0"
                }
            }
            return "1"
        }
    }
}
