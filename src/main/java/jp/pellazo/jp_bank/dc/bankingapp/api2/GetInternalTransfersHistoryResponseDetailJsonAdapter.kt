/*
 * Converts between JSON objects and GetInternalTransfersHistoryResponseDetail in both directions,
 * using Moshi's streaming reader and writer. fromJson walks the object key by key. The shared
 * options table routes each recognised key to one of three delegate adapters: nullable string,
 * required string or primitive long. The value is held in a local until the closing brace, and
 * only then is the data class built, so a key that never arrived can be told apart from one that
 * arrived as JSON null. toJson writes the same 25 keys in the same order as the options table, so
 * its output can be read back by fromJson.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * [GetInternalTransfersHistoryResponseDetail] の JSON アダプタ.
 *
 * @see GetInternalTransfersHistoryResponseDetail
 */
class GetInternalTransfersHistoryResponseDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetInternalTransfersHistoryResponseDetail>() {
    /**
     * JSON プロパティ->POJO プロパティのマッピング情報
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "atm_remittance_update_results",
            "bank_processing_date",
            "bank_processing_time",
            "bank_processing_number",
            "channel",
            "client_name",
            "detail_vote",
            "message",
            "remittance_entry_flag",
            "remittee_account_id",
            "remittee_account_name_canat",
            "remittee_account_name_kanji",
            "remittee_amount",
            "remittee_branch_code",
            "remittee_charge",
            "remittee_designated_date",
            "remittee_number",
            "send_remittee_account_id",
            "status",
            "total_amount",
            "trade",
            "transfer_method_part",
            "consumption_tax_flag_part",
            "consumption_tax_rate",
            "consumption_tax"
        )

    /**
     * Shared by all seven nullable string properties (atm_remittance_update_results, client_name,
     * detail_vote, message, both remittee account names and remittee_designated_date), not only
     * the one named in the last argument; a null it returns is stored as it is.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet<Annotation>(), "atmRemittanceUpdateResults"
    )
    /**
     * Shared by every required string property; fromJson checks each result for null per key, so a
     * JSON null for any of them fails instead of being stored.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet<Annotation>(), "bankProcessingDate"
    )
    /**
     * Built for the primitive long type and shared by the three amount keys remittee_amount,
     * remittee_charge and total_amount; the consumption tax rate and tax are strings and go
     * through the string adapter instead.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!,
        emptySet<Annotation>(), "remitteeAmount"
    )

    /**
     * Fixed label naming the model type; it carries no state of its own.
     */
    override fun toString(): String =
        "GeneratedJsonAdapter(GetInternalTransfersHistoryResponseDetail)"

    /**
     * JSON からオブジェクトへの変換.
     *
     * @param reader 入力元
     *
     * @return モデルオブジェクト
     */
    override fun fromJson(reader: JsonReader): GetInternalTransfersHistoryResponseDetail? {
        // Consumes the opening brace; if the next token is not the start of an object the reader
        // throws, so arrays or scalars never reach the loop.
        reader.beginObject()
        // Every local starts as null, the required ones included, so after the loop null means the
        // key never arrived (or, for nullable fields, arrived as null); the constructor call below
        // turns that into missingProperty for required fields.
        var atmRemittanceUpdateResults: String? = null
        var bankProcessingDate: String? = null
        var bankProcessingTime: String? = null
        var bankProcessingNumber: String? = null
        var channel: String? = null
        var clientName: String? = null
        var detailVote: String? = null
        var message: String? = null
        var remittanceEntryFlag: String? = null
        var remitteeAccountId: String? = null
        var remitteeAccountNameCanat: String? = null
        var remitteeAccountNameKanji: String? = null
        // Boxed Long rather than long, so that an absent amount stays distinct from a real 0
        // instead of silently defaulting.
        var remitteeAmount: Long? = null
        var remitteeBranchCode: String? = null
        var remitteeCharge: Long? = null
        var remitteeDesignatedDate: String? = null
        var remitteeNumber: String? = null
        var sendRemitteeAccountId: String? = null
        var status: String? = null
        var totalAmount: Long? = null
        var trade: String? = null
        var transferMethodPart: String? = null
        var consumptionTaxFlagPart: String? = null
        var consumptionTaxRate: String? = null
        var consumptionTax: String? = null
        // Runs once per key, in whatever order the JSON gives them; if a key repeats, the later
        // value overwrites the earlier one because each case simply assigns.
        while (reader.hasNext()) {
            // selectName returns the key's position in options (0 to 24) and consumes the name, or
            // returns -1 and leaves the name unconsumed; the case numbers below must stay in step
            // with the order of options, or values land in the wrong field.
            when (reader.selectName(options)) {
                /* JSON プロパティをスキップ. */
                -1 -> {
                    // On a miss selectName left the name in place, so it is skipped here before
                    // the following skipValue discards the value that belongs to it.
                    reader.skipName()
                    // Discards the unknown key's whole value, including nested objects or arrays,
                    // so extra keys in the input are tolerated but are not kept for a later
                    // toJson.
                    reader.skipValue()
                }
                /* atm_remittance_update_results */
                0 -> {
                    // Nullable: a JSON null ends up exactly like an absent key, so the two cannot
                    // be told apart afterwards.
                    atmRemittanceUpdateResults = nullableStringAdapter.fromJson(reader)
                }
                /* bank_processing_date */
                1 -> {
                    // Required string: an explicit JSON null throws unexpectedNull right here,
                    // while an absent key is only caught later by missingProperty; for example
                    // {"bank_processing_date": null} fails at this line.
                    bankProcessingDate = stringAdapter.fromJson(reader)
                      ?: throw unexpectedNull(
                          "bankProcessingDate", "bank_processing_date",
                          reader
                      )
                }
                /* bank_processing_time */
                2 -> {
                    // Same null check as the processing date; the time stays a raw string and is
                    // not combined with the date here.
                    bankProcessingTime =
                        stringAdapter.fromJson(reader)
                          ?: throw unexpectedNull(
                              "bankProcessingTime", "bank_processing_time",
                              reader
                          )
                }
                /* bank_processing_number */
                3 -> {
                    bankProcessingNumber =
                        stringAdapter.fromJson(reader)
                          ?: throw unexpectedNull(
                              "bankProcessingNumber", "bank_processing_number",
                              reader
                          )
                }
                /* channel */
                4 -> {
                    // A null channel is refused at once, before any later keys are read.
                    channel =
                        stringAdapter.fromJson(reader)
                          ?: throw unexpectedNull("channel", "channel", reader)
                }
                /* client_name */
                5 -> {
                    clientName =
                        nullableStringAdapter.fromJson(reader)
                }
                /* detail_vote */
                6 -> {
                    detailVote =
                        nullableStringAdapter.fromJson(reader)
                }
                /* message */
                7 -> {
                    message =
                        nullableStringAdapter.fromJson(reader)
                }
                /* remittance_entry_flag */
                8 -> {
                    // Flag is kept as the text it arrived as; no set of allowed values is enforced
                    // here.
                    remittanceEntryFlag =
                        stringAdapter.fromJson(reader)
                          ?: throw unexpectedNull(
                              "remittanceEntryFlag", "remittance_entry_flag",
                              reader
                          )
                }
                /* remittee_account_id */
                9 -> {
                    remitteeAccountId =
                        stringAdapter.fromJson(reader)
                          ?: throw unexpectedNull(
                              "remitteeAccountId", "remittee_account_id",
                              reader
                          )
                }
                /* remittee_account_name_canat */
                10 -> {
                    // Both account name variants are optional and are stored independently, so
                    // either, both or neither may be null in the model.
                    remitteeAccountNameCanat =
                        nullableStringAdapter.fromJson(reader)
                }
                /* remittee_account_name_kanji */
                11 -> {
                    remitteeAccountNameKanji =
                        nullableStringAdapter.fromJson(reader)
                }
                /* remittee_amount */
                12 -> {
                    // Read through the primitive long adapter; a value the reader cannot read as a
                    // long makes it throw, and a null result is turned into unexpectedNull, so
                    // there is no default of 0.
                    remitteeAmount =
                        longAdapter.fromJson(reader)
                          ?: throw unexpectedNull(
                              "remitteeAmount", "remittee_amount", reader
                          )
                }
                /* remittee_branch_code */
                13 -> {
                    remitteeBranchCode =
                        stringAdapter.fromJson(reader)
                          ?: throw unexpectedNull(
                              "remitteeBranchCode", "remittee_branch_code",
                              reader
                          )
                }
                /* remittee_charge */
                14 -> {
                    // Required like the amount; nothing in this adapter checks it against
                    // remittee_amount or total_amount.
                    remitteeCharge =
                        longAdapter.fromJson(reader)
                          ?: throw unexpectedNull(
                              "remitteeCharge", "remittee_charge", reader
                          )
                }
                /* remittee_designated_date */
                15 -> {
                    // Kept as the raw string and may be null; no date parsing or format check
                    // happens here.
                    remitteeDesignatedDate =
                        nullableStringAdapter.fromJson(reader)
                }
                /* remittee_number */
                16 -> {
                    remitteeNumber =
                        stringAdapter.fromJson(reader)
                          ?: throw unexpectedNull(
                              "remitteeNumber", "remittee_number", reader
                          )
                }
                /* send_remittee_account_id */
                17 -> {
                    // Required and read separately from remittee_account_id; the two are not
                    // compared here.
                    sendRemitteeAccountId =
                        stringAdapter.fromJson(reader)
                          ?: throw unexpectedNull(
                              "sendRemitteeAccountId",
                              "send_remittee_account_id", reader
                          )
                }
                /* status */
                18 -> {
                    status = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("status", "status", reader)
                }
                /* total_amount */
                19 -> {
                    // total_amount is read on its own and not recomputed from remittee_amount and
                    // remittee_charge, so whatever the input says is stored.
                    totalAmount =
                        longAdapter.fromJson(reader)
                          ?: throw unexpectedNull(
                              "totalAmount", "total_amount", reader
                          )
                }
                /* trade */
                20 -> {
                    trade = stringAdapter.fromJson(reader)
                      ?: throw unexpectedNull("trade", "trade", reader)
                }
                /* transfer_method_part */
                21 -> {
                    transferMethodPart =
                        stringAdapter.fromJson(reader)
                          ?: throw unexpectedNull(
                              "transferMethodPart", "transfer_method_part",
                              reader
                          )
                }
                /* consumption_tax_flag_part */
                22 -> {
                    consumptionTaxFlagPart =
                        stringAdapter.fromJson(reader)
                          ?: throw unexpectedNull(
                              "consumptionTaxFlagPart",
                              "consumption_tax_flag_part", reader
                          )
                }
                /* consumption_tax_rate */
                23 -> {
                    // Tax rate and tax are required strings, not numbers, so any arithmetic on
                    // them needs parsing by the caller.
                    consumptionTaxRate =
                        stringAdapter.fromJson(reader)
                          ?: throw unexpectedNull(
                              "consumptionTaxRate", "consumption_tax_rate",
                              reader
                          )
                }
                /* consumption_tax */
                24 -> {
                    consumptionTax =
                        stringAdapter.fromJson(reader)
                          ?: throw unexpectedNull(
                              "consumptionTax", "consumption_tax", reader
                          )
                }
            }
        }
        // Consumes the closing brace after the loop has read every key; the model is built only
        // after this succeeds.
        reader.endObject()

        // Required values are checked in the order the named arguments are written, so for an
        // empty object {} the first error raised is missingProperty for bank_processing_date; the
        // nullable values go through as they are.
        return GetInternalTransfersHistoryResponseDetail(
            bankProcessingDate = bankProcessingDate
                ?: throw missingProperty(
                    "bankProcessingDate", "bank_processing_date", reader
                ),
            bankProcessingTime = bankProcessingTime
                ?: throw missingProperty(
                    "bankProcessingTime", "bank_processing_time", reader
                ),
            bankProcessingNumber = bankProcessingNumber
                ?: throw missingProperty(
                    "bankProcessingNumber", "bank_processing_number", reader
                ),
            channel = channel
                ?: throw missingProperty("channel", "channel", reader),
            remittanceEntryFlag = remittanceEntryFlag
                ?: throw missingProperty(
                    "remittanceEntryFlag", "remittance_entry_flag", reader
                ),
            remitteeAccountId = remitteeAccountId
                ?: throw missingProperty(
                    "remitteeAccountId", "remittee_account_id", reader
                ),
            remitteeAmount = remitteeAmount
                ?: throw missingProperty("remitteeAmount", "remittee_amount",
                                        reader),
            remitteeBranchCode = remitteeBranchCode
                ?: throw missingProperty(
                    "remitteeBranchCode", "remittee_branch_code", reader
                ),
            remitteeCharge = remitteeCharge
                ?: throw missingProperty("remitteeCharge", "remittee_charge",
                                        reader),
            remitteeNumber = remitteeNumber
                ?: throw missingProperty(
                    "remitteeNumber", "remittee_number", reader
                ),
            sendRemitteeAccountId = sendRemitteeAccountId
                ?: throw missingProperty(
                    "sendRemitteeAccountId", "send_remittee_account_id",
                    reader
                ),
            status = status
                ?: throw missingProperty("status", "status", reader),
            totalAmount = totalAmount
                ?: throw missingProperty("totalAmount", "total_amount", reader),
            trade = trade
                ?: throw missingProperty("trade", "trade", reader),
            transferMethodPart = transferMethodPart
                ?: throw missingProperty(
                    "transferMethodPart", "transfer_method_part", reader
                ),
            consumptionTaxFlagPart = consumptionTaxFlagPart
                ?: throw missingProperty(
                    "consumptionTaxFlagPart", "consumption_tax_flag_part",
                    reader
                ),
            consumptionTaxRate = consumptionTaxRate
                ?: throw missingProperty(
                    "consumptionTaxRate", "consumption_tax_rate", reader
                ),
            consumptionTax = consumptionTax
                ?: throw missingProperty(
                    "consumptionTax", "consumption_tax", reader
                ),
            atmRemittanceUpdateResults = atmRemittanceUpdateResults,
            clientName = clientName,
            detailVote = detailVote,
            message = message,
            remitteeAccountNameCanat = remitteeAccountNameCanat,
            remitteeAccountNameKanji = remitteeAccountNameKanji,
            remitteeDesignatedDate = remitteeDesignatedDate
        )
    }

    /**
     * オブジェクトから JSON への変換.
     *
     * @param writer 出力先
     * @param value 変換対象のオブジェクト
     *
     * @throws NullPointerException 引数 [value] が null の場合
     *
     * @see GetInternalTransfersHistoryResponseDetail
     */
    override fun toJson(
        writer: JsonWriter,
        value: GetInternalTransfersHistoryResponseDetail?
    ) {
        // A null model is refused with an exception rather than being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        val model = value

        // Writes all 25 keys, in the same order as options; keys that fromJson skipped are not
        // reproduced, so a read-then-write round trip drops them.
        writer.beginObject()
        /* atm_remittance_update_results プロパティ */
        writer.name("atm_remittance_update_results")
        // A null value goes through the nullable adapter as JSON null; whether the key then
        // appears in the output depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(
            writer, model.atmRemittanceUpdateResults
        )
        /* bank_processing_date プロパティ */
        writer.name("bank_processing_date")
        stringAdapter.toJson(writer, model.bankProcessingDate)
        /* bank_processing_time プロパティ */
        writer.name("bank_processing_time")
        stringAdapter.toJson(writer, model.bankProcessingTime)
        /* bank_processing_number プロパティ */
        writer.name("bank_processing_number")
        stringAdapter.toJson(writer, model.bankProcessingNumber)
        /* channel プロパティ */
        writer.name("channel")
        stringAdapter.toJson(writer, model.channel)
        /* client_name プロパティ */
        writer.name("client_name")
        nullableStringAdapter.toJson(writer, model.clientName)
        /* detail_vote プロパティ */
        writer.name("detail_vote")
        nullableStringAdapter.toJson(writer, model.detailVote)
        /* message プロパティ */
        writer.name("message")
        nullableStringAdapter.toJson(writer, model.message)
        /* remittance_entry_flag プロパティ */
        writer.name("remittance_entry_flag")
        stringAdapter.toJson(writer, model.remittanceEntryFlag)
        /* remittee_account_id プロパティ */
        writer.name("remittee_account_id")
        stringAdapter.toJson(writer, model.remitteeAccountId)
        /* remittee_account_name_canat プロパティ */
        writer.name("remittee_account_name_canat")
        nullableStringAdapter.toJson(
            writer, model.remitteeAccountNameCanat
        )
        /* remittee_account_name_kanji プロパティ */
        writer.name("remittee_account_name_kanji")
        nullableStringAdapter.toJson(
            writer, model.remitteeAccountNameKanji
        )
        /* remittee_amount プロパティ */
        writer.name("remittee_amount")
        // Written as a JSON number from the primitive value, so 0 is emitted rather than omitted.
        longAdapter.toJson(writer, model.remitteeAmount)
        /* remittee_branch_code プロパティ */
        writer.name("remittee_branch_code")
        stringAdapter.toJson(writer, model.remitteeBranchCode)
        /* remittee_charge プロパティ */
        writer.name("remittee_charge")
        longAdapter.toJson(writer, model.remitteeCharge)
        /* remittee_designated_date プロパティ */
        writer.name("remittee_designated_date")
        nullableStringAdapter.toJson(
            writer, model.remitteeDesignatedDate
        )
        /* remittee_number プロパティ */
        writer.name("remittee_number")
        stringAdapter.toJson(writer, model.remitteeNumber)
        /* send_remittee_account_id プロパティ */
        writer.name("send_remittee_account_id")
        stringAdapter.toJson(writer, model.sendRemitteeAccountId)
        /* status プロパティ */
        writer.name("status")
        stringAdapter.toJson(writer, model.status)
        /* total_amount プロパティ */
        writer.name("total_amount")
        longAdapter.toJson(writer, model.totalAmount)
        /* trade プロパティ */
        writer.name("trade")
        stringAdapter.toJson(writer, model.trade)
        /* transfer_method_part プロパティ */
        writer.name("transfer_method_part")
        stringAdapter.toJson(writer, model.transferMethodPart)
        /* consumption_tax_flag_part プロパティ */
        writer.name("consumption_tax_flag_part")
        // Written as a string, matching how fromJson reads it.
        stringAdapter.toJson(
            writer, model.consumptionTaxFlagPart
        )
        /* consumption_tax_rate プロパティ */
        writer.name("consumption_tax_rate")
        stringAdapter.toJson(writer, model.consumptionTaxRate)
        /* consumption_tax プロパティ */
        writer.name("consumption_tax")
        stringAdapter.toJson(writer, model.consumptionTax)
        // Closes the object and balances the beginObject above; leaving it out would leave the
        // writer inside an open object.
        writer.endObject()
    }
}
