package app.remit.ui

import android.webkit.WebViewClient

// Default client behaviour: links load inside the WebView instead of an external app
class HelpWebViewClient : WebViewClient()
