package jp.pellazo.jp_bank.dc.bankingapp.mortgage.data

import java.util.ArrayList
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter

/**
 * The "NaviParameter" argument passed between the time deposit screens. Every screen fills only
 * the values its next screen reads; the rest keep their defaults (empty strings, 0, an empty list).
 */
class MortgageDepositListParameter : BaseParameter() {
    /** The fixed-term rows chosen on the new deposit screen, listed by the period select screen. */
    @JvmField var parameter: ArrayList<MortgageNewDepositFixedParameter> = ArrayList()

    /** "1" after the new deposit screen, "2" after the period select screen. */
    @JvmField var depositType: String = ""

    // Deposit result, read by the deposit finished screen
    @JvmField var applicationRate: String = ""
    @JvmField var depositDate: String = ""
    @JvmField var depositTime: String = ""
    @JvmField var depositAmount: Long = 0L
    @JvmField var taxationPartName: String = ""
    @JvmField var autoLoanProprietyName: String = ""
    @JvmField var certificateNumber: String = ""
    @JvmField var flatRateRegularSavingsTypeName: String = ""
    @JvmField var payStartDate: String = ""
    @JvmField var depositPeriodName: String? = null

    // Maturity handling, read by the change finish screen
    @JvmField var handlingAtMaturity: String = ""
    @JvmField var handlingOfInterimInterest: String? = null
    @JvmField var changeDate: String = ""
    @JvmField var changeTime: String = ""

    // Use state detail
    @JvmField var processNumber: String = ""
    @JvmField var processDate: String = ""
    @JvmField var processTime: String = ""
    @JvmField var useType: String = ""
    @JvmField var amount: Long? = null
    @JvmField var certNumber: String = ""
    @JvmField var productName: String = ""
    @JvmField var fullTimeManagement: String = ""
    @JvmField var interimInterestHandling: String = ""

    /** The term deposit transactions read when the menu opens the deposit list. */
    @JvmField var mortgages: ArrayList<jp.pellazo.jp_bank.dc.bankingapp.component.data.GetTermDepositsTransactionsItem>? = null
}
