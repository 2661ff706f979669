/*
 * Converts GetATMTransactionFidoResponse to and from a JSON object using Moshi's reader and
 * writer. fromJson walks the object and stores each field in a local nullable variable. It builds
 * the response only after endObject, so keys may arrive in any order. Two String adapters are
 * shared: bankProcessingDateAdapter serves the five required fields and oobStatusHandleAdapter
 * serves the three optional ones. toJson writes all eight keys in one fixed order.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class GetATMTransactionFidoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetATMTransactionFidoResponse>() {
    /**
     * The index order here must match the when branches in fromJson: selectName returns 0 for
     * bank_processing_date through 7 for rawdata, and -1 for any other key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("bank_processing_date", "bank_processing_time", "bank_processing_number",
            "fido_necessary_flag", "oob_status_handle", "qr_image", "state_infomation", "rawdata")

    /**
     * Serves every required field in both directions. When reading, a null result means the JSON
     * value was null, and fromJson turns that into an error.
     */
    private val bankProcessingDateAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java, emptySet(),
        "bankProcessingDate")

    /**
     * Also serves qr_image and rawdata. Its null results are kept as they are.
     */
    private val oobStatusHandleAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java, emptySet(),
        "oobStatusHandle")

    public override fun fromJson(reader: JsonReader): GetATMTransactionFidoResponse {
        var bankProcessingDate: String? = null
        var bankProcessingTime: String? = null
        var bankProcessingNumber: String? = null
        var fidoNecessaryFlag: String? = null
        var oobStatusHandle: String? = null
        var qrImage: String? = null
        var stateInformation: String? = null
        var rawData: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their whole value, so extra fields
                    // from the server do not make decoding fail.
                    reader.skipName()
                    reader.skipValue()
                }

                // A required key that is present but null fails here at once. If a key occurs
                // twice, the later value overwrites the earlier one.
                0 -> bankProcessingDate = bankProcessingDateAdapter.fromJson(reader) ?: throw unexpectedNull("bankProcessingDate",
                    "bank_processing_date", reader)
                1 -> bankProcessingTime = bankProcessingDateAdapter.fromJson(reader) ?: throw unexpectedNull("bankProcessingTime",
                    "bank_processing_time", reader)
                2 -> bankProcessingNumber = bankProcessingDateAdapter.fromJson(reader) ?: throw unexpectedNull("bankProcessingNumber",
                    "bank_processing_number", reader)
                3 -> fidoNecessaryFlag = bankProcessingDateAdapter.fromJson(reader) ?: throw unexpectedNull("fidoNecessaryFlag",
                    "fido_necessary_flag", reader)
                // Optional keys accept null, so an absent key and a null value both end up as
                // null.
                4 -> oobStatusHandle = oobStatusHandleAdapter.fromJson(reader)
                5 -> qrImage = oobStatusHandleAdapter.fromJson(reader)
                6 -> stateInformation = bankProcessingDateAdapter.fromJson(reader) ?: throw unexpectedNull("stateInformation",
                    "state_infomation", reader)
                7 -> rawData = oobStatusHandleAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Any required field still null at this point was never present in the object.
        // missingProperty reports the first such field in constructor order, for example
        // bankProcessingDate before stateInformation.
        return GetATMTransactionFidoResponse(
            bankProcessingDate = bankProcessingDate ?: throw missingProperty("bankProcessingDate", "bank_processing_date", reader),
            bankProcessingTime = bankProcessingTime ?: throw missingProperty("bankProcessingTime", "bank_processing_time", reader),
            bankProcessingNumber = bankProcessingNumber ?: throw missingProperty("bankProcessingNumber", "bank_processing_number", reader),
            fidoNecessaryFlag = fidoNecessaryFlag ?: throw missingProperty("fidoNecessaryFlag", "fido_necessary_flag", reader),
            oobStatusHandle = oobStatusHandle,
            qrImage = qrImage,
            stateInformation = stateInformation ?: throw missingProperty("stateInformation", "state_infomation", reader),
            rawData = rawData
        )
    }

    public override fun toJson(writer: JsonWriter, value: GetATMTransactionFidoResponse?) {
        // A null value is refused here rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bank_processing_date")
        bankProcessingDateAdapter.toJson(writer, value.bankProcessingDate)
        writer.name("bank_processing_time")
        bankProcessingDateAdapter.toJson(writer, value.bankProcessingTime)
        writer.name("bank_processing_number")
        bankProcessingDateAdapter.toJson(writer, value.bankProcessingNumber)
        writer.name("fido_necessary_flag")
        bankProcessingDateAdapter.toJson(writer, value.fidoNecessaryFlag)
        writer.name("oob_status_handle")
        // Null optional fields go through the adapter's null handling, so whether the key appears
        // in the output depends on the writer's serializeNulls setting.
        oobStatusHandleAdapter.toJson(writer, value.oobStatusHandle)
        writer.name("qr_image")
        oobStatusHandleAdapter.toJson(writer, value.qrImage)
        writer.name("state_infomation")
        bankProcessingDateAdapter.toJson(writer, value.stateInformation)
        writer.name("rawdata")
        oobStatusHandleAdapter.toJson(writer, value.rawData)
        writer.endObject()
    }

    /**
     * Capacity 51 is exactly the length of GeneratedJsonAdapter(GetATMTransactionFidoResponse): 21
     * + 29 + 1 characters.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("GetATMTransactionFidoResponse").append(')')
    }
}
