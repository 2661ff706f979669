/*
 * Holds the parameters for a term deposit principal and interest request: the token key is tagged
 * as the Authorization bearer value and the rest as form fields, all defaulting to empty strings.
 */
package app.bank.api

import app.api.request2.BaseRequest
import app.api.request2.BearerField
import app.api.request2.FormField

/**
 * Only bankProcessingNumber and depositPeriodName are nullable; the other properties cannot be set
 * to null.
 */
data class PostTermDepositsPrincipalInterestRequest (
  @BearerField(name = "Authorization") var tokenKey :String = "" ,
  @FormField(name = "bank_processing_number") var bankProcessingNumber :String? = "" ,
  @FormField(name = "certificate_number") var certificateNumber :String = "" ,
  @FormField(name = "ledger_savings_type_part") var ledgerSavingsTypePart :String = "" ,
  @FormField(name = "first_deposit_information_flag_existence") var firstDepositInformationFlagExistence :String = "" ,
  @FormField(name = "new_account_part") var newAccountPart :String = "" ,
  @FormField(name = "deposit_period_name") var depositPeriodName :String? = "" ,
  @FormField(name = "new_flat_rate_part") var newFlatRatePart :String = "" ,
  @FormField(name = "deposit_amount") var depositAmount :String = ""
	)  : BaseRequest()
