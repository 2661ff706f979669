/*
 * Converts between a JSON object with twelve string-valued keys and GetShotodokeDetailResponse, in
 * both directions, through Moshi. Five keys are required: account_id, bank_processing_number,
 * change_address_part, change_tell_number_part and external_changed_part. The other seven may be
 * absent or null. Both String adapters are built once per adapter instance, and both fromJson and
 * toJson reuse them. Reading collects each value into a local variable, checks the required ones
 * once the object is closed, and then builds the response. Writing emits all twelve keys in one
 * fixed order.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetShotodokeDetailResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetShotodokeDetailResponse>() {
    /**
     * The position of each name here is the index that selectName returns, so the branches in
     * fromJson depend on this order. Inserting or reordering a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "account_id", "add_postal_code", "bank_processing_number",
        "change_address_part", "change_kanji_address", "change_tell_number_part",
        "external_changed_part", "kanji_address_1", "kanji_address_2",
        "kanji_house_number", "postal_code", "tell_number"
    )
    /**
     * This adapter reads and writes every required field, not only account_id, because all five
     * required fields are plain Strings.
     */
    private val accountIdAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "accountId")
    /**
     * This adapter reads and writes the seven optional fields, whose values are simply stored even
     * when the JSON holds null.
     */
    private val addPostalCodeAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "addPostalCode")

    /**
     * A required field fails in one of two ways. An explicit JSON null throws unexpectedNull at
     * once, inside the loop. A key that never appears throws missingProperty after endObject. If a
     * key repeats, the later value overwrites the earlier one.
     */
    public override fun fromJson(reader: JsonReader): GetShotodokeDetailResponse {
        reader.beginObject()
        var accountId: String? = null
        var addPostalCode: String? = null
        var bankProcessNum: String? = null
        var changeAddressPart: String? = null
        var changeKanjiAddress: String? = null
        var changeTellNumberPart: String? = null
        var externalChangedPart: String? = null
        var kanjiAddress1: String? = null
        var kanjiAddress2: String? = null
        var kanjiHouseNumber: String? = null
        var postalCode: String? = null
        var tellNumber: String? = null

        while (reader.hasNext()) {
            // selectName compares the next name against options and returns its index, or -1 if
            // the name is not in the list.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unmatched name is not consumed by selectName, so it is skipped first and
                    // then its value, whether nested or scalar. Unknown keys are therefore ignored
                    // instead of causing an error.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    accountId = accountIdAdapter.fromJson(reader)
                    if (accountId == null) {
                        throw Util.unexpectedNull("accountId", "account_id", reader)
                    }
                }
                // Optional fields have no null check, so a JSON null here leaves addPostalCode
                // null, exactly as if the key were missing.
                1 -> addPostalCode = addPostalCodeAdapter.fromJson(reader)
                2 -> {
                    bankProcessNum = accountIdAdapter.fromJson(reader)
                    if (bankProcessNum == null) {
                        throw Util.unexpectedNull(
                            "bankProcessingNumber",
                            "bank_processing_number",
                            reader)
                    }
                }
                3 -> {
                    changeAddressPart = accountIdAdapter.fromJson(reader)
                    if (changeAddressPart == null) {
                        throw Util.unexpectedNull(
                            "changeAddressPart",
                            "change_address_part",
                            reader)
                    }
                }
                4 -> changeKanjiAddress = addPostalCodeAdapter.fromJson(reader)
                5 -> {
                    changeTellNumberPart = accountIdAdapter.fromJson(reader)
                    if (changeTellNumberPart == null) {
                        throw Util.unexpectedNull(
                            "changeTellNumberPart",
                            "change_tell_number_part",
                            reader)
                    }
                }
                6 -> {
                    externalChangedPart = accountIdAdapter.fromJson(reader)
                    if (externalChangedPart == null) {
                        throw Util.unexpectedNull(
                            "externalChangedPart",
                            "external_changed_part",
                            reader)
                    }
                }
                7 -> kanjiAddress1 = addPostalCodeAdapter.fromJson(reader)
                8 -> kanjiAddress2 = addPostalCodeAdapter.fromJson(reader)
                9 -> kanjiHouseNumber = addPostalCodeAdapter.fromJson(reader)
                10 -> postalCode = addPostalCodeAdapter.fromJson(reader)
                11 -> tellNumber = addPostalCodeAdapter.fromJson(reader)
            }
        }
        // endObject runs before the required checks, so the errors about missing properties are
        // raised only after the whole object has been read.
        reader.endObject()

        // A local variable that is still null here means the key never appeared, because an
        // explicit null would already have thrown inside the loop.
        if (accountId == null) {
            throw Util.missingProperty("accountId", "account_id", reader)
        }
        if (bankProcessNum == null) {
            throw Util.missingProperty(
                "bankProcessingNumber",
                "bank_processing_number",
                reader)
        }
        if (changeAddressPart == null) {
            throw Util.missingProperty("changeAddressPart", "change_address_part", reader)
        }
        if (changeTellNumberPart == null) {
            throw Util.missingProperty(
                "changeTellNumberPart",
                "change_tell_number_part",
                reader)
        }
        if (externalChangedPart == null) {
            throw Util.missingProperty(
                "externalChangedPart",
                "external_changed_part",
                reader)
        }

        // The arguments are positional, so their order must match the constructor parameters of
        // GetShotodokeDetailResponse, which interleaves required and optional fields in the same
        // order as the JSON keys.
        return GetShotodokeDetailResponse(
            accountId,
            addPostalCode,
            bankProcessNum,
            changeAddressPart,
            changeKanjiAddress,
            changeTellNumberPart,
            externalChangedPart,
            kanjiAddress1,
            kanjiAddress2,
            kanjiHouseNumber,
            postalCode,
            tellNumber
        )
    }

    /**
     * Each key is written in the same order as options, and each is paired with the adapter that
     * fromJson uses for that field.
     */
    public override fun toJson(writer: JsonWriter, response: GetShotodokeDetailResponse?) {
        // A null response is rejected outright. Callers that need to write null must use the
        // nullSafe wrapper, which handles null before this method is reached.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("account_id")
        accountIdAdapter.toJson(writer, response.accountId)
        writer.name("add_postal_code")
        addPostalCodeAdapter.toJson(writer, response.addPostalCode)
        writer.name("bank_processing_number")
        accountIdAdapter.toJson(writer, response.bankProcessingNumber)
        writer.name("change_address_part")
        accountIdAdapter.toJson(writer, response.changeAddressPart)
        writer.name("change_kanji_address")
        addPostalCodeAdapter.toJson(writer, response.changeKanjiAddress)
        writer.name("change_tell_number_part")
        accountIdAdapter.toJson(writer, response.changeTellNumberPart)
        writer.name("external_changed_part")
        accountIdAdapter.toJson(writer, response.externalChangedPart)
        writer.name("kanji_address_1")
        addPostalCodeAdapter.toJson(writer, response.kanjiAddress1)
        writer.name("kanji_address_2")
        addPostalCodeAdapter.toJson(writer, response.kanjiAddress2)
        writer.name("kanji_house_number")
        addPostalCodeAdapter.toJson(writer, response.kanjiHouseNumber)
        writer.name("postal_code")
        addPostalCodeAdapter.toJson(writer, response.postalCode)
        writer.name("tell_number")
        addPostalCodeAdapter.toJson(writer, response.tellNumber)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 48 equals the length of the appended text: 21 characters for
        // "GeneratedJsonAdapter(", 26 for the type name and 1 for the closing parenthesis.
        val sb = StringBuilder(48)
        sb.append("GeneratedJsonAdapter(GetShotodokeDetailResponse)")
        return sb.toString()
    }
}
