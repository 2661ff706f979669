/*
 * Maps GetAtmMaximumAmountResponseDetail to and from a JSON object with three string keys.
 * fromJson collects values in any order, skips unknown keys, and throws on a JSON null or on a key
 * never seen. toJson emits the three keys in the order of the options list. All three fields share
 * one String adapter.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetAtmMaximumAmountResponseDetailJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetAtmMaximumAmountResponseDetail>() {
  /**
   * Indexes 0 to 2 here must line up with the when branches below, with ic_bio_use_max_amount at
   * 0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ic_bio_use_max_amount",
      "ic_password_use_max_amount", "ms_password_use_max_amount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "icBioUseMaxAmount")

  public override fun fromJson(reader: JsonReader): GetAtmMaximumAmountResponseDetail {
    var icBioUseMaxAmount: String? = null
    var icPasswordUseMaxAmount: String? = null
    var msPasswordUseMaxAmount: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A matched name is consumed and its index returned. For an unknown name -1 comes back with
      // the name still pending, so the -1 branch skips it before its value. Duplicated keys keep
      // the last value.
      when (reader.selectName(options)) {
        0 -> icBioUseMaxAmount = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("icBioUseMaxAmount", "ic_bio_use_max_amount", reader)
        1 -> icPasswordUseMaxAmount = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("icPasswordUseMaxAmount", "ic_password_use_max_amount", reader)
        2 -> msPasswordUseMaxAmount = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("msPasswordUseMaxAmount", "ms_password_use_max_amount", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only after endObject can absence be judged: for a body holding just the two password keys,
    // icBioUseMaxAmount is still null and missingProperty throws for ic_bio_use_max_amount.
    return GetAtmMaximumAmountResponseDetail(
        icBioUseMaxAmount = icBioUseMaxAmount ?: throw
            Util.missingProperty("icBioUseMaxAmount", "ic_bio_use_max_amount", reader),
        icPasswordUseMaxAmount = icPasswordUseMaxAmount ?: throw
            Util.missingProperty("icPasswordUseMaxAmount", "ic_password_use_max_amount", reader),
        msPasswordUseMaxAmount = msPasswordUseMaxAmount ?: throw
            Util.missingProperty("msPasswordUseMaxAmount", "ms_password_use_max_amount", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GetAtmMaximumAmountResponseDetail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ic_bio_use_max_amount")
    stringAdapter.toJson(writer, value_.icBioUseMaxAmount)
    writer.name("ic_password_use_max_amount")
    stringAdapter.toJson(writer, value_.icPasswordUseMaxAmount)
    writer.name("ms_password_use_max_amount")
    stringAdapter.toJson(writer, value_.msPasswordUseMaxAmount)
    writer.endObject()
  }

  /**
   * 55 is 21 characters of prefix, 33 for the type name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("GetAtmMaximumAmountResponseDetail").append(')') }
}
