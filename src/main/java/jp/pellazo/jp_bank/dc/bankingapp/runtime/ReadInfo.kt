package jp.pellazo.jp_bank.dc.bankingapp.runtime

import android.graphics.Bitmap

/**
 * What a scanned payment slip gave (OCR line, barcode or QR code), kept in RunningInfo.mReadInfo
 * until the payment is finished. A fresh instance holds empty text and no images.
 */
data class ReadInfo(
    var formType: String = "",
    var screenId: String = "",
    var targetScreen: String = "",
    var transferMethodKbn: String = "",
    var ocrBody: String = "",
    var ocrCode: String = "",
    var ocrNumber: String = "",
    var ocrSuffix: String = "",
    var commercialData: String = "",
    var amount: String = "",
    var subscriber: String = "",
    var bitmap: Bitmap? = null,
    var barcodeBitmap: Bitmap? = null,
    var qrImage: Bitmap? = null,
    /** The slip's form id and second id, and its account field (symbol, number, check digit) and
     *  the recognition error flags ("1") of the account and amount fields, as the scan reads them. */
    var formId: String = "",
    var secondId: String = "",
    var accountSymbol: String = "",
    var accountNumber: String = "",
    var accountCheckDigit: String = "",
    var accountError: String = "",
    var amountError: String = "",
    /** The scanned slip's mono (TIFF) and colour (JPEG) images as Base64, sent with the payment
     *  as its digital original and return data. */
    var monoImageBase64: String = "",
    var colorImageBase64: String = "",
    /** The rest of what the scan (app.remit.ui.PaymentScanHelper) reads: the portal the scan
     *  started from, the field images, the commercial data blocks and the subscriber lines' error
     *  flags, and which slip checks failed but let the payment go on. */
    var portalKbn: String = "",
    var accountImage: Bitmap? = null,
    var amountImage: Bitmap? = null,
    var commercialImage: Bitmap? = null,
    var block1Text: String = "",
    var block2Text: String = "",
    var block3Text: String = "",
    var block1Error: String = "",
    var block2Error: String = "",
    var block3Error: String = "",
    var commercialData2Text: String = "",
    var commercialError: String = "",
    var subscriber1Error: String = "",
    var subscriber2Error: String = "",
    var customerCodeError: Boolean = false,
    var storedNumberError: Boolean = false,
    var validationError: Boolean = false
) {
    /** The slip's two subscriber lines as the scan reads them, its OCR text (ocrBody, ocrSuffix): on an
     *  MT slip the first is the bank's line (jpbank_data) and the second the subscriber's (subscriber_use_data). */
    var subscriber1Text: String get() = ocrBody; set(value) { ocrBody = value }
    var subscriber2Text: String get() = ocrSuffix; set(value) { ocrSuffix = value }
    /** The slip's form id, account (symbol, check digit, number) and amount under the names the
     *  payment screens send them by. */
    var paymentSlipId: String get() = formId; set(value) { formId = value }
    /** The DT form's id ("00", "10" to "40"): its second id, as the scan reads it. */
    var dtId: String get() = secondId; set(value) { secondId = value }
    var payeeAccountIdBranch: String get() = accountSymbol; set(value) { accountSymbol = value }
    var payeeSecondCd: String get() = accountCheckDigit; set(value) { accountCheckDigit = value }
    var payeeNumber: String get() = accountNumber; set(value) { accountNumber = value }
    var payMoneyAmount: String get() = amount; set(value) { amount = value }
}
