/*
 * Converts a five-key JSON object to and from PostRefreshAccessTokenResponse, and every key is a
 * required string. fromJson folds the null check into each assignment with an elvis throw. After
 * endObject it throws for any key that never appeared. toJson writes the five keys in the options
 * order.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostRefreshAccessTokenResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PostRefreshAccessTokenResponse>() {

    /**
     * Each key's position in this list is the value selectName returns, so the list must stay
     * aligned with branches 0 to 4 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("access_token", "expires_in", "refresh_token", "refresh_token_expires_in", "token_type")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "accessToken")

    /**
     * Returns a complete response or throws, and no field can end up null.
     */
    override fun fromJson(reader: JsonReader): PostRefreshAccessTokenResponse {
        reader.beginObject()
        var accessToken: String? = null
        var expiresIn: String? = null
        var refreshToken: String? = null
        var refreshTokenExpiresIn: String? = null
        var tokenType: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null throws here at once, so the local is only ever assigned a
                    // non-null value.
                    accessToken =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessToken", "access_token", reader)
                }

                1 -> {
                    expiresIn =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiresIn", "expires_in", reader)
                }

                2 -> {
                    refreshToken =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refreshToken", "refresh_token", reader)
                }

                3 -> {
                    refreshTokenExpiresIn =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "refreshTokenExpiresIn",
                            "refresh_token_expires_in",
                            reader
                        )
                }

                4 -> {
                    tokenType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tokenType", "token_type", reader)
                }

                -1 -> {
                    // Unrecognized keys get -1 and are skipped along with their values, so fields
                    // the server adds are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so an object holding only access_token fails naming
        // expires_in.
        return PostRefreshAccessTokenResponse(
            accessToken = accessToken ?: throw Util.missingProperty("accessToken", "access_token", reader),
            expiresIn = expiresIn ?: throw Util.missingProperty("expiresIn", "expires_in", reader),
            refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refresh_token", reader),
            refreshTokenExpiresIn = refreshTokenExpiresIn ?: throw Util.missingProperty(
                "refreshTokenExpiresIn",
                "refresh_token_expires_in",
                reader
            ),
            tokenType = tokenType ?: throw Util.missingProperty("tokenType", "token_type", reader)
        )
    }

    /**
     * A null argument throws NullPointerException; wrap the adapter in nullSafe() to emit JSON
     * null instead.
     */
    override fun toJson(writer: JsonWriter, postRefreshAccessTokenResponse: PostRefreshAccessTokenResponse?) {
        if (postRefreshAccessTokenResponse == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.apply {
            beginObject()
            name("access_token")
            stringAdapter.toJson(writer, postRefreshAccessTokenResponse.accessToken)
            name("expires_in")
            stringAdapter.toJson(writer, postRefreshAccessTokenResponse.expiresIn)
            name("refresh_token")
            stringAdapter.toJson(writer, postRefreshAccessTokenResponse.refreshToken)
            name("refresh_token_expires_in")
            stringAdapter.toJson(writer, postRefreshAccessTokenResponse.refreshTokenExpiresIn)
            name("token_type")
            stringAdapter.toJson(writer, postRefreshAccessTokenResponse.tokenType)
            endObject()
        }
    }

    /**
     * Yields "GeneratedJsonAdapter(PostRefreshAccessTokenResponse)", which is exactly 52
     * characters and matches the builder's initial capacity.
     */
    override fun toString(): String = StringBuilder(52).apply {
        append("GeneratedJsonAdapter(").append("PostRefreshAccessTokenResponse").append(')')
    }.toString()
}
