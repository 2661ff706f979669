/*
 * Converts GetDeclarationDesignatedErrorResponse to and from a JSON object keyed by contents. It
 * fails at once on a null value and fails after the object closes when the key is absent. Unknown
 * keys are skipped.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetDeclarationDesignatedErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetDeclarationDesignatedErrorResponse>() {
    private val contentsOptions = JsonReader.Options.of("contents")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "contents")

    override fun fromJson(reader: JsonReader): GetDeclarationDesignatedErrorResponse {
      var contents: String? = null

      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(contentsOptions)) {
          // A null value throws here and names contents together with the reader's current path,
          // so the error points at the key that held it.
          0 -> contents = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("contents", "contents", reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // After the loop, a contents that is still null can only mean the key never appeared,
      // because a null that was read would already have thrown.
      return GetDeclarationDesignatedErrorResponse(
        contents = contents ?: throw Util.missingProperty("contents", "contents", reader)
      )
    }

    /**
     * Writes exactly one key, and since contents is non-null, the String adapter always writes a
     * string value for it.
     */
    override fun toJson(writer: JsonWriter, value: GetDeclarationDesignatedErrorResponse?) {
      if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }

      writer.beginObject()
      writer.name("contents")
      stringAdapter.toJson(writer, value.contents)
      writer.endObject()
    }

    override fun toString(): String {
      return "GeneratedJsonAdapter(GetDeclarationDesignatedErrorResponse)"
    }
}
