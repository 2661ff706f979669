/*
 * A single row of the second term-deposit rate list. It holds four non-null strings and a list of
 * stage entries, GetTermDepositsRatesStageResponseDetail. Moshi maps each property from its
 * snake_case JSON key through @field:Json. Equality, hashing and toString cover all five fields in
 * declaration order. The stage list is compared and hashed with the List contract, which relies on
 * the element type's own equals and hashCode.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

@JsonClass(generateAdapter = true)
class GetTermDepositsRatesList2ResponseDetail(
    @field:Json(
        name = "regular_deposit_period_name"
    ) val regularDepositPeriodName: String,
    @field:Json(name = "regular_rate") val regularRate: String,
    @field:Json(
        name = "regular_input_savings_type_part"
    ) val regularInputSavingsTypePart: String,
    @field:Json(name = "regular_savings_type_name") val regularSavingsTypeName: String,
    @field:Json(
        name = "rate_data_list_2_1_stage"
    ) val rateDataList21Stage: List<GetTermDepositsRatesStageResponseDetail>
) : ResponseData() {
    /**
     * The strings are compared first and the list last. Two rows with the same strings but stage
     * lists in a different order are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is GetTermDepositsRatesList2ResponseDetail)
            return false
        if (regularDepositPeriodName != other.regularDepositPeriodName)
            return false
        if (regularRate != other.regularRate)
            return false
        if (regularInputSavingsTypePart != other.regularInputSavingsTypePart)
            return false
        if (regularSavingsTypeName != other.regularSavingsTypeName)
            return false
        if (rateDataList21Stage != other.rateDataList21Stage)
            return false
        return true
    }

    /**
     * Each step multiplies by 31 and adds the next field's hash. For example, field hashes 1, 0,
     * 0, 0, 0 give 31^4 = 923521. The arithmetic wraps silently on Int overflow.
     */
    override fun hashCode(): Int {
        var result: Int =
            regularDepositPeriodName.hashCode()
        result =
            result * 31 + regularRate.hashCode()
        result =
            result * 31 + regularInputSavingsTypePart.hashCode()
        result =
            result * 31 + regularSavingsTypeName.hashCode()
        result =
            result * 31 + rateDataList21Stage.hashCode()
        return result
    }

    /**
     * The stage list is appended through its own toString, so each element is printed by
     * GetTermDepositsRatesStageResponseDetail.toString.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("GetTermDepositsRatesList2ResponseDetail(regularDepositPeriodName=")
        sb.append(regularDepositPeriodName)
        sb.append(", regularRate=")
        sb.append(regularRate)
        sb.append(", regularInputSavingsTypePart=")
        sb.append(regularInputSavingsTypePart)
        sb.append(", regularSavingsTypeName=")
        sb.append(regularSavingsTypeName)
        sb.append(", rateDataList21Stage=")
        sb.append(rateDataList21Stage)
        sb.append(')')
        return sb.toString()
    }
}
