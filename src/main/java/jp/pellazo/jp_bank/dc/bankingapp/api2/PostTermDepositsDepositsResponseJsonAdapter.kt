/*
 * Maps the fifteen-key JSON object of a term deposit deposit response to and from
 * PostTermDepositsDepositsResponse, with every value carried as a string. fromJson reads keys in
 * any order and routes each one through the options table to a numbered branch that stores it in a
 * local. It builds the data class only after the object closes, checking that each required local
 * was filled. Thirteen fields must be present and non-null, while handling_of_interim_interest and
 * deposit_period_name may be null or absent. toJson writes all fifteen keys in options order and
 * uses the nullable adapter for those two.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostTermDepositsDepositsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PostTermDepositsDepositsResponse>() {
    /**
     * Position in this list is the branch number in fromJson. "handling_of_interim_interest" is 10
     * and "deposit_period_name" is 13, the only two branches that accept null. Any reorder here
     * must be mirrored in the when.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "bank_processing_number", "application_rate", "deposit_date", "deposit_amount",
        "taxation_part_name", "auto_loan_propriety_name", "certificate_number", "taxation_part",
        "flat_rate_regular_savings_type_name", "handling_at_maturity",
        "handling_of_interim_interest", "pay_start_date", "pay_amount", "deposit_period_name",
        "deposit_time"
    )

    /**
     * Serves the thirteen required fields; a JSON null it returns is turned into an exception at
     * the call site.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "bankProcessingNumber"
    )

    /**
     * This is looked up with the same type and the same empty qualifier set as stringAdapter, so
     * the two differ only in their declared Kotlin type. Null results from this one are kept
     * rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "handlingOfInterimInterest"
    )

    /**
     * Each local holds null until its key is read, so for the two nullable fields an absent key
     * and an explicit JSON null give the same result. Repeated keys overwrite earlier values. For
     * a required field, a JSON null fails at once with unexpectedNull, while a key that is never
     * seen fails after the loop with missingProperty.
     */
    override fun fromJson(reader: JsonReader): PostTermDepositsDepositsResponse {
        reader.beginObject()
        var bankProcessingNumber: String? = null
        var applicationRate: String? = null
        var depositDate: String? = null
        var depositAmount: String? = null
        var taxationPartName: String? = null
        var autoLoanProprietyName: String? = null
        var certificateNumber: String? = null
        var taxationPart: String? = null
        var flatRateRegularSavingsTypeName: String? = null
        var handlingAtMaturity: String? = null
        var handlingOfInterimInterest: String? = null
        var payStartDate: String? = null
        var payAmount: String? = null
        var depositPeriodName: String? = null
        var depositTime: String? = null
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key that is not listed
            // there.
            when (reader.selectName(options)) {
                0 -> bankProcessingNumber = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "bankProcessingNumber",
                        "bank_processing_number",
                        reader
                    )

                1 -> applicationRate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "applicationRate",
                        "application_rate",
                        reader
                    )

                2 -> depositDate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "depositDate",
                        "deposit_date",
                        reader
                    )

                3 -> depositAmount = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "depositAmount",
                        "deposit_amount",
                        reader
                    )

                4 -> taxationPartName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "taxationPartName",
                        "taxation_part_name",
                        reader
                    )

                5 -> autoLoanProprietyName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "autoLoanProprietyName",
                        "auto_loan_propriety_name",
                        reader
                    )

                6 -> certificateNumber = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "certificateNumber",
                        "certificate_number",
                        reader
                    )

                7 -> taxationPart = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "taxationPart",
                        "taxation_part",
                        reader
                    )

                8 -> flatRateRegularSavingsTypeName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "flatRateRegularSavingsTypeName",
                        "flat_rate_regular_savings_type_name",
                        reader
                    )

                9 -> handlingAtMaturity = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "handlingAtMaturity",
                        "handling_at_maturity",
                        reader
                    )

                // There is no null check here; a JSON null is stored as it is and later passed
                // straight into the constructor.
                10 -> handlingOfInterimInterest = nullableStringAdapter.fromJson(reader)
                11 -> payStartDate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "payStartDate",
                        "pay_start_date",
                        reader
                    )

                12 -> payAmount = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "payAmount",
                        "pay_amount",
                        reader
                    )

                // As in branch 10, null is a valid value and is not checked.
                13 -> depositPeriodName = nullableStringAdapter.fromJson(reader)
                14 -> depositTime = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "depositTime",
                        "deposit_time",
                        reader
                    )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Discards the value of an unlisted key, nested structures included, so keys
                    // the server adds are ignored without error.
                    reader.skipValue()
                }
            }
        }
        // Closing the object first means missing keys are reported only once the whole object has
        // been consumed.
        reader.endObject()
        // Each required field throws missingProperty if its local is still null. For example, a
        // body without "deposit_time" parses every other key and then fails on depositTime. The
        // two nullable fields are passed through unchecked.
        return PostTermDepositsDepositsResponse(
            bankProcessingNumber = bankProcessingNumber
                ?: throw Util.missingProperty(
                    "bankProcessingNumber",
                    "bank_processing_number",
                    reader
                ),
            applicationRate = applicationRate ?: throw Util.missingProperty(
                "applicationRate",
                "application_rate",
                reader
            ),
            depositDate = depositDate ?: throw Util.missingProperty(
                "depositDate",
                "deposit_date",
                reader
            ),
            depositAmount = depositAmount ?: throw Util.missingProperty(
                "depositAmount",
                "deposit_amount",
                reader
            ),
            taxationPartName = taxationPartName ?: throw Util.missingProperty(
                "taxationPartName",
                "taxation_part_name",
                reader
            ),
            autoLoanProprietyName = autoLoanProprietyName
                ?: throw Util.missingProperty(
                    "autoLoanProprietyName",
                    "auto_loan_propriety_name",
                    reader
                ),
            certificateNumber = certificateNumber ?: throw Util.missingProperty(
                "certificateNumber",
                "certificate_number",
                reader
            ),
            taxationPart = taxationPart ?: throw Util.missingProperty(
                "taxationPart",
                "taxation_part",
                reader
            ),
            flatRateRegularSavingsTypeName = flatRateRegularSavingsTypeName
                ?: throw Util.missingProperty(
                    "flatRateRegularSavingsTypeName",
                    "flat_rate_regular_savings_type_name",
                    reader
                ),
            handlingAtMaturity = handlingAtMaturity ?: throw Util.missingProperty(
                "handlingAtMaturity",
                "handling_at_maturity",
                reader
            ),
            handlingOfInterimInterest = handlingOfInterimInterest,
            payStartDate = payStartDate ?: throw Util.missingProperty(
                "payStartDate",
                "pay_start_date",
                reader
            ),
            payAmount = payAmount ?: throw Util.missingProperty(
                "payAmount",
                "pay_amount",
                reader
            ),
            depositPeriodName = depositPeriodName,
            depositTime = depositTime ?: throw Util.missingProperty(
                "depositTime",
                "deposit_time",
                reader
            )
        )
    }

    /**
     * A null value is refused here; to emit JSON null for the whole object, wrap the adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: PostTermDepositsDepositsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same fixed order as options, whatever order they had in any JSON
        // that was read.
        writer.beginObject()
        writer.name("bank_processing_number")
        stringAdapter.toJson(writer, value.bankProcessingNumber)
        writer.name("application_rate")
        stringAdapter.toJson(writer, value.applicationRate)
        writer.name("deposit_date")
        stringAdapter.toJson(writer, value.depositDate)
        writer.name("deposit_amount")
        stringAdapter.toJson(writer, value.depositAmount)
        writer.name("taxation_part_name")
        stringAdapter.toJson(writer, value.taxationPartName)
        writer.name("auto_loan_propriety_name")
        stringAdapter.toJson(writer, value.autoLoanProprietyName)
        writer.name("certificate_number")
        stringAdapter.toJson(writer, value.certificateNumber)
        writer.name("taxation_part")
        stringAdapter.toJson(writer, value.taxationPart)
        writer.name("flat_rate_regular_savings_type_name")
        stringAdapter.toJson(writer, value.flatRateRegularSavingsTypeName)
        writer.name("handling_at_maturity")
        stringAdapter.toJson(writer, value.handlingAtMaturity)
        writer.name("handling_of_interim_interest")
        // A null here is sent to the writer as a JSON null value. Whether the key is kept in the
        // output depends on the writer's serializeNulls setting; the same holds for
        // deposit_period_name below.
        nullableStringAdapter.toJson(writer, value.handlingOfInterimInterest)
        writer.name("pay_start_date")
        stringAdapter.toJson(writer, value.payStartDate)
        writer.name("pay_amount")
        stringAdapter.toJson(writer, value.payAmount)
        writer.name("deposit_period_name")
        nullableStringAdapter.toJson(writer, value.depositPeriodName)
        writer.name("deposit_time")
        stringAdapter.toJson(writer, value.depositTime)
        writer.endObject()
    }

    /**
     * The capacity 54 matches the result's length: 21 characters of prefix, 32 of class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String {
        return buildString(54) {
            append("GeneratedJsonAdapter(").append("PostTermDepositsDepositsResponse")
                .append(')')
        }
    }
}
