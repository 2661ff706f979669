/*
 * One rate stage: a rate string and the amount string it matches.
 */
package jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.custom

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter

class MortgageGetTermDepositsRatesStageItem : BaseParameter() {
    var rate: String = ""
    var amount: String = ""
}
