package jp.pellazo.jp_bank.dc.bankingapp

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.analytics.AnalyticsTracker
import app.injection.HasAndroidInjector
import app.text.format.AppState
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector

/**
 * Receives the sign-in page's redirect (bankapp://uri/gateway?code=...&state=..., or with
 * error_code and message_id when the sign-in failed). It keeps the state and the redirect's
 * values in AppState (mState, redirectArgs) and starts MainActivity afresh, whose onCreate opens
 * the screen that the state names with those values as its arguments.
 */
class SchemeBootActivity : AppCompatActivity(), HasAndroidInjector {
    lateinit var activityInjector: DispatchingAndroidInjector<Any>

    /** The analytics helper, under the name the injector sets it by. */
    lateinit var appPreferences: AnalyticsTracker

    override fun androidInjector(): DispatchingAndroidInjector<Any> = activityInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidInjection.inject(this)
        val uri = intent.data
        if (uri != null) {
            val args = Bundle()
            uri.getQueryParameter("code")?.let { args.putString("code", it) }
            uri.getQueryParameter("state")?.let { args.putString("state", it) }
            uri.getQueryParameter("error_code")?.let { args.putString("errorCode", it) }
            uri.getQueryParameter("message_id")?.let { args.putString("messageId", it) }
            AppState.redirectArgs = args
            AppState.mState = uri.getQueryParameter("state") ?: ""
        }
        val main = Intent(this, MainActivity::class.java)
        main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(main)
        finish()
    }
}
