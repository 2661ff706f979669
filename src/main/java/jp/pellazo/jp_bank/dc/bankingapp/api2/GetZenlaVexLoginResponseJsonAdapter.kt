/*
 * Converts GetZenlaVexLoginResponse to and from JSON, using one shared String adapter for all ten
 * fields. fromJson stores each recognised key in a nullable local and skips unknown keys. After
 * endObject it passes the locals by position to the constructor and throws for the first one still
 * null. Because every field is required, a key present with JSON null fails during the loop, while
 * a missing key fails only after the whole object is read. toJson writes all ten keys in the same
 * order as options.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class GetZenlaVexLoginResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetZenlaVexLoginResponse>() {
    /**
     * Each name's position is the index selectName returns, so token is 0 and
     * bank_processing_number is 9. Reordering this list requires reordering the when branches to
     * match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("token", "userId", "url", "sessionId", "browserToken", "org.apache.struts.taglib.html.TOKEN",
            "ip", "loginCode", "sig", "bank_processing_number")

    /**
     * Declared nullable so that the null produced by a JSON null can be caught and reported with
     * the field's names.
     */
    private val tokenAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java, emptySet(), "token")

    public override fun fromJson(reader: JsonReader): GetZenlaVexLoginResponse {
        var token: String? = null
        var userId: String? = null
        var url: String? = null
        var sessionId: String? = null
        var browserToken: String? = null
        var orgApacheTOKEN: String? = null
        var ip: String? = null
        var loginCode: String? = null
        var sig: String? = null
        var bankProcessingNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping the name and then the value keeps the reader positioned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> token = tokenAdapter.fromJson(reader) ?: throw unexpectedNull("token", "token", reader)
                1 -> userId = tokenAdapter.fromJson(reader) ?: throw unexpectedNull("userId", "userId", reader)
                2 -> url = tokenAdapter.fromJson(reader) ?: throw unexpectedNull("url", "url", reader)
                3 -> sessionId = tokenAdapter.fromJson(reader) ?: throw unexpectedNull("sessionId", "sessionId", reader)
                4 -> browserToken = tokenAdapter.fromJson(reader) ?: throw unexpectedNull("browserToken", "browserToken", reader)
                // The error names both the Kotlin property and the dotted JSON key, so a failure
                // can be traced from either side.
                5 -> orgApacheTOKEN = tokenAdapter.fromJson(reader) ?: throw unexpectedNull("orgApacheTOKEN",
                    "org.apache.struts.taglib.html.TOKEN", reader)
                6 -> ip = tokenAdapter.fromJson(reader) ?: throw unexpectedNull("ip", "ip", reader)
                7 -> loginCode = tokenAdapter.fromJson(reader) ?: throw unexpectedNull("loginCode", "loginCode", reader)
                8 -> sig = tokenAdapter.fromJson(reader) ?: throw unexpectedNull("sig", "sig", reader)
                9 -> bankProcessingNumber = tokenAdapter.fromJson(reader) ?: throw unexpectedNull("bankProcessingNumber",
                    "bank_processing_number", reader)
            }
        }
        reader.endObject()
        // Arguments are positional, so their order must follow the constructor: token, userId,
        // url, sessionId, browserToken, orgApacheTOKEN, ip, loginCode, sig, bankProcessingNumber.
        return GetZenlaVexLoginResponse(token ?: throw missingProperty("token", "token", reader),
            userId ?: throw missingProperty("userId", "userId", reader),
            url ?: throw missingProperty("url", "url", reader),
            sessionId ?: throw missingProperty("sessionId", "sessionId", reader),
            browserToken ?: throw missingProperty("browserToken", "browserToken", reader),
            orgApacheTOKEN ?: throw missingProperty("orgApacheTOKEN", "org.apache.struts.taglib.html.TOKEN", reader),
            ip ?: throw missingProperty("ip", "ip", reader),
            loginCode ?: throw missingProperty("loginCode", "loginCode", reader),
            sig ?: throw missingProperty("sig", "sig", reader),
            bankProcessingNumber ?: throw missingProperty("bankProcessingNumber", "bank_processing_number", reader))
    }

    public override fun toJson(writer: JsonWriter, value: GetZenlaVexLoginResponse?) {
        if (value == null) {
            // Only non-null values are accepted. Callers that need null output wrap this adapter
            // with nullSafe(), as the message says.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        tokenAdapter.toJson(writer, value.token)
        writer.name("userId")
        tokenAdapter.toJson(writer, value.userId)
        writer.name("url")
        tokenAdapter.toJson(writer, value.url)
        writer.name("sessionId")
        tokenAdapter.toJson(writer, value.sessionId)
        writer.name("browserToken")
        tokenAdapter.toJson(writer, value.browserToken)
        writer.name("org.apache.struts.taglib.html.TOKEN")
        tokenAdapter.toJson(writer, value.orgApacheTOKEN)
        writer.name("ip")
        tokenAdapter.toJson(writer, value.ip)
        writer.name("loginCode")
        tokenAdapter.toJson(writer, value.loginCode)
        writer.name("sig")
        tokenAdapter.toJson(writer, value.sig)
        writer.name("bank_processing_number")
        tokenAdapter.toJson(writer, value.bankProcessingNumber)
        writer.endObject()
    }

    /**
     * Capacity 50 only sizes the buffer; the built string
     * GeneratedJsonAdapter(GetZenlaVexLoginResponse) is 46 characters long.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("GetZenlaVexLoginResponse").append(')')
    }
}
