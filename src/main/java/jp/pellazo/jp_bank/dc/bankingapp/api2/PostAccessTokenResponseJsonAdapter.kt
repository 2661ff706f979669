/*
 * Converts between the five-key token JSON object and PostAccessTokenResponse. fromJson reads each
 * recognised key with one shared String adapter and ignores other keys. It builds the response
 * only after the object ends, failing on any key that is null or absent. toJson writes all five
 * keys back in options order. Moshi finds this adapter for PostAccessTokenResponse through the
 * JsonClass annotation, by that type's name followed by JsonAdapter.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostAccessTokenResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PostAccessTokenResponse>() {
    /**
     * Branch numbers in fromJson are positions in this list, so the keys must stay in this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "access_token",
        "expires_in",
        "refresh_token",
        "refresh_token_expires_in",
        "token_type"
    )
    /**
     * Used for every field, including the two expiry values. Reading a JSON string also accepts a
     * number, so "expires_in": 3600 becomes "3600".
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "accessToken")

    override fun fromJson(reader: JsonReader): PostAccessTokenResponse {
        var accessToken: String? = null
        var expiresIn: String? = null
        var refreshToken: String? = null
        var refreshTokenExpiresIn: String? = null
        var tokenType: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 without being consumed, which is why skipName runs before
            // skipValue.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    accessToken =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("accessToken", "access_token", reader)
                }
                1 -> {
                    expiresIn =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("expiresIn", "expires_in", reader)
                }
                2 -> {
                    refreshToken =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("refreshToken", "refresh_token", reader)
                }
                3 -> {
                    // A JSON null here raises an error naming both refreshTokenExpiresIn and
                    // refresh_token_expires_in. A repeated key simply overwrites the earlier
                    // value.
                    refreshTokenExpiresIn =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "refreshTokenExpiresIn",
                                "refresh_token_expires_in",
                                reader
                            )
                }
                4 -> {
                    tokenType =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("tokenType", "token_type", reader)
                }
            }
        }
        reader.endObject()

        // Checks run in argument order, so a body missing both access_token and token_type reports
        // accessToken.
        return PostAccessTokenResponse(
            accessToken = accessToken
                ?: throw Util.missingProperty("accessToken", "access_token", reader),
            expiresIn = expiresIn
                ?: throw Util.missingProperty("expiresIn", "expires_in", reader),
            refreshToken = refreshToken
                ?: throw Util.missingProperty("refreshToken", "refresh_token", reader),
            refreshTokenExpiresIn = refreshTokenExpiresIn
                ?: throw Util.missingProperty(
                    "refreshTokenExpiresIn",
                    "refresh_token_expires_in",
                    reader
                ),
            tokenType = tokenType
                ?: throw Util.missingProperty("tokenType", "token_type", reader)
        )
    }

    /**
     * Throws NullPointerException for a null value instead of writing JSON null. Every field is
     * non-null, so all five keys are always written.
     */
    override fun toJson(
        writer: JsonWriter,
        value: PostAccessTokenResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("access_token"); stringAdapter.toJson(writer, value.accessToken)
        writer.name("expires_in"); stringAdapter.toJson(writer, value.expiresIn)
        writer.name("refresh_token"); stringAdapter.toJson(writer, value.refreshToken)
        writer.name("refresh_token_expires_in"); stringAdapter.toJson(writer, value.refreshTokenExpiresIn)
        writer.name("token_type"); stringAdapter.toJson(writer, value.tokenType)
        writer.endObject()
    }

    /**
     * Returns the fixed label text; the builder only copies it.
     */
    override fun toString(): String =
        "GeneratedJsonAdapter(PostAccessTokenResponse)".let { name ->
            StringBuilder(45).apply { append(name) }.toString()
        }
}
