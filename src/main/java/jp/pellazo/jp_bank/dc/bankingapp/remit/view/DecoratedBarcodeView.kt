package jp.pellazo.jp_bank.dc.bankingapp.remit.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult

/**
 * The QR reader of the public-money scan screen: the library's decorated barcode view, whose scan
 * callback can be limited to a band of the preview (the region of interest between the tips text
 * and the button area).
 */
class DecoratedBarcodeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    com.journeyapps.barcodescanner.DecoratedBarcodeView(context, attrs) {

    /**
     * Hands results to [delegate] and possible result points to the viewfinder and [delegate], as
     * the library's own wrapper does. Once an ROI is set, a result whose points lie above its top
     * or below its bottom is dropped; left and right are not looked at (the screen leaves them 0).
     */
    inner class ScanCallback(private val delegate: BarcodeCallback) : BarcodeCallback {
        private var roi: Rect? = null

        fun setRoi(roi: Rect) {
            this.roi = roi
        }

        override fun barcodeResult(result: BarcodeResult) {
            val band = roi
            if (band != null && result.transformedResultPoints.any { it.y < band.top || it.y > band.bottom }) {
                return
            }
            delegate.barcodeResult(result)
        }

        override fun possibleResultPoints(resultPoints: List<ResultPoint>) {
            resultPoints.forEach { viewFinder.addPossibleResultPoint(it) }
            delegate.possibleResultPoints(resultPoints)
        }
    }
}
