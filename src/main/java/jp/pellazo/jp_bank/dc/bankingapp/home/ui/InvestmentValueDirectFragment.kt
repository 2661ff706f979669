/*
 * Opens a web page in a WebView by posting the navigation parameters as a form body, and saves
 * PDFs that the page hands back through a JavaScript bridge. onBindViews wires the WebView
 * clients, download listener and bridge. onEnter reads InvestmentValueDirectParameter from the
 * arguments and posts to AppConfig.pdfUrl. A returned base64 PDF is decoded, written into an
 * emptied pdf folder under the app's external files directory, and opened through a FileProvider
 * VIEW intent. onCreateView installs the back-press callback, and onDestroy swaps in a no-op.
 */
package jp.pellazo.jp_bank.dc.bankingapp.home.ui

import app.analytics.AnalyticsTracker
import app.analytics.CrashLogger
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.ProgressBar
import dagger.android.support.AndroidSupportInjection
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import bundle.BundleArgs
import app.dialog2.BaseFragment
import app.dialog2.NavigationHelper
import app.home.callbacks.InvestmentDownloadListener
import app.home.callbacks.InvestmentValueDirectCallback
import app.home.callbacks.InvestmentValueWebChromeClient
import app.home.callbacks.InvestmentValueWebViewClient
import app.text.format.AppState
import app.text.format.CalendarUtils
import config.AppConfig
import app.binding2.InvestmentValueDirectBinding
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Calendar
import java.util.Date
import java.util.Locale
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.home.data.InvestmentValueDirectParameter
import debounce.ClickDebouncer
import handler.BackPressCallback
import handler.ViewHandlerHolder

class InvestmentValueDirectFragment : BaseFragment() {

    /**
     * Assigned in onCreateView before the base class's onCreateView runs. onBindViews reads it.
     */
    lateinit var mBinding: InvestmentValueDirectBinding
    lateinit var mWebView: WebView
    lateinit var progressBar: ProgressBar
    /**
     * Read-only view of progressBar. Both names throw until onBindViews has found the bar.
     */
    val mProgressBar: ProgressBar get() = progressBar
    lateinit var firebaseAnalyticsHelper: AnalyticsTracker
    val analyticsHelper: AnalyticsTracker get() = firebaseAnalyticsHelper

    override fun getDelayMillis(): Long = 20L

    /**
     * Must run after mBinding is set. It finds the web view and progress bar, enables JavaScript,
     * and registers the clients, the download listener and the bridge.
     */
    public override fun onBindViews() {
        mBinding.setFragment(this)
        mWebView = mBinding.root.findViewById(R.id.view_web_content)
        // The progress bar id comes from the popinfo SDK's resources, not from this app's R.
        progressBar = mBinding.root.findViewById(jp.quavalor.popinfo.sdk.R.id.progressbar)
        // JavaScript must be on for the page to call the bridge registered below.
        mWebView.getSettings().setJavaScriptEnabled(true)
        mWebView.setWebViewClient(InvestmentValueWebViewClient(this))
        mWebView.setWebChromeClient(InvestmentValueWebChromeClient(this))
        mWebView.setDownloadListener(InvestmentDownloadListener(this))
        // Page scripts reach PdfDownloadInterface under the name DownloadBlobPDFInterface.
        mWebView.addJavascriptInterface(PdfDownloadInterface(), "DownloadBlobPDFInterface")
    }

    /**
     * Starts the view handler, then posts every parameter to AppConfig.pdfUrl.
     */
    public override fun onEnter() {
        ViewHandlerHolder.viewHandler.prepare()
        ViewHandlerHolder.viewHandler.start()

        // Throws when the NaviParameter argument is missing.
        val args = BundleArgs.getArg(requireArguments(), "NaviParameter", InvestmentValueDirectParameter::class.java)!!
        val params = args as InvestmentValueDirectParameter

        val target = mWebView
        val pdfUrl = AppConfig.pdfUrl
        // Each value is URL-encoded as UTF-8, so characters such as & and = inside a value cannot
        // split the body. For example, a&b is sent as a%26b.
        val tokenString = URLEncoder.encode(params.token, "UTF-8")
        val userId = URLEncoder.encode(params.userId, "UTF-8")
        val urlString = URLEncoder.encode(params.url, "UTF-8")
        val sid = URLEncoder.encode(params.sessionId, "UTF-8")
        val btkn = URLEncoder.encode(params.browserToken, "UTF-8")
        val strtkn = URLEncoder.encode(params.orgApacheTOKEN, "UTF-8")
        val ipString = URLEncoder.encode(params.ip, "UTF-8")
        val lgm = URLEncoder.encode(params.loginCode, "UTF-8")
        val sgn = URLEncoder.encode(params.sig, "UTF-8")

        // the login parameters are posted as a form body to the page
        val postData = "token=" + tokenString +
                "&userId=" + userId +
                "&url=" + urlString +
                "&sessionId=" + sid +
                "&browserToken=" + btkn +
                "&org.apache.struts.taglib.html.TOKEN=" + strtkn +
                "&ip=" + ipString +
                "&loginCode=" + lgm +
                "&sig=" + sgn
        // postUrl sends the bytes as the body of a POST request.
        target.postUrl(pdfUrl, postData.toByteArray(Charsets.UTF_8))
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super<BaseFragment>.onAttach(context)
    }

    public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstance: Bundle?): View {
        firebaseAnalyticsHelper.logItemSelection("InvestmentValueDirectFragment", "self_init")
        mBinding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_investment_value_direct, container, false, null) as InvestmentValueDirectBinding
        super.onCreateView(inflater, container, savedInstance)
        // This callback stays installed until onDestroy replaces it.
        ViewHandlerHolder.backPressCallback = InvestmentValueDirectCallback(this)
        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // It overwrites whatever callback is registered at that moment.
        ViewHandlerHolder.backPressCallback = NoOpViewListener()
    }

    public fun onCloseClick(view: View) {
        // Taps within 500 ms of the last accepted one are ignored; for example, taps at 0 and 300
        // ms count once. lastTapTime is shared with CurrentBalanceFragment.showInvestmentWarnings.
        when (System.currentTimeMillis() - ClickDebouncer.lastTapTime < 500L) {
            true -> return
            false -> {
                ClickDebouncer.lastTapTime = System.currentTimeMillis()
                firebaseAnalyticsHelper.logItemSelection("InvestmentValueDirectFragment", "btn_close_click")
                NavigationHelper.forFragment(this).navigateWithBundle(0, null)
            }
        }
    }

    /**
     * An inner class, so it can reach the fragment. WebView calls its methods on a background
     * thread, not the main thread.
     */
    inner class PdfDownloadInterface {

        @JavascriptInterface
        @Throws(IOException::class)
        fun downloadBlobPDFComplete(s: String) {
            // Only this exact data-URL prefix is removed. What remains must be plain base64, or
            // decode throws IllegalArgumentException.
            val cleanedBlobUrl = s.replace("data:application/pdf;base64,", "")
            val decodedBytes = Base64.getDecoder().decode(cleanedBlobUrl)

            // Older PDFs in the folder are deleted first, so only the newest file remains.
            val dir = preparePdfDirectory(this@InvestmentValueDirectFragment)
            // An empty URL has no messageNo, so the name is built from the current time.
            val fileName = buildPdfFileName("")

            val fileOutput = FileOutputStream(File(dir, fileName))
            try {
                fileOutput.write(decodedBytes)
                fileOutput.flush()
            } finally {
                fileOutput.close()
            }
            // The folder path ends with a slash, so plain concatenation gives the file path.
            openPdf(this@InvestmentValueDirectFragment, dir + fileName)
        }
    }

    /** The emptied pdf directory and the PDF viewer, for the download callback. */
    fun preparePdfDirectory(): String = preparePdfDirectory(this)
    fun openPdf(path: String) = openPdf(this, path)

    companion object {
        const val DEFAULT_VALUE = 0

        /** The file name a downloaded PDF is stored under (from its messageNo, else the time). */
        @JvmStatic
        fun getFileName(url: String): String = buildPdfFileName(url)

        // Returns the emptied pdf directory path, or "" if it can't be created
        private fun preparePdfDirectory(fragment: InvestmentValueDirectFragment): String {
            var dirPath = ""
            val baseDir = fragment.getActivity()?.getExternalFilesDir("")
            val pdfPath = baseDir?.getAbsolutePath() + "/pdf/"
            val pdfDir = File(pdfPath)

            // A new folder is used only if mkdirs succeeds. Otherwise the path stays empty.
            if (!pdfDir.exists()) {
                when (pdfDir.mkdirs()) {
                    true -> dirPath = pdfPath
                    false -> {}
                }
            } else {
                val existingFiles = pdfDir.listFiles()
                existingFiles.forEach { file -> file.delete() }
                dirPath = pdfPath
            }
            return dirPath
        }

        private fun openPdf(fragment: InvestmentValueDirectFragment, path: String) {
            val intent = Intent("android.intent.action.VIEW")
            intent.addCategory("android.intent.category.DEFAULT")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The read grant lets the viewer app open the content URI that FileProvider creates
            // below.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            // AppConfig.authority must match a FileProvider declared for the app, or getUriForFile
            // throws.
            val uri = FileProvider.getUriForFile(fragment.getActivity()!!, AppConfig.authority, File(path))

            intent.setDataAndType(uri, "application/pdf")

            try {
                // isFirstLaunch is set before the viewer starts, and set back to false when no
                // activity can be started.
                AppState.isFirstLaunch = true
                fragment.startActivity(intent)
            } catch (ex: Exception) {
                CrashLogger.recordException(ex)
                AppState.isFirstLaunch = false
            }
        }

        private fun buildPdfFileName(blobUrl: String): String {
            // getQueryParameters returns every messageNo value, and the first one names the file.
            // For example, a URL with messageNo=123 in its query gives 123.pdf. Without that
            // parameter, the file is named from the current time as yyyyMMddHHmmss.
            val queryParams: List<String> = Uri.parse(blobUrl).getQueryParameters("messageNo")

            return when (queryParams.isEmpty()) {
                true -> {
                    val dateFormat = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
                    val calendar = Calendar.getInstance().also { it.time = Date() }
                    CalendarUtils.normalize(calendar)
                    dateFormat.format(calendar.time).toString() + ".pdf"
                }
                false -> queryParams.first() + ".pdf"
            }
        }
    }

    /**
     * Replaces the back-press callback in onDestroy, so a back press after that does nothing here.
     */
    class NoOpViewListener : BackPressCallback {
        override fun onBackPressed() {}
    }

}
