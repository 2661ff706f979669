/*
 * Carries a paperless common transfer request's fields as mutable strings, each empty until the
 * caller sets it.
 */
package jp.pellazo.jp_bank.dc.bankingapp.component.data

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter

/**
 * 共通振込（ペーパーレス）の電文パラメーター: what ATRComponentViewModel.commonPaymentTransfersAPI sends.
 */
class CommonPaymentTransfersParameter : BaseParameter() {
    var oobStatusHandle = ""
    var stateInfomation = ""
    var autoFinancingPart = ""
    var paperlessFlag = ""
    var doubleRemitteeOccurrencePart = ""
    var digitalOriginal = ""
    /**
     * Each hash field is a separate string, and nothing here computes it from or checks it against
     * its paired value.
     */
    var digitalOriginalHash = ""
    var returnData = ""
    var returnDataHash = ""
}
