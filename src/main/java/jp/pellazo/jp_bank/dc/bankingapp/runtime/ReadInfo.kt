package jp.pellazo.jp_bank.dc.bankingapp.runtime

import android.graphics.Bitmap

/**
 * What a scanned payment slip gave (OCR line, barcode or QR code), kept in RunningInfo.mReadInfo
 * until the payment is finished. A fresh instance holds empty text and no images.
 */
data class ReadInfo(
    var dtId: String = "",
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
    var payMoneyAmount: String = "",
    var payeeAccountIdBranch: String = "",
    var payeeNumber: String = "",
    var payeeSecondCd: String = "",
    var paymentSlipId: String = "",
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
    var amountError: String = ""
)
