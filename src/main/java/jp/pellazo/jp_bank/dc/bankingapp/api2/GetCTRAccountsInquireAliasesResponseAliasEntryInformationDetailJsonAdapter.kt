/*
 * Maps the registered-alias detail to and from JSON. All four fields are non-null Strings, so a
 * single shared String adapter handles every one of them. fromJson gathers values in nullable
 * locals while it scans the keys in any order. It then constructs the object after endObject,
 * rejecting a JSON null as soon as it is read and an absent key at construction time. toJson
 * writes the four keys in the same order as the options table.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetCTRAccountsInquireAliasesResponseAliasEntryInformationDetailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetCTRAccountsInquireAliasesResponseAliasEntryInformationDetail>() {
  
  /**
   * The positions 0 to 3 here are the branch numbers used by the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("alias_record_id", "alias_type",
      "alias", "delete_notification_necessity")

  /**
   * The property name passed here only labels Moshi's error messages; the adapter is reused for
   * all four fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "aliasRecordId")

  override fun fromJson(reader: JsonReader):
      GetCTRAccountsInquireAliasesResponseAliasEntryInformationDetail {
    var aliasRecordId: String? = null
    var aliasType: String? = null
    var alias: String? = null
    var deleteNotificationNecessity: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Each branch simply reassigns its local, so if a key appears twice, the later value wins.
      when (reader.selectName(options)) {
        0 -> aliasRecordId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("aliasRecordId", "alias_record_id", reader)
        1 -> aliasType = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("aliasType", "alias_type", reader)
        2 -> alias = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alias",
            "alias", reader)
        3 -> deleteNotificationNecessity = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("deleteNotificationNecessity", "delete_notification_necessity",
            reader)
        -1 -> {
          // Unknown keys are skipped, name and value alike, so extra fields in the payload do not
          // cause a failure.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The arguments are evaluated left to right, so when several keys are missing, the error names
    // aliasRecordId first.
    return GetCTRAccountsInquireAliasesResponseAliasEntryInformationDetail(
        aliasRecordId ?: throw Util.missingProperty("aliasRecordId", "alias_record_id", reader),
        aliasType ?: throw Util.missingProperty("aliasType", "alias_type", reader),
        alias ?: throw Util.missingProperty("alias", "alias", reader),
        deleteNotificationNecessity ?: throw Util.missingProperty("deleteNotificationNecessity",
            "delete_notification_necessity", reader))
  }

  /**
   * The keys are written in the declared order, and each value goes through the non-null String
   * adapter.
   */
  override fun toJson(writer: JsonWriter,
      value_: GetCTRAccountsInquireAliasesResponseAliasEntryInformationDetail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("alias_record_id")
    stringAdapter.toJson(writer, value_.aliasRecordId)
    writer.name("alias_type")
    stringAdapter.toJson(writer, value_.aliasType)
    writer.name("alias")
    stringAdapter.toJson(writer, value_.alias)
    writer.name("delete_notification_necessity")
    stringAdapter.toJson(writer, value_.deleteNotificationNecessity)
    writer.endObject()
  }

  /**
   * The capacity of 85 is 21 for "GeneratedJsonAdapter(", plus the 63-character class name, plus 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(85) {
      append("GeneratedJsonAdapter(").append("GetCTRAccountsInquireAliasesResponseAliasEntryInformationDetail").append(')')
    }
}
