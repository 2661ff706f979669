/*
 * Holds the parameters sent to submit an ordinary in-payment: the token key is tagged as the
 * Authorization bearer value, and the others as form fields under the snake_case names given.
 */
package app.bank.api

import app.api.request2.BaseRequest
import app.api.request2.BearerField
import app.api.request2.FormField

/**
 * All properties are non-null strings that default to empty, so unset fields still hold a value.
 */
data class PostOrdinaryInPaymentSubmitPaymentRequest (
  @BearerField(name = "Authorization") var tokenKey :String = "" ,
  @FormField(name = "bank_processing_number") var bankProcessingNumber :String = "" ,
  @FormField(name = "auto_financing_part") var autoFinancingPart :String = "" ,
  @FormField(name = "state_infomation") var stateInfomation :String = "" ,
  @FormField(name = "oob_status_handle") var oobStatusHandle :String = "" ,
  @FormField(name = "return_data") var returnData :String = "" ,
  @FormField(name = "digital_original") var digitalOriginal :String = "" ,
  @FormField(name = "return_data_hash") var returnDataHash :String = "" ,
  @FormField(name = "digital_original_hash") var digitalOriginalHash :String = "" ,
  @FormField(name = "double_remittee_occurrence_part") var doubleRemitteeOccurrencePart :String = "" ,
  @FormField(name = "paperless_flag") var paperlessFlag :String = ""
	)  : BaseRequest()
