/*
 * Shows Popinfo in-app messages through the SDK's base view activity and exposes a Dagger-injected
 * injector. A tap on the message opens its URL with an ACTION_VIEW intent in a new task, but only
 * when the URL is valid. Each new intent rebuilds the screen as one full-size WebView and hands it
 * to the base class's setInappMessageWebViewSettings.
 */
package jp.pellazo.jp_bank.dc.bankingapp.notification.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.URLUtil
import android.webkit.WebView
import android.widget.LinearLayout

import app.injection.HasAndroidInjector

import dagger.android.DispatchingAndroidInjector

import javax.inject.Inject

import jp.quavalor.popinfo.sdk.baseui.PopinfoBaseInappMessageView

class MyPopinfoInappMessageViewActivity : PopinfoBaseInappMessageView(), HasAndroidInjector {

    @Inject
    lateinit var dispatchingActivityInjector: DispatchingAndroidInjector<Any>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun androidInjector(): DispatchingAndroidInjector<Any> = dispatchingActivityInjector

    override fun onInappMessageTapAction(url: String?) {
        // URLUtil.isValidUrl returns false for null, so a null or malformed tap URL opens nothing.
        if (URLUtil.isValidUrl(url)) {
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW,uri).apply {
                flags=Intent.FLAG_ACTIVITY_NEW_TASK
            }
            startActivity(intent)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // initialize WebView
        val layout = LinearLayout(this)
        layout.orientation = LinearLayout.VERTICAL
        // The content view is replaced on every new intent, so each onNewIntent starts from a
        // fresh, empty WebView.
        setContentView(layout)
        val webView = WebView(this)
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        layout.addView(webView, params)
        // set WebView settings
        setInappMessageWebViewSettings(webView)
    }
}
