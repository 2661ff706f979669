/*
 * Reads and writes PostTermDepositsHandlingResponse, whose three fields are all required: a
 * processing number, a change date and a list of detail objects. fromJson walks the keys once and
 * hands the nested array to detailListAdapter, which decodes each element with the adapter Moshi
 * resolves for PostTermDepositsHandlingResponseDetail. Required fields are checked twice: once for
 * an explicit null while reading, and once for absence after the object closes.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

class PostTermDepositsHandlingResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PostTermDepositsHandlingResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("bank_processing_number", "change_date", "maturity_handling_data_list")
    /**
     * Shared by both string fields, bank_processing_number and change_date.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "bankProcessingNumber")
    /**
     * Types.newParameterizedType keeps the element type, so Moshi picks a list adapter that
     * decodes each element as a detail object rather than as a generic map.
     */
    private val detailListAdapter: JsonAdapter<List<PostTermDepositsHandlingResponseDetail>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java, PostTermDepositsHandlingResponseDetail::class.java
        ), emptySet(), "maturityHandlingDataList"
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): PostTermDepositsHandlingResponse {
        reader.beginObject()
        var bankProcessingNumber: String? = null
        var changeDate: String? = null
        var maturityHandlingDataList: List<PostTermDepositsHandlingResponseDetail>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    bankProcessingNumber = stringAdapter.fromJson(reader)
                    if (bankProcessingNumber == null) {
                        throw Util.unexpectedNull("bankProcessingNumber", "bank_processing_number", reader)
                    }
                }
                1 -> {
                    changeDate = stringAdapter.fromJson(reader)
                    if (changeDate == null) {
                        throw Util.unexpectedNull("changeDate", "change_date", reader)
                    }
                }
                2 -> {
                    // An empty JSON array gives an empty list and passes. Only a JSON null fails
                    // here; a missing key fails after endObject.
                    maturityHandlingDataList = detailListAdapter.fromJson(reader)
                    if (maturityHandlingDataList == null) {
                        throw Util.unexpectedNull("maturityHandlingDataList", "maturity_handling_data_list", reader)
                    }
                }
            }
        }
        reader.endObject()
        if (bankProcessingNumber == null) {
            throw Util.missingProperty("bankProcessingNumber", "bank_processing_number", reader)
        }
        if (changeDate == null) {
            throw Util.missingProperty("changeDate", "change_date", reader)
        }
        if (maturityHandlingDataList == null) {
            throw Util.missingProperty("maturityHandlingDataList", "maturity_handling_data_list", reader)
        }
        return PostTermDepositsHandlingResponse(bankProcessingNumber, changeDate, maturityHandlingDataList)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: PostTermDepositsHandlingResponse?) {
        // A null response is rejected rather than written as JSON null; callers who want that must
        // wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bank_processing_number")
        stringAdapter.toJson(writer, value.bankProcessingNumber)
        writer.name("change_date")
        stringAdapter.toJson(writer, value.changeDate)
        writer.name("maturity_handling_data_list")
        detailListAdapter.toJson(writer, value.maturityHandlingDataList)
        writer.endObject()
    }

    /**
     * Capacity 54 is the exact length: 21 characters of "GeneratedJsonAdapter(", 32 of the type
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(54){
        append("GeneratedJsonAdapter(").append("PostTermDepositsHandlingResponse").append(')')
    }
}
