package app.bank.api

import app.api.request2.BaseRequest
import app.api.request2.BearerField
import app.api.request2.FormField

/**
 * Request for POST PostCTRRemittance operation
 */
data class PostCTRRemittanceRequest(
    @BearerField("Authorization")
    var tokenKey: String = "",
    @FormField("bank_processing_number")
    var bankProcessingNumber: String = "",
    @FormField("cotra_remittee_transaction_id")
    var cotraRemitteeTransactionId: String = "",
    @FormField("cotra_remittee_part")
    var cotraRemitteePart: String = "",
    @FormField("overdraft_utilization_flag")
    var overdraftUtilizationFlag: String = "",
    @FormField("auto_financing_part")
    var autoFinancingPart: String = "",
    @FormField("oob_status_handle")
    var oobStatusHandle: String = "",
    @FormField("state_infomation")
    var stateInfomation: String = "",
    @FormField("remittee_message")
    var remitteeMessage: String = ""
) : BaseRequest()
