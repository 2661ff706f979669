/*
 * Inputs for changing ATM authentication: the Authorization bearer token, plus an OOB status
 * handle, a bank processing number and the ATM biometric utilization part as form fields.
 */
package app.bank.api

import app.api.request2.BaseRequest
import app.api.request2.BearerField
import app.api.request2.FormField

data class PostChangeAtmAuthRequest(
    @field:BearerField(name = "Authorization")
    var tokenKey: String = "",
    @field:FormField(name = "oob_status_handle")
    var oobStatusHandle: String = "",
    @field:FormField(name = "bank_processing_number")
    var bankProcessingNumber: String = "",
    @field:FormField(name = "atm_biometric_utilization_part")
    var atmBiometricUtilizationPart: String = "",
): BaseRequest()
