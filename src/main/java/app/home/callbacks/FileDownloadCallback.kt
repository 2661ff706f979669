package app.home.callbacks

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import app.dialog2.LoadingDialog
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.InvestmentValueDirectFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/*
 * Callback for the file download request
 */
class FileDownloadCallback(
    private val loader: LoadingDialog,
    private val fragment: InvestmentValueDirectFragment,
    private val fileName: String
) : Callback {
    /**
     * This runs on OkHttp's callback thread, so steps that touch the loader are posted to the main
     * dispatcher.
     */
    override fun onResponse(call: Call, response: Response) {
        response.use {
            val fileName2 = fileName
            val mLodingDialog2 = loader
            val iStream = response.body?.source()?.inputStream()
            val filePath = fragment.preparePdfDirectory()
            // If the directory path is empty or there is no body, nothing is written and step 3
            // runs.
            if (filePath.isNotEmpty() && iStream != null) {
                try {
                    val oStream = FileOutputStream(File(filePath, fileName2))
                    oStream.use {
                        val buf = ByteArray(2048)
                        var len: Int
                        // Copies in 2048-byte chunks. read returns -1 at end of stream, and len may be
                        // smaller than the buffer.
                        while (iStream.read(buf).also { len = it } != -1) {
                            oStream.write(buf, 0, len)
                        }
                        oStream.flush()
                        oStream.close()
                    }
                    val path =
                        filePath + fileName2
                    CoroutineScope(Dispatchers.Main).launch {
                        investmentPdfDownloadStep2(mLodingDialog2)
                    }
                    fragment.openPdf(path)
                } catch (e: IOException) {
                    // Any IOException while writing hands off to step 3 on the main thread.
                    CoroutineScope(Dispatchers.Main).launch {
                        investmentPdfDownloadStep3(mLodingDialog2)
                    }
                }
            } else {
                CoroutineScope(Dispatchers.Main).launch {
                    investmentPdfDownloadStep3(mLodingDialog2)
                }
            }
        }
    }

    /**
     * This is a request-level failure with no response, handled on the main thread.
     */
    override fun onFailure(call: Call, e: IOException) {
        val mLodingDialog = loader
        CoroutineScope(Dispatchers.Main).launch {
            pdfDownloadFailure(mLodingDialog)
        }
    }
}

/** The PDF was stored and is being opened: the loading indicator goes away. */
private fun investmentPdfDownloadStep2(loader: LoadingDialog) = loader.dismissLoading()

/** Storing the PDF failed: the loading indicator goes away. */
private fun investmentPdfDownloadStep3(loader: LoadingDialog) = loader.dismissLoading()

/** The download request failed: the loading indicator goes away. */
private fun pdfDownloadFailure(loader: LoadingDialog) = loader.dismissLoading()
