/*
 * Request carrying a bearer token and one form field, each filled in after construction. Equality
 * and hash use both fields, the hash being 31 times the token's hash plus the number's hash.
 * toString prints the token in plain text.
 */
package app.bank.api

import app.api.request2.BaseRequest
import app.api.request2.BearerField
import app.api.request2.FormField

class GetCtrReceiptHistoryRequest : BaseRequest() {

  @field:BearerField(name = "Authorization")
  var tokenKey: String = ""

  @field:FormField(name = "bank_processing_number")
  var bankProcessingNumber: String = ""

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetCtrReceiptHistoryRequest) return false

    return tokenKey == other.tokenKey &&
      bankProcessingNumber == other.bankProcessingNumber
  }

  override fun hashCode(): Int {
    return 31 * tokenKey.hashCode() + bankProcessingNumber.hashCode()
  }

  override fun toString(): String {
    return "GetCTRReceiptHistoryRequest(" +
      "tokenKey=$tokenKey, " +
      "bankProcessingNumber=$bankProcessingNumber" +
      ")"
  }
}
