/*
 * Converts the alias-capable option detail between JSON objects and its data class in both
 * directions, using a String adapter that Moshi supplies. fromJson reads the keys in whatever
 * order they arrive and stores each value in a nullable local. It builds the object only after
 * endObject, so required fields are checked for absence at that point. toJson writes the three
 * keys in one fixed order.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetCTRAccountsInquireAliasesResponseAliasEntryCapableOptionDetailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetCTRAccountsInquireAliasesResponseAliasEntryCapableOptionDetail>() {
  
  /**
   * The positions 0, 1 and 2 in this list are the branch numbers in fromJson's when, so reordering
   * these names means reordering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("alias_type", "alias",
      "mail_address_record_id")

  /**
   * The third argument only names the property in Moshi's lookup error messages, and this one
   * adapter serves both non-null String fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "aliasType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java,
      emptySet(), "mailAddressRecordId")

  override fun fromJson(reader: JsonReader):
      GetCTRAccountsInquireAliasesResponseAliasEntryCapableOptionDetail {
    var aliasType: String? = null
    var alias: String? = null
    var mailAddressRecordId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required field fails at once with unexpectedNull, while an absent key
        // is caught later by missingProperty.
        0 -> aliasType = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("aliasType", "alias_type", reader)
        1 -> alias = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alias",
            "alias", reader)
        // A JSON null and an absent key both leave mailAddressRecordId null, because this branch,
        // unlike the other two, never throws.
        2 -> mailAddressRecordId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Names not in options make selectName return -1, and both the name and its value are
          // skipped, so extra keys are ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetCTRAccountsInquireAliasesResponseAliasEntryCapableOptionDetail(
        aliasType ?: throw Util.missingProperty("aliasType", "alias_type", reader),
        alias ?: throw Util.missingProperty("alias", "alias", reader),
        mailAddressRecordId)
  }

  override fun toJson(writer: JsonWriter,
      value_: GetCTRAccountsInquireAliasesResponseAliasEntryCapableOptionDetail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("alias_type")
    stringAdapter.toJson(writer, value_.aliasType)
    writer.name("alias")
    stringAdapter.toJson(writer, value_.alias)
    writer.name("mail_address_record_id")
    nullableStringAdapter.toJson(writer, value_.mailAddressRecordId)
    writer.endObject()
  }

  /**
   * The capacity of 87 is the 21 characters of "GeneratedJsonAdapter(", plus the 65-character
   * class name, plus the closing parenthesis.
   */
  override fun toString(): String = buildString(87) {
      append("GeneratedJsonAdapter(").append("GetCTRAccountsInquireAliasesResponseAliasEntryCapableOptionDetail").append(')')
    }
}
