package jp.pellazo.jp_bank.dc.bankingapp.mortgage.data

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter

/**
 * The "NaviParameter" argument of the maturity handling select screen: the row the user chose,
 * passed on to the deposit confirm screen (old mortgage deposits, from the tradings fetch) or to
 * the change confirm screen (next-generation deposits, from the handling fetch). The values are
 * those of the chosen MaturityHandlingSelectItem, under the API's names.
 */
class MortgageMaturityHandlingSelectParameter : BaseParameter() {
    /** The chosen handling's code (the item's note), sent as input_maturity_time_handling_code. */
    @JvmField var inputMaturityTimeHandlingCode: String = ""

    /** The handling at maturity shown to the user (the item's label). */
    @JvmField var handlingAtMaturity: String = ""

    /** The interim interest handling shown to the user (the item's subtitle); may be empty. */
    @JvmField var handlingOfInterimInterest: String? = null

    /** The greeting configuration method part (the item's hint), set for the deposit confirm screen. */
    @JvmField var greetingConfigurationMethodPart: String = ""

    /** The change date (yyyy-MM-dd) from the handling fetch, set for the change confirm screen. */
    @JvmField var changeDate: String = ""

    /** The deposit period name from the tradings fetch, set for the deposit confirm screen. */
    @JvmField var depositPeriodName: String = ""
}
