package jp.pellazo.jp_bank.dc.bankingapp.mortgage.data

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter

class MortgagePaybackInfoParameter: BaseParameter(){
    var paybackAmount: Long = 0
    var paybackPeriod: Long = 0
    var paybackDate: Long = 0
    var accountNumber: String = ""
    /**
     * These three are nullable but start at 0, so they are null only if a caller sets null.
     */
    var principal: Long? = 0
    var interest: Long? = 0
    var penalty: Long? = 0
    /** The balance that can be paid (pay_capable_balance_amount) of the payback result. */
    var total: Long? = 0
    var name: String = ""
    var status: String = ""
    var memo: String = ""
}
