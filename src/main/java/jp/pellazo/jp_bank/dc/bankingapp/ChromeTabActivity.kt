/*
 * Opens the URL passed in the CHROME_TAB_URL extra in Chrome and then closes itself. It builds a
 * VIEW intent carrying the Custom Tabs session extra and starts it, and any failure is recorded
 * before the activity finishes. Without the extra, the activity does nothing and stays open.
 */
package jp.pellazo.jp_bank.dc.bankingapp

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.analytics.AnalyticsTracker
import app.analytics.CrashLogger
import app.injection.HasAndroidInjector
import app.text.format.AppState
import app.text.format.JapaneseTextUtil
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.BundleCompat
import androidx.core.content.ContextCompat
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject

class ChromeTabActivity : AppCompatActivity(), HasAndroidInjector {
    @Inject
    lateinit var dispatchingActivityInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var firebaseAnalyticsHelper: AnalyticsTracker

    override fun androidInjector(): DispatchingAndroidInjector<Any> {
        return dispatchingActivityInjector!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before firebaseAnalyticsHelper is read below.
        AndroidInjection.inject(this)
        val urlStr = intent.getStringExtra("CHROME_TAB_URL")
        urlStr?.let {
            try {
                // Only the shortened label of the URL is logged, not the full address.
                firebaseAnalyticsHelper!!.logItemSelection("C001_ChromeTabActivity", "showChromeTab:urlStr[" + JapaneseTextUtil.shortUrlLabel(urlStr) + "]")

                val intent = Intent(Intent.ACTION_VIEW)

                // Under the Custom Tabs protocol, a session extra, here a null binder, marks this
                // VIEW intent as a Custom Tab request.
                if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                    val bundle = Bundle()
                    BundleCompat.putBinder(bundle, "android.support.customtabs.extra.SESSION", null)
                    intent.putExtras(bundle)
                }
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)
                intent.putExtras(Bundle())
                // Limiting the intent to Chrome's package makes startActivity throw
                // ActivityNotFoundException when Chrome is missing, which is handled by the catch
                // below.
                intent.setPackage("com.android.chrome")

                intent.setData(Uri.parse(urlStr))

                ContextCompat.startActivity(this, intent, null)

                finish()
            } catch (e: Exception) {
                CrashLogger.recordException(e)
                AppState.isFirstLaunch = false
                val localMessage = e.message
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A screen view is logged on every resume, including the one right after onCreate.
        firebaseAnalyticsHelper!!.logFragmentScreenView(this, "ChromeTabActivity")
    }
}
