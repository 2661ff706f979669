/*
 * Carries a StatusState list that starts empty, exposed to Java as a bare field through @JvmField.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.data

import app.screen.state.StatusState

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter

class RemitLimitAmountHelpParameter : BaseParameter() {
    @JvmField var limitAmountList: List<StatusState> = ArrayList()
}
