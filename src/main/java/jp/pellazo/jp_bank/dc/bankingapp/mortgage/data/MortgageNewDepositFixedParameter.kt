/*
 * Mutable holder for a new fixed deposit's amount, period, rate and start date as strings, plus
 * its rate stages, all starting empty.
 */
package jp.pellazo.jp_bank.dc.bankingapp.mortgage.data

import java.util.ArrayList
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.custom.MortgageGetTermDepositsRatesStageItem

class MortgageNewDepositFixedParameter: BaseParameter(){
    var amount: String = ""

    var period: String = ""

    var rate: String = ""

    var startDate: String = ""

    var rateStages : List<MortgageGetTermDepositsRatesStageItem> =  ArrayList()
}
