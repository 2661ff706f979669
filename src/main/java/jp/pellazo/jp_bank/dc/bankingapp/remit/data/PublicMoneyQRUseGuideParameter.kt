/*
 * Carries one agreement flag that stays false until a caller sets it.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.data

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter

class PublicMoneyQRUseGuideParameter : BaseParameter() {
    var agreed: Boolean = false
}
