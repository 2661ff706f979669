package app.remit.ui

import app.scan.DocumentScanActivity
import app.text.format.ResetListener
import jp.solraria.md.jpostlib.CameraActivity

/**
 * Called when the scan library terminates. Closes the camera screen when a
 * camera config is set and logs the termination.
 */
internal class ScanTerminateCallback(
    private val owner: PaymentScanHelper,
) : ResetListener {
    override fun onReset() {
        // The camera screen is finished only when a camera config is set. The termination is
        // logged in every case.
        if (owner.cameraConfig != null) {
            DocumentScanActivity.NO_ERROR
            CameraActivity.instance.finish()
        }
        owner.analyticsLogger.logItemSelection(
            "C008_TPIPaymentScanFragment",
            "func: JPOSTLIB_Term",
        )
    }
}
