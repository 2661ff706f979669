/*
 * A single row of the first term-deposit rate list: a deposit period name and a rate, both stored
 * as non-null strings. Moshi maps the snake_case JSON keys onto these properties through
 * @field:Json. Equality, hashing and toString are all based on both fields.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

@JsonClass(generateAdapter = true)
class GetTermDepositsRatesList1ResponseDetail(
    @field:Json(
        name = "flat_rate_deposit_period_name"
    ) val flatRateDepositPeriodName: String,
    @field:Json(name = "flat_rate_rate") val flatRateRate: String
) : ResponseData() {
    /**
     * Two instances are equal only when both the period name and the rate string match exactly.
     * The rate is compared as text, not as a number.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is GetTermDepositsRatesList1ResponseDetail)
            return false
        if (flatRateDepositPeriodName != other.flatRateDepositPeriodName)
            return false
        if (flatRateRate != other.flatRateRate)
            return false
        return true
    }

    /**
     * The period name hash is multiplied by 31 and then the rate hash is added. For example,
     * hashes 2 and 5 give 2*31+5 = 67.
     */
    override fun hashCode(): Int {
        var result: Int =
            flatRateDepositPeriodName.hashCode()
        result =
            result * 31 + flatRateRate.hashCode()
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("GetTermDepositsRatesList1ResponseDetail(flatRateDepositPeriodName=")
        sb.append(flatRateDepositPeriodName)
        sb.append(", flatRateRate=")
        sb.append(flatRateRate)
        sb.append(')')
        return sb.toString()
    }
}
