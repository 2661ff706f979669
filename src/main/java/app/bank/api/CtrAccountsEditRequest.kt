/*
 * Holds four string values for one account-edit request and gives it value semantics: equals and
 * hashCode compare all four, and toString lists each by name.
 */
package app.bank.api

import app.api.request2.BaseRequest
import app.api.request2.BearerField
import app.api.request2.FormField

class CtrAccountsEditRequest : BaseRequest() {
    /**
     * Only this property carries BearerField; the three below carry FormField with their wire
     * names, and all start empty.
     */
    @BearerField(name = "Authorization") var tokenKey: String = ""
    @FormField(name = "cotra_utilization_processing_part") var cotraUtilizationProcessingPart: String = ""
    @FormField(name = "cotra_utilization_propriety") var cotraUtilizationPropriety: String = ""
    @FormField(name = "bank_processing_number") var bankProcessingNumber: String = ""

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            // Kotlin classes are final unless opened, so this admits only this exact class.
            other !is CtrAccountsEditRequest -> return false
            tokenKey != other.tokenKey -> return false
            cotraUtilizationProcessingPart != other.cotraUtilizationProcessingPart -> return false
            cotraUtilizationPropriety != other.cotraUtilizationPropriety -> return false
            bankProcessingNumber != other.bankProcessingNumber -> return false
            else -> return true
        }
    }

    override fun hashCode(): Int {
        // With only bankProcessingNumber set to "a" the result is 97; with only
        // cotraUtilizationPropriety set, it is 97 * 31 = 3007.
        var result = tokenKey.hashCode()
        result = 31 * result + cotraUtilizationProcessingPart.hashCode()
        result = 31 * result + cotraUtilizationPropriety.hashCode()
        result = 31 * result + bankProcessingNumber.hashCode()
        return result
    }

    override fun toString(): String {
        return buildString {
            // The label is a fixed literal, so renaming the class leaves it unchanged.
            append("PostCTRAccountsEditAccountRequest(")
                .append("tokenKey=").append(tokenKey).append(", ")
                .append("cotraUtilizationProcessingPart=").append(cotraUtilizationProcessingPart).append(", ")
                .append("cotraUtilizationPropriety=").append(cotraUtilizationPropriety).append(", ")
                .append("bankProcessingNumber=").append(bankProcessingNumber).append(")")
        }
    }
}
