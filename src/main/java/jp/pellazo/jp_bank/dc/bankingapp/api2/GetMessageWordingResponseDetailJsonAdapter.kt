/*
 * Reads and writes GetMessageWordingResponseDetail as a JSON object with three string keys,
 * message_area1 to message_area3. fromJson fills one local variable per key, so the keys may
 * arrive in any order, and it skips unknown keys. Only after endObject does it check that all
 * three keys were present. toJson always writes the three keys in fixed order, and both methods
 * share a single string adapter.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class GetMessageWordingResponseDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetMessageWordingResponseDetail>() {
    /**
     * The index in this list is what selectName returns: message_area1 gives 0, message_area2
     * gives 1, message_area3 gives 2, and any other name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message_area1", "message_area2",
        "message_area3")

    /**
     * One String adapter serves all three fields, even though it is requested under the first
     * field's name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "mMessageArea1")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): GetMessageWordingResponseDetail {
        // Null here means the key has not been seen yet. A JSON null value throws at once instead
        // of leaving the variable null.
        var mMessageArea1: String? = null
        var mMessageArea2: String? = null
        var mMessageArea3: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> mMessageArea1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mMessageArea1",
                    "message_area1", reader)
                1 -> mMessageArea2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mMessageArea2",
                    "message_area2", reader)
                2 -> mMessageArea3 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mMessageArea3",
                    "message_area3", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, an object holding only message_area1 and message_area2 passes the loop but
        // fails on the third argument with a missing-property error naming message_area3.
        return GetMessageWordingResponseDetail(
            mMessageArea1 ?: throw Util.missingProperty("mMessageArea1", "message_area1", reader),
            mMessageArea2 ?: throw Util.missingProperty("mMessageArea2", "message_area2", reader),
            mMessageArea3 ?: throw Util.missingProperty("mMessageArea3", "message_area3", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: GetMessageWordingResponseDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in this fixed order whatever order they had when read, so a round trip
        // can reorder a payload's keys.
        writer.beginObject()
        writer.name("message_area1")
        stringAdapter.toJson(writer, value_.mMessageArea1)
        writer.name("message_area2")
        stringAdapter.toJson(writer, value_.mMessageArea2)
        writer.name("message_area3")
        stringAdapter.toJson(writer, value_.mMessageArea3)
        writer.endObject()
    }

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("GetMessageWordingResponseDetail").append(')')
    }
}
