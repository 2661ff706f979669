/*
 * Converts one mpn_transaction detail record between JSON and
 * GetOrdinaryInPaymentHistoryResponseMpnDetail using Moshi's streaming JsonReader and JsonWriter.
 * Reading matches each key against a fixed table of 40 JSON names and sends the value, by its
 * index, to one of two String adapters. Each value is held in a local, and the object is built
 * only after the whole JSON object has been consumed. Writing walks the same 40 names in the same
 * order, so whatever toJson emits, fromJson reads back. The only fields are the options table and
 * the two delegate adapters, all set in the constructor; every read or write keeps its working
 * values in locals.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes GetOrdinaryInPaymentHistoryResponseMpnDetail (the mpn_transaction entries of the ordinary in-payment
 * history) as a flat JSON object of string fields, as Moshi's code generation writes it for the
 * class's @JsonClass(generateAdapter = true): the non-null fields are required, the nullable ones
 * may be null or absent.
 */
class GetOrdinaryInPaymentHistoryResponseMpnDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetOrdinaryInPaymentHistoryResponseMpnDetail>() {
    /**
     * The position of each name is the index selectName returns, so the when branches 0 to 39 in
     * fromJson depend on this exact order. Inserting or moving a name shifts every later index and
     * quietly sends values into the wrong fields. Keys are matched exactly, so "payout_number" is
     * index 30 and "Payout_Number" would not match at all.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "bank_processing_date",
            "bank_processing_time",
            "bank_processing_number",
            "channel",
            "trade",
            "status",
            "supply_money_part",
            "company_authentication_code",
            "company_authentication_name_canat",
            "company_authentication_name_kanji",
            "company_authentication_customer_number",
            "customer_name_canat",
            "customer_name_kanji",
            "request_number",
            "request_content_canat",
            "request_content_kanji",
            "supply_method_part",
            "receipt_amount",
            "consumption_tax_flag_existence",
            "consumption_tax",
            "treasury_screen_flag_part",
            "overdue_amount_flag_existence",
            "overdue_amount",
            "interior_overdue_amount_flag_existence",
            "interior_overdue_amount",
            "interior_fee_flag_existence",
            "interior_fee",
            "details_flag_content_2_canat",
            "details_flag_content_2_kanji",
            "payout_account_id_branch",
            "payout_number",
            "payout_second_cd",
            "pay_amount",
            "fee_amount",
            "jpbank_direct_plus_utilization_flag",
            "consumption_tax_rate",
            "collection_interior_consumption_tax",
            "consumption_tax_flag_part",
            "total_amount",
            "conditional_normal_code"
        )

    /**
     * Serves the 13 required fields, at indices 0 to 5, 7, 13, 17, 29, 30, 32 and 38. Its fromJson
     * is declared nullable, which is why every read through it is followed by a null check that
     * throws. The last argument is only a field name for Moshi's messages; this one adapter still
     * serves every required field.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "bankProcessingDate")

    /**
     * Serves the other 27 fields. For these, both a JSON null and a missing key leave the field
     * null without raising an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "supplyMoneyPart")

    /**
     * This label is what appears when the adapter itself is printed, for instance in debugging
     * output.
     */
    override fun toString(): String = "GeneratedJsonAdapter(GetOrdinaryInPaymentHistoryResponseMpnDetail)"

    /**
     * Keys may arrive in any order, and a repeated key overwrites the earlier value. Required
     * fields can fail in two ways. An explicit JSON null throws JsonDataException from
     * Util.unexpectedNull as soon as it is read. An absent key is only noticed after endObject,
     * through Util.missingProperty. Both errors carry the Kotlin name, the JSON name and the
     * reader's path.
     */
    override fun fromJson(reader: JsonReader): GetOrdinaryInPaymentHistoryResponseMpnDetail {
        // Every local starts as null. For a required field, null means "not seen yet", and the
        // constructor call below turns that into an error. Giving any of these a default would
        // hide a missing key.
        var bankProcessingDate: String? = null
        var bankProcessingTime: String? = null
        var bankProcessingNumber: String? = null
        var channel: String? = null
        var trade: String? = null
        var status: String? = null
        var supplyMoneyPart: String? = null
        var companyAuthenticationCode: String? = null
        var companyAuthenticationNameCanat: String? = null
        var companyAuthenticationNameKanji: String? = null
        var companyAuthenticationCustomerNumber: String? = null
        var customerNameCanat: String? = null
        var customerNameKanji: String? = null
        var requestNumber: String? = null
        var requestContentCanat: String? = null
        var requestContentKanji: String? = null
        var supplyMethodPart: String? = null
        var receiptAmount: String? = null
        var consumptionTaxFlagExistence: String? = null
        var consumptionTax: String? = null
        var treasuryScreenFlagPart: String? = null
        var overdueAmountFlagExistence: String? = null
        var overdueAmount: String? = null
        var interiorOverdueAmountFlagExistence: String? = null
        var interiorOverdueAmount: String? = null
        var interiorFeeFlagExistence: String? = null
        var interiorFee: String? = null
        var detailsFlagContent2Canat: String? = null
        var detailsFlagContent2Kanji: String? = null
        var payoutAccountIdBranch: String? = null
        var payoutNumber: String? = null
        var payoutSecondCd: String? = null
        var payAmount: String? = null
        var feeAmount: String? = null
        var jpbankDirectPlusUtilizationFlag: String? = null
        var consumptionTaxRate: String? = null
        var collectionInteriorConsumptionTax: String? = null
        var consumptionTaxFlagPart: String? = null
        var totalAmount: String? = null
        var conditionalNormalCode: String? = null
        // Throws if the next token is not the start of an object, for example when the detail
        // arrives as a JSON array or a plain string.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when the key is not in the
            // table.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // On -1, selectName has left the name unconsumed, so the name must be skipped
                    // before its value. skipValue then skips the whole value, nested or not:
                    // "extra":{"a":[1,2]} is passed over as one unit, and parsing continues at the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // For example, "bank_processing_date":null throws here at once, naming
                // bankProcessingDate and bank_processing_date. The rest of the object is not read.
                0 -> bankProcessingDate = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bankProcessingDate", "bank_processing_date", reader)
                1 -> bankProcessingTime = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bankProcessingTime", "bank_processing_time", reader)
                2 -> bankProcessingNumber = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bankProcessingNumber", "bank_processing_number", reader)
                3 -> channel = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channel", "channel", reader)
                4 -> trade = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trade", "trade", reader)
                5 -> status = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                // Nullable fields never throw on null. A later duplicate such as
                // "supply_money_part":null after a string value resets the field to null.
                6 -> supplyMoneyPart = this.nullableStringAdapter.fromJson(reader)
                7 -> companyAuthenticationCode = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("companyAuthenticationCode", "company_authentication_code", reader)
                8 -> companyAuthenticationNameCanat = this.nullableStringAdapter.fromJson(reader)
                9 -> companyAuthenticationNameKanji = this.nullableStringAdapter.fromJson(reader)
                10 -> companyAuthenticationCustomerNumber = this.nullableStringAdapter.fromJson(reader)
                11 -> customerNameCanat = this.nullableStringAdapter.fromJson(reader)
                12 -> customerNameKanji = this.nullableStringAdapter.fromJson(reader)
                13 -> requestNumber = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestNumber", "request_number", reader)
                14 -> requestContentCanat = this.nullableStringAdapter.fromJson(reader)
                15 -> requestContentKanji = this.nullableStringAdapter.fromJson(reader)
                16 -> supplyMethodPart = this.nullableStringAdapter.fromJson(reader)
                17 -> receiptAmount = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("receiptAmount", "receipt_amount", reader)
                18 -> consumptionTaxFlagExistence = this.nullableStringAdapter.fromJson(reader)
                19 -> consumptionTax = this.nullableStringAdapter.fromJson(reader)
                20 -> treasuryScreenFlagPart = this.nullableStringAdapter.fromJson(reader)
                21 -> overdueAmountFlagExistence = this.nullableStringAdapter.fromJson(reader)
                22 -> overdueAmount = this.nullableStringAdapter.fromJson(reader)
                23 -> interiorOverdueAmountFlagExistence = this.nullableStringAdapter.fromJson(reader)
                24 -> interiorOverdueAmount = this.nullableStringAdapter.fromJson(reader)
                25 -> interiorFeeFlagExistence = this.nullableStringAdapter.fromJson(reader)
                26 -> interiorFee = this.nullableStringAdapter.fromJson(reader)
                27 -> detailsFlagContent2Canat = this.nullableStringAdapter.fromJson(reader)
                28 -> detailsFlagContent2Kanji = this.nullableStringAdapter.fromJson(reader)
                // Among the payout keys, 29, 30 and 32 are required, while 31 (payout_second_cd)
                // and 33 (fee_amount) may be null. Moving a field between the two adapters means
                // changing its branch here, its check in the constructor call and its adapter in
                // toJson together.
                29 -> payoutAccountIdBranch = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payoutAccountIdBranch", "payout_account_id_branch", reader)
                30 -> payoutNumber = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payoutNumber", "payout_number", reader)
                31 -> payoutSecondCd = this.nullableStringAdapter.fromJson(reader)
                32 -> payAmount = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payAmount", "pay_amount", reader)
                33 -> feeAmount = this.nullableStringAdapter.fromJson(reader)
                34 -> jpbankDirectPlusUtilizationFlag = this.nullableStringAdapter.fromJson(reader)
                35 -> consumptionTaxRate = this.nullableStringAdapter.fromJson(reader)
                36 -> collectionInteriorConsumptionTax = this.nullableStringAdapter.fromJson(reader)
                37 -> consumptionTaxFlagPart = this.nullableStringAdapter.fromJson(reader)
                // total_amount is the last required field; only branch 39, which is nullable,
                // comes after it.
                38 -> totalAmount = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalAmount", "total_amount", reader)
                39 -> conditionalNormalCode = this.nullableStringAdapter.fromJson(reader)
            }
        }
        // Required-field checks run only after this point. An object that is well-formed JSON but
        // lacks a required key therefore fails with the reader already past the closing brace, and
        // the path in the error points there.
        reader.endObject()
        // The arguments are positional, so this list has to follow the constructor's parameter
        // order exactly. The null checks run left to right, so when several required keys are
        // missing, only the first one in this list is reported. With both channel and status
        // absent, the error names channel; once that key is supplied, the next attempt reports
        // status.
        return GetOrdinaryInPaymentHistoryResponseMpnDetail(
            bankProcessingDate ?: throw Util.missingProperty("bankProcessingDate", "bank_processing_date", reader),
            bankProcessingTime ?: throw Util.missingProperty("bankProcessingTime", "bank_processing_time", reader),
            bankProcessingNumber ?: throw Util.missingProperty("bankProcessingNumber", "bank_processing_number", reader),
            channel ?: throw Util.missingProperty("channel", "channel", reader),
            trade ?: throw Util.missingProperty("trade", "trade", reader),
            status ?: throw Util.missingProperty("status", "status", reader),
            supplyMoneyPart,
            companyAuthenticationCode ?: throw Util.missingProperty("companyAuthenticationCode", "company_authentication_code", reader),
            companyAuthenticationNameCanat,
            companyAuthenticationNameKanji,
            companyAuthenticationCustomerNumber,
            customerNameCanat,
            customerNameKanji,
            requestNumber ?: throw Util.missingProperty("requestNumber", "request_number", reader),
            requestContentCanat,
            requestContentKanji,
            supplyMethodPart,
            receiptAmount ?: throw Util.missingProperty("receiptAmount", "receipt_amount", reader),
            consumptionTaxFlagExistence,
            consumptionTax,
            treasuryScreenFlagPart,
            overdueAmountFlagExistence,
            overdueAmount,
            interiorOverdueAmountFlagExistence,
            interiorOverdueAmount,
            interiorFeeFlagExistence,
            interiorFee,
            detailsFlagContent2Canat,
            detailsFlagContent2Kanji,
            payoutAccountIdBranch ?: throw Util.missingProperty("payoutAccountIdBranch", "payout_account_id_branch", reader),
            payoutNumber ?: throw Util.missingProperty("payoutNumber", "payout_number", reader),
            payoutSecondCd,
            payAmount ?: throw Util.missingProperty("payAmount", "pay_amount", reader),
            feeAmount,
            jpbankDirectPlusUtilizationFlag,
            consumptionTaxRate,
            collectionInteriorConsumptionTax,
            consumptionTaxFlagPart,
            totalAmount ?: throw Util.missingProperty("totalAmount", "total_amount", reader),
            conditionalNormalCode
        )
    }

    /**
     * Emits all 40 keys in the order of options, including the nullable ones. A null nullable
     * field is written as JSON null, and whether its key appears at all then depends on the
     * writer's serializeNulls setting. Required fields are always written as strings by
     * stringAdapter.
     */
    override fun toJson(writer: JsonWriter, value_: GetOrdinaryInPaymentHistoryResponseMpnDetail?) {
        // A null record throws NullPointerException here instead of writing JSON null. To accept
        // null records, callers must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name call below must be followed by exactly one value write. If a value line were
        // removed, the next name call would find a name still pending, and the writer would reject
        // it.
        writer.beginObject()
        writer.name("bank_processing_date")
        this.stringAdapter.toJson(writer, value_.bankProcessingDate)
        writer.name("bank_processing_time")
        this.stringAdapter.toJson(writer, value_.bankProcessingTime)
        writer.name("bank_processing_number")
        this.stringAdapter.toJson(writer, value_.bankProcessingNumber)
        writer.name("channel")
        this.stringAdapter.toJson(writer, value_.channel)
        writer.name("trade")
        this.stringAdapter.toJson(writer, value_.trade)
        writer.name("status")
        this.stringAdapter.toJson(writer, value_.status)
        writer.name("supply_money_part")
        // This is the first nullable field in the sequence; from here on the writes alternate
        // between the two adapters, following the same split as the branches in fromJson.
        this.nullableStringAdapter.toJson(writer, value_.supplyMoneyPart)
        writer.name("company_authentication_code")
        this.stringAdapter.toJson(writer, value_.companyAuthenticationCode)
        writer.name("company_authentication_name_canat")
        this.nullableStringAdapter.toJson(writer, value_.companyAuthenticationNameCanat)
        writer.name("company_authentication_name_kanji")
        this.nullableStringAdapter.toJson(writer, value_.companyAuthenticationNameKanji)
        writer.name("company_authentication_customer_number")
        this.nullableStringAdapter.toJson(writer, value_.companyAuthenticationCustomerNumber)
        writer.name("customer_name_canat")
        this.nullableStringAdapter.toJson(writer, value_.customerNameCanat)
        writer.name("customer_name_kanji")
        this.nullableStringAdapter.toJson(writer, value_.customerNameKanji)
        writer.name("request_number")
        this.stringAdapter.toJson(writer, value_.requestNumber)
        writer.name("request_content_canat")
        this.nullableStringAdapter.toJson(writer, value_.requestContentCanat)
        writer.name("request_content_kanji")
        this.nullableStringAdapter.toJson(writer, value_.requestContentKanji)
        writer.name("supply_method_part")
        this.nullableStringAdapter.toJson(writer, value_.supplyMethodPart)
        writer.name("receipt_amount")
        this.stringAdapter.toJson(writer, value_.receiptAmount)
        writer.name("consumption_tax_flag_existence")
        this.nullableStringAdapter.toJson(writer, value_.consumptionTaxFlagExistence)
        writer.name("consumption_tax")
        this.nullableStringAdapter.toJson(writer, value_.consumptionTax)
        writer.name("treasury_screen_flag_part")
        this.nullableStringAdapter.toJson(writer, value_.treasuryScreenFlagPart)
        writer.name("overdue_amount_flag_existence")
        this.nullableStringAdapter.toJson(writer, value_.overdueAmountFlagExistence)
        writer.name("overdue_amount")
        this.nullableStringAdapter.toJson(writer, value_.overdueAmount)
        writer.name("interior_overdue_amount_flag_existence")
        this.nullableStringAdapter.toJson(writer, value_.interiorOverdueAmountFlagExistence)
        writer.name("interior_overdue_amount")
        this.nullableStringAdapter.toJson(writer, value_.interiorOverdueAmount)
        writer.name("interior_fee_flag_existence")
        this.nullableStringAdapter.toJson(writer, value_.interiorFeeFlagExistence)
        writer.name("interior_fee")
        this.nullableStringAdapter.toJson(writer, value_.interiorFee)
        writer.name("details_flag_content_2_canat")
        this.nullableStringAdapter.toJson(writer, value_.detailsFlagContent2Canat)
        writer.name("details_flag_content_2_kanji")
        this.nullableStringAdapter.toJson(writer, value_.detailsFlagContent2Kanji)
        writer.name("payout_account_id_branch")
        // payout_account_id_branch and payout_number are written through stringAdapter, matching
        // the required branches 29 and 30 in fromJson.
        this.stringAdapter.toJson(writer, value_.payoutAccountIdBranch)
        writer.name("payout_number")
        this.stringAdapter.toJson(writer, value_.payoutNumber)
        writer.name("payout_second_cd")
        this.nullableStringAdapter.toJson(writer, value_.payoutSecondCd)
        writer.name("pay_amount")
        this.stringAdapter.toJson(writer, value_.payAmount)
        writer.name("fee_amount")
        this.nullableStringAdapter.toJson(writer, value_.feeAmount)
        writer.name("jpbank_direct_plus_utilization_flag")
        this.nullableStringAdapter.toJson(writer, value_.jpbankDirectPlusUtilizationFlag)
        writer.name("consumption_tax_rate")
        this.nullableStringAdapter.toJson(writer, value_.consumptionTaxRate)
        writer.name("collection_interior_consumption_tax")
        this.nullableStringAdapter.toJson(writer, value_.collectionInteriorConsumptionTax)
        writer.name("consumption_tax_flag_part")
        this.nullableStringAdapter.toJson(writer, value_.consumptionTaxFlagPart)
        writer.name("total_amount")
        // total_amount is written as a required string, matching the check on index 38 when
        // reading.
        this.stringAdapter.toJson(writer, value_.totalAmount)
        writer.name("conditional_normal_code")
        this.nullableStringAdapter.toJson(writer, value_.conditionalNormalCode)
        // Runs only if every field above was written without an exception. A failing delegate
        // leaves the object unclosed in the writer.
        writer.endObject()
    }
}
