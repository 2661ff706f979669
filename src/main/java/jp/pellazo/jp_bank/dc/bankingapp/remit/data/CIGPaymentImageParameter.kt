/*
 * Carries four image string fields. Each field is non-null and starts as an empty string.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.data

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter

class CIGPaymentImageParameter : BaseParameter() {
    var imagePath: String = ""
    var imageUrl: String = ""
    var imageType: String = ""
    var imageId: String = ""
}
