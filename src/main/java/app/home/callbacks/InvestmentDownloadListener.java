/*
 * Handles WebView downloads for InvestmentValueDirectFragment, acting only on PDF responses. A
 * blob URL is read inside the page by injected script that returns the file as a base64 data URL
 * through a JavaScript interface. Any other URL is downloaded with OkHttp, carrying the WebView's
 * cookies, while a loading dialog is shown, and FileDownloadCallback receives the response
 * together with the dialog, fragment and file name.
 */
package app.home.callbacks;

import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import app.dialog2.LoadingDialog;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import kotlin.jvm.internal.Intrinsics;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.InvestmentValueDirectFragment;

public final class InvestmentDownloadListener implements DownloadListener {

    public final InvestmentValueDirectFragment fragment;

    public InvestmentDownloadListener(InvestmentValueDirectFragment investmentValueDirectFragment) {
        this.fragment = investmentValueDirectFragment;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        int defaultValue = InvestmentValueDirectFragment.DEFAULT_VALUE;
        InvestmentValueDirectFragment investmentValueDirectFragment = this.fragment;
        Intrinsics.checkNotNullParameter(investmentValueDirectFragment, "this$0");
        // Only an exact application/pdf MIME type is handled; every other download is ignored.
        if (Intrinsics.areEqual("application/pdf", mimeType)) {
            // A null URL throws here.
            Intrinsics.checkNotNull(url);
            if (url.startsWith("blob:")) {
                // Blob URLs can only be read inside the page, so the PDF is fetched by script and handed back as base64
                String script = "var request = new XMLHttpRequest();request.open('GET','" + url + "',true);request.setRequestHeader('Content-type','text/plain');request.responseType = 'blob';request.onload = function(e){if(this.status===200){var blobFile = this.response;var reader = new FileReader();reader.readAsDataURL(blobFile);reader.onloadend = function(){var base64data = reader.result;window.DownloadBlobPDFInterface.downloadBlobPDFComplete(base64data);};}};request.send();";
                WebView webView = investmentValueDirectFragment.mWebView;
                if (webView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mWebView");
                    throw null;
                }
                webView.loadUrl("Javascript:" + script);
            } else {
                // The cookie header is taken from the WebView's CookieManager so the request
                // carries the same session; with no cookie the request is sent without that
                // header.
                String cookie = CookieManager.getInstance().getCookie(url);
                String fileName = InvestmentValueDirectFragment.getFileName(url);
                int dialogDefault = LoadingDialog.DEFAULT_VALUE;
                FragmentActivity activity = investmentValueDirectFragment.getActivity();
                Intrinsics.checkNotNull(activity);
                LoadingDialog loadingDialog = LoadingDialog.Builder.INSTANCE.create(activity);
                // Shown before the request is enqueued; enqueue returns at once and the request
                // runs on OkHttp's dispatcher threads.
                loadingDialog.showLoading();
                Request request;
                if (cookie != null) {
                    Request.Builder builder = new Request.Builder();
                    builder.url(url);
                    builder.addHeader("Cookie", cookie);
                    request = builder.build();
                } else {
                    Request.Builder builder = new Request.Builder();
                    builder.url(url);
                    request = builder.build();
                }
                new OkHttpClient().newCall(request).enqueue(new FileDownloadCallback(loadingDialog, investmentValueDirectFragment, fileName));
            }
        }
    }
}
