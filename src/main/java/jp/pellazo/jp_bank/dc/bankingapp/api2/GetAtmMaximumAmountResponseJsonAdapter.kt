/*
 * Converts GetAtmMaximumAmountResponse to and from a JSON object with five snake_case string keys,
 * in the form of a Moshi JsonAdapter. fromJson gathers values into nullable locals in whatever
 * order the keys arrive and skips keys it does not know. It builds the result only after the
 * object has closed, throwing if any value was JSON null or absent. toJson writes the same five
 * keys, always in the order of the options list.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetAtmMaximumAmountResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetAtmMaximumAmountResponse>() {
  /**
   * selectName returns the position in this list, so the five names and the when branches 0 to 4
   * in fromJson must stay in the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bank_processing_number",
      "atm_authentication_type", "ic_biometric_atm_utilization_upper_amount",
      "ic_pin_atm_utilization_upper_amount", "ms_pin_atm_utilization_upper_amount")

  /**
   * Every field is a String, so one adapter is reused for all five; bankProcessingNumber is only
   * the label passed to the lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "bankProcessingNumber")

  public override fun fromJson(reader: JsonReader): GetAtmMaximumAmountResponse {
    // A null in these locals marks a key not yet seen; it never stands for a JSON null, which
    // throws at once.
    var bankProcessingNumber: String? = null
    var atmAuthenticationType: String? = null
    var icBiometricAtmUtilizationUpperAmount: String? = null
    var icPinAtmUtilizationUpperAmount: String? = null
    var msPinAtmUtilizationUpperAmount: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Example: {"extra": 1, "bank_processing_number": "7"} hits -1 for extra, then 0, leaving
      // bankProcessingNumber as 7. If the same key comes twice, the later value replaces the
      // earlier.
      when (reader.selectName(options)) {
        0 -> bankProcessingNumber = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("bankProcessingNumber", "bank_processing_number", reader)
        1 -> atmAuthenticationType = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("atmAuthenticationType", "atm_authentication_type", reader)
        2 -> icBiometricAtmUtilizationUpperAmount = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("icBiometricAtmUtilizationUpperAmount",
            "ic_biometric_atm_utilization_upper_amount", reader)
        3 -> icPinAtmUtilizationUpperAmount = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("icPinAtmUtilizationUpperAmount",
            "ic_pin_atm_utilization_upper_amount", reader)
        4 -> msPinAtmUtilizationUpperAmount = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("msPinAtmUtilizationUpperAmount",
            "ms_pin_atm_utilization_upper_amount", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are checked in the order written, so when several keys are absent the error names
    // the first of them, bank_processing_number before atm_authentication_type.
    return GetAtmMaximumAmountResponse(
        bankProcessingNumber = bankProcessingNumber ?: throw
            Util.missingProperty("bankProcessingNumber", "bank_processing_number", reader),
        atmAuthenticationType = atmAuthenticationType ?: throw
            Util.missingProperty("atmAuthenticationType", "atm_authentication_type", reader),
        icBiometricAtmUtilizationUpperAmount = icBiometricAtmUtilizationUpperAmount ?: throw
            Util.missingProperty("icBiometricAtmUtilizationUpperAmount",
            "ic_biometric_atm_utilization_upper_amount", reader), icPinAtmUtilizationUpperAmount =
        icPinAtmUtilizationUpperAmount ?: throw
            Util.missingProperty("icPinAtmUtilizationUpperAmount",
            "ic_pin_atm_utilization_upper_amount", reader), msPinAtmUtilizationUpperAmount =
        msPinAtmUtilizationUpperAmount ?: throw
            Util.missingProperty("msPinAtmUtilizationUpperAmount",
            "ms_pin_atm_utilization_upper_amount", reader)
    )
  }

  /**
   * Null is rejected rather than written as JSON null; wrapping the adapter with nullSafe() allows
   * it.
   */
  public override fun toJson(writer: JsonWriter, value_: GetAtmMaximumAmountResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bank_processing_number")
    stringAdapter.toJson(writer, value_.bankProcessingNumber)
    writer.name("atm_authentication_type")
    stringAdapter.toJson(writer, value_.atmAuthenticationType)
    writer.name("ic_biometric_atm_utilization_upper_amount")
    stringAdapter.toJson(writer, value_.icBiometricAtmUtilizationUpperAmount)
    writer.name("ic_pin_atm_utilization_upper_amount")
    stringAdapter.toJson(writer, value_.icPinAtmUtilizationUpperAmount)
    writer.name("ms_pin_atm_utilization_upper_amount")
    stringAdapter.toJson(writer, value_.msPinAtmUtilizationUpperAmount)
    writer.endObject()
  }

  /**
   * 49 is 21 characters of prefix, 27 for the type name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("GetAtmMaximumAmountResponse").append(')') }
}
