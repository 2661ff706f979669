/*
 * Carries the parameters for a remittance member banks inquiry: the token key is marked as the
 * Authorization bearer value, the rest as named form fields, and every property defaults to an
 * empty string.
 */
package app.bank.api

import app.api.request2.BaseRequest
import app.api.request2.BearerField
import app.api.request2.FormField

data class PostCTRRemittanceMemberBanksRequest (
  @BearerField(name = "Authorization") var tokenKey :String = "" ,
  @FormField(name = "bank_processing_number") var bankProcessingNumber :String = "" ,
  @FormField(name = "bank_inquiry_part") var bankInquiryPart :String = "" ,
  @FormField(name = "bank_kind_of_business_code") var bankKindOfBusinessCode :String = "" ,
  @FormField(name = "search_bank_name_canat") var searchBankNameCanat :String = ""
	)  : BaseRequest()
