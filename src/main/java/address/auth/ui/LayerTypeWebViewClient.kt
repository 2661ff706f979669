/*
 * After each page finishes loading, switches the WebView to software rendering, and skips a null
 * view.
 */
package address.auth.ui

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

class LayerTypeWebViewClient : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        view?.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }
}
