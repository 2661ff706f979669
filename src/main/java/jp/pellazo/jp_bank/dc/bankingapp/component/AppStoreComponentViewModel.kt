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
    /** The companion's checks, called on the view model as the screens do. */
    fun isFidoAppInstalled(context: Context): Boolean = Companion.isFidoAppInstalled(context)

    fun openPlayStore(context: Context): String = Companion.openPlayStore(context)

    fun openPlayStore(context: Context, appPackageName: String): String = Companion.openPlayStore(context, appPackageName)

    fun isAppInstalled(context: Context): Boolean = Companion.isFidoAppInstalled(context)

    /** [openPlayStore] (the auth app's store page; "0" when nothing could open it) under the names some screens call. */
    fun openStore(context: Context): String = Companion.openPlayStore(context)
    fun getAppStatus(context: Context): String = Companion.openPlayStore(context)
    fun checkAppStoreStatus(context: Context): String = Companion.openPlayStore(context)

    /** Whether [packageName] is installed; a missing package is recorded as isFidoAppInstalled does. */
    fun isAppInstalled(context: Context, packageName: String): Boolean =
        try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            CrashLogger.recordException(e)
            false
        }

    companion object {
        /** [isFidoAppInstalled] under the name the data-bound screens call statically. */
        @JvmStatic
        fun isAuthAppInstalled(context: Context): Boolean = isFidoAppInstalled(context)

        /** [openPlayStore] under the names the data-bound screens call statically. */
        @JvmStatic
        fun getInstallStatus(context: Context): String = openPlayStore(context)

        @JvmStatic
        fun getAuthAppStatus(context: Context): String = openPlayStore(context)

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
        fun openPlayStore(context: Context, appPackageName: String = "jp.pellazo.jp_bank.FIDOapp"): String {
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
