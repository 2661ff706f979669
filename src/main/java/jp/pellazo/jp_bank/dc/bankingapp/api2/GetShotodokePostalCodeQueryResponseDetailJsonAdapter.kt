/*
 * Reads and writes GetShotodokePostalCodeQueryResponseDetail with Moshi, mapping three JSON keys
 * to the three required String properties. The init block builds the name options and one String
 * adapter, which both fromJson and toJson use for every field. fromJson accepts the keys in any
 * order, ignores unknown keys and rejects a null or missing value for any field. toJson always
 * writes the three keys in the same order.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetShotodokePostalCodeQueryResponseDetailJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetShotodokePostalCodeQueryResponseDetail>() {
    private val options: JsonReader.Options
    private val stringAdapter: JsonAdapter<String>

    /**
     * Both fields are assigned here, during construction, so they are set before fromJson or
     * toJson can run.
     */
    init {
        // Indices 0, 1 and 2 returned by selectName correspond to this order and to the branches
        // in fromJson.
        options = JsonReader.Options.of(
            "address_code",
            "external_changed_part",
            "kanji_address"
        )
        // A single String adapter serves all three fields, because each one is a non-null String.
        stringAdapter =
            moshi.adapter<String>(String::class.java, emptySet(), "addressCode")
    }

    /**
     * The return type allows null, but this body either returns a fully built object or throws; it
     * never returns null.
     */
    override fun fromJson(reader: JsonReader): GetShotodokePostalCodeQueryResponseDetail? {
        reader.beginObject()
        var addressCode: String? = null
        var externalChangedPart: String? = null
        var kanjiAddress: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unknown name unread, so both the name and its value
                    // must be skipped to move on to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    addressCode = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a required field fails here, inside the loop,
                    // before any later key is read.
                    if (addressCode == null) {
                        throw Util.unexpectedNull(
                            "addressCode",
                            "address_code",
                            reader
                        )
                    }
                }
                1 -> {
                    externalChangedPart = stringAdapter.fromJson(reader)
                    if (externalChangedPart == null) {
                        throw Util.unexpectedNull(
                            "externalChangedPart",
                            "external_changed_part",
                            reader
                        )
                    }
                }
                2 -> {
                    kanjiAddress = stringAdapter.fromJson(reader)
                    if (kanjiAddress == null) {
                        throw Util.unexpectedNull(
                            "kanjiAddress",
                            "kanji_address",
                            reader
                        )
                    }
                }
            }
        }
        reader.endObject()
        // These checks run only after the object is closed, and they report only keys that never
        // appeared. The first absent key in the order address_code, external_changed_part,
        // kanji_address is the one reported.
        if (addressCode == null) {
            throw Util.missingProperty(
                "addressCode",
                "address_code",
                reader
            )
        }
        if (externalChangedPart == null) {
            throw Util.missingProperty(
                "externalChangedPart",
                "external_changed_part",
                reader
            )
        }
        if (kanjiAddress == null) {
            throw Util.missingProperty(
                "kanjiAddress",
                "kanji_address",
                reader
            )
        }
        return GetShotodokePostalCodeQueryResponseDetail(
            addressCode, externalChangedPart, kanjiAddress
        )
    }

    /**
     * Writes the three keys in the same order as options. A null value throws, so writing null
     * requires the nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value: GetShotodokePostalCodeQueryResponseDetail?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address_code")
        stringAdapter.toJson(writer, value.addressCode)
        writer.name("external_changed_part")
        stringAdapter.toJson(writer, value.externalChangedPart)
        writer.name("kanji_address")
        stringAdapter.toJson(writer, value.kanjiAddress)
        writer.endObject()
    }

    override fun toString(): String {
        // 63 is the exact length of the label: 21 characters for the prefix, 41 for the type name
        // and 1 for the closing parenthesis.
        val sb = StringBuilder(63)
        sb.append("GeneratedJsonAdapter(GetShotodokePostalCodeQueryResponseDetail)")
        return sb.toString()
    }
}
