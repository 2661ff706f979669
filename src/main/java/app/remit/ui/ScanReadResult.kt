package app.remit.ui

/**
 * How reading the scan results went in PaymentScanHelper: the images and fields were taken
 * (SUCCESS), an image file was missing for a slip that needs it (FILE_NOT_EXIST_ERROR), or the MT
 * slip's account did not have 13 characters (CHECK_ERROR).
 */
enum class ScanReadResult {
    SUCCESS,
    FILE_NOT_EXIST_ERROR,
    CHECK_ERROR
}
