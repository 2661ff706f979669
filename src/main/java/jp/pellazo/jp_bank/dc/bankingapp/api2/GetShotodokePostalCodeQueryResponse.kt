/*
 * Holds the response of the postal-code query: a processing number and a list of detail entries.
 * It compares by value over both fields. Moshi maps the snake_case JSON names onto these
 * properties through @field:Json, and a generated adapter reads and writes them.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

@JsonClass(generateAdapter = true)
class GetShotodokePostalCodeQueryResponse : ResponseData {
    /**
     * In Kotlin the property is bankProcessNumber, while the constructor parameter and toString
     * use bankProcessingNumber. The JSON key is fixed by this annotation.
     */
    @field:Json(name = "bank_processing_number")
    val bankProcessNumber: String

    @field:Json(name = "transactions")
    val transactions: List<GetShotodokePostalCodeQueryResponseDetail>

    constructor(
        bankProcessingNumber: String,
        transactions: List<GetShotodokePostalCodeQueryResponseDetail>
    ) {
        this.bankProcessNumber = bankProcessingNumber
        this.transactions = transactions
    }

    /**
     * The transactions lists are compared with List equality, which means element by element in
     * order, using the equals of each detail object.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is GetShotodokePostalCodeQueryResponse)
            return false
        if (bankProcessNumber != other.bankProcessNumber)
            return false
        if (transactions != other.transactions)
            return false
        return true
    }

    /**
     * This follows the usual 31-multiplier scheme. Objects that are equal by equals get the same
     * hash, and the arithmetic wraps on Int overflow.
     */
    override fun hashCode(): Int {
        var result: Int = bankProcessNumber.hashCode()
        result =
            result * 31 + transactions.hashCode()
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("GetShotodokePostalCodeQueryResponse(bankProcessingNumber=")
        sb.append(bankProcessNumber)
        sb.append(", transactions=")
        sb.append(transactions)
        sb.append(')')
        return sb.toString()
    }
}
