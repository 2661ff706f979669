/*
 * Carries the current and new ATM withdrawal limits, as strings, to the limit change screen.
 */
package jp.pellazo.jp_bank.dc.bankingapp.setting.data

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter

/**
 * ATMお引き出し限度額変更Parameter
 */
class ATMWithdrawalLimitChangeParameter : BaseParameter() {
    /** 変更前のお引き出し限度額 */
    var currentLimit: String = ""

    /** 変更後のお引き出し限度額 */
    var newLimit: String = ""

    /**
     * The fragment copies this into the view model's resultMessage.
     */
    var limitUnit: String = ""

}
