/*
 * Reads and writes PostExternalTransfersBranchesResponse as a JSON object holding a processing
 * number, a count string and a list of branch entries. The two string fields share one String
 * adapter. The list goes through a Moshi List adapter, which hands each element to the adapter
 * resolved for PostExternalTransfersBranchesResponseDetail. fromJson gathers values in any key
 * order and skips unknown keys, then builds the response only once all three keys have been seen.
 * toJson emits the keys in a fixed order.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Generated `JsonAdapter` for [PostExternalTransfersBranchesResponse].
 */
internal class PostExternalTransfersBranchesResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PostExternalTransfersBranchesResponse>() {
    /**
     * selectName returns 0 to 2 by position in this list, and the when branches below depend on
     * that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bank_processing_number", "outer_bank_branch_data_count", "outer_bank_branch_data_list")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(kotlin.String::class.java, emptySet(), "bankProcessingNumber")
    /**
     * Built from a parameterized List<PostExternalTransfersBranchesResponseDetail> type, so each
     * nested object is parsed by the detail adapter, and a missing detail key throws from inside
     * that element parse.
     */
    private val detailListAdapter: JsonAdapter<List<PostExternalTransfersBranchesResponseDetail>> =
        moshi.adapter<List<PostExternalTransfersBranchesResponseDetail>>(Types.newParameterizedType(List::class.java, PostExternalTransfersBranchesResponseDetail::class.java), emptySet(), "outerBankBranchDataList")

    override fun fromJson(reader: JsonReader): PostExternalTransfersBranchesResponse {
        var bankProcessingNumber: String? = null
        var outerBankBranchDataCount: String? = null
        var outerBankBranchDataList: List<PostExternalTransfersBranchesResponseDetail>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> bankProcessingNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bankProcessingNumber", "bank_processing_number", reader)
                // The count stays a String as read, and nothing here compares it with the size of
                // the list.
                1 -> outerBankBranchDataCount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outerBankBranchDataCount", "outer_bank_branch_data_count", reader)
                2 -> outerBankBranchDataList = detailListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outerBankBranchDataList", "outer_bank_branch_data_list", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"bank_processing_number":"1","outer_bank_branch_data_list":[]}, the count is still
        // null, so missingProperty throws for outerBankBranchDataCount. An empty list on its own
        // is accepted.
        return PostExternalTransfersBranchesResponse(
            bankProcessingNumber = bankProcessingNumber ?: throw Util.missingProperty("bankProcessingNumber", "bank_processing_number", reader),
            outerBankBranchDataCount = outerBankBranchDataCount ?: throw Util.missingProperty("outerBankBranchDataCount", "outer_bank_branch_data_count", reader),
            outerBankBranchDataList = outerBankBranchDataList ?: throw Util.missingProperty("outerBankBranchDataList", "outer_bank_branch_data_list", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PostExternalTransfersBranchesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("bank_processing_number")
        stringAdapter.toJson(writer, value_.bankProcessingNumber)
        writer.name("outer_bank_branch_data_count")
        stringAdapter.toJson(writer, value_.outerBankBranchDataCount)
        writer.name("outer_bank_branch_data_list")
        detailListAdapter.toJson(writer, value_.outerBankBranchDataList)
        writer.endObject()
    }

    /**
     * 59 is 21 prefix characters, 37 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("PostExternalTransfersBranchesResponse").append(')')
    }
}
