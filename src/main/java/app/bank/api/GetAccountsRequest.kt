/*
 * Holds an accounts request: a bearer token and four form fields, each tagged with the name it is
 * sent under.
 */
package app.bank.api

import app.api.request2.BaseRequest
import app.api.request2.BearerField
import app.api.request2.FormField

/**
 * Every property defaults to an empty string except platform, a val defaulting to "2".
 */
data class GetAccountsRequest(
    @BearerField(name = "Authorization")
    var tokenKey: String = "",
    @FormField(name = "app_activate_flag")
    var appActivateFlag: String = "",
    @FormField(name = "investment_previous_acquisition_date_time")
    var investmentPreviousAcquisitionDateTime: String = "",
    /**
     * ポップインフォID.
     */
    @FormField(name = "popinfo_id")
    var popinfoId: String = "",
    /**
     * プラットフォーム.
     */
    @FormField(name = "platform")
    val platform: String = "2",
) : BaseRequest()
