/*
 * Holds what is sent to change ATM utilization upper amounts, with the token tagged as the
 * Authorization bearer field. The amounts come in three groups, IC biometric, IC PIN and MS PIN,
 * and each group has a change-existence value plus an old and a new upper amount.
 */
package app.bank.api

import app.api.request2.BaseRequest
import app.api.request2.BearerField
import app.api.request2.FormField

/**
 * Every property is a mutable String that defaults to empty, so amounts and flags are carried as
 * text, and a group that is left unset holds empty strings rather than null.
 */
data class PostChangeAtmMaximumAmountRequest(
    @field:BearerField("Authorization")
    var tokenKey: String = "",
    @field:FormField("bank_processing_number")
    var bankProcessingNumber: String = "",
    @field:FormField("atm_authentication_type")
    var atmAuthenticationType: String = "",
    @field:FormField("ic_biometric_change_existence")
    var icBiometricChangeExistence: String = "",
    @field:FormField("old_ic_biometric_atm_utilization_upper_amount")
    var oldIcBiometricAtmUtilizationUpperAmount: String = "",
    @field:FormField("new_ic_biometric_atm_utilization_upper_amount")
    var newIcBiometricAtmUtilizationUpperAmount: String = "",
    @field:FormField("ic_pin_change_existence")
    var icPinChangeExistence: String = "",
    @field:FormField("old_ic_pin_atm_utilization_upper_amount")
    var oldIcPinAtmUtilizationUpperAmount: String = "",
    @field:FormField("new_ic_pin_atm_utilization_upper_amount")
    var newIcPinAtmUtilizationUpperAmount: String = "",
    @field:FormField("ms_pin_change_existence")
    var msPinChangeExistence: String = "",
    @field:FormField("old_ms_pin_atm_utilization_upper_amount")
    var oldMsPinAtmUtilizationUpperAmount: String = "",
    @field:FormField("new_ms_pin_atm_utilization_upper_amount")
    var newMsPinAtmUtilizationUpperAmount: String = ""
) : BaseRequest()
