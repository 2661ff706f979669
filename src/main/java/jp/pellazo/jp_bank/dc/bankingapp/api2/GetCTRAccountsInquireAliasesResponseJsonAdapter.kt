/*
 * Reads and writes the top-level alias inquiry response, handing each list element to a list
 * adapter that Moshi builds from the matching detail type. bankProcessingNumber has a default
 * value, so fromJson records in mask0 whether its key appeared. If the key appeared, the public
 * constructor is called directly. If not, Kotlin's default-argument constructor is found by
 * reflection, cached in constructorRef and given the mask so that the default fills the gap. The
 * other four fields are required and non-null, failing on JSON null when read or on absence after
 * the object ends.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetCTRAccountsInquireAliasesResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetCTRAccountsInquireAliasesResponse>() {
  
  /**
   * Index 2 reads the key spelled exactly "bankProcessingNumber", and toJson writes that same
   * spelling, so this adapter's output reads back through it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("alias_entry_information_count",
      "alias_entry_capable_option_count", "bankProcessingNumber", "alias_entry_information",
      "alias_entry_capable_option")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "aliasEntryInformationCount")

  /**
   * The parameterized List type lets Moshi build a list adapter that decodes each element with
   * whatever adapter it resolves for the element type.
   */
  private val listOfGetCTRAccountsInquireAliasesResponseAliasEntryInformationDetailAdapter:
      JsonAdapter<List<GetCTRAccountsInquireAliasesResponseAliasEntryInformationDetail>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      GetCTRAccountsInquireAliasesResponseAliasEntryInformationDetail::class.java), emptySet(),
      "aliasEntryInformation")

  private val listOfGetCTRAccountsInquireAliasesResponseAliasEntryCapableOptionDetailAdapter:
      JsonAdapter<List<GetCTRAccountsInquireAliasesResponseAliasEntryCapableOptionDetail>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      GetCTRAccountsInquireAliasesResponseAliasEntryCapableOptionDetail::class.java), emptySet(),
      "aliasEntryCapableOption")

  @Volatile
  private var constructorRef: Constructor<GetCTRAccountsInquireAliasesResponse>? = null

  override fun fromJson(reader: JsonReader): GetCTRAccountsInquireAliasesResponse {
    var aliasEntryInformationCount: String? = null
    var aliasEntryCapableOptionCount: String? = null
    var bankProcessingNumber: String? = null
    var aliasEntryInformation:
        List<GetCTRAccountsInquireAliasesResponseAliasEntryInformationDetail>? = null
    var aliasEntryCapableOption:
        List<GetCTRAccountsInquireAliasesResponseAliasEntryCapableOptionDetail>? = null
    // mask0 starts with every bit set, and a set bit i means parameter i takes its default; only
    // bit 2 (0x4, bankProcessingNumber) is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> aliasEntryInformationCount = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("aliasEntryInformationCount",
                "alias_entry_information_count", reader)
        1 -> aliasEntryCapableOptionCount = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("aliasEntryCapableOptionCount",
                "alias_entry_capable_option_count", reader)
        2 -> {
          bankProcessingNumber = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("bankProcessingNumber", "bankProcessingNumber", reader)
          // Example: -1 and 0xfffffffb gives 0xfffffffb, which marks the value as supplied; this
          // happens only after a non-null value has been stored.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> aliasEntryInformation =
            listOfGetCTRAccountsInquireAliasesResponseAliasEntryInformationDetailAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("aliasEntryInformation", "alias_entry_information",
            reader)
        4 -> aliasEntryCapableOption =
            listOfGetCTRAccountsInquireAliasesResponseAliasEntryCapableOptionDetailAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("aliasEntryCapableOption", "alias_entry_capable_option",
            reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key was present, mask0 is 0xfffffffb and the direct call is used, and the cast of
    // bankProcessingNumber cannot fail. If the key was absent, mask0 stays -1 and the reflective
    // path runs with bit 2 set, so the constructor substitutes "".
    return if (mask0 == 0xfffffffb.toInt()) {
      GetCTRAccountsInquireAliasesResponse(
          aliasEntryInformationCount ?: throw Util.missingProperty("aliasEntryInformationCount",
              "alias_entry_information_count", reader),
          aliasEntryCapableOptionCount ?: throw
              Util.missingProperty("aliasEntryCapableOptionCount",
              "alias_entry_capable_option_count", reader),
          bankProcessingNumber as String,
          aliasEntryInformation ?: throw Util.missingProperty("aliasEntryInformation",
              "alias_entry_information", reader),
          aliasEntryCapableOption ?: throw Util.missingProperty("aliasEntryCapableOption",
              "alias_entry_capable_option", reader)
      )
    } else {
      // The lookup signature is the five parameter types followed by an Int bitmask and
      // DefaultConstructorMarker, which is the Kotlin default-argument constructor form. It is
      // looked up once and kept in constructorRef.
      @Suppress("UNCHECKED_CAST", "DEPRECATION")
      val localConstructor: Constructor<GetCTRAccountsInquireAliasesResponse> =
          this.constructorRef ?:
          GetCTRAccountsInquireAliasesResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, List::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Required fields are still checked through missingProperty, mask0 selects which parameters
      // take defaults, and the trailing null fills the marker slot.
      localConstructor.newInstance(
          aliasEntryInformationCount ?: throw Util.missingProperty("aliasEntryInformationCount",
              "alias_entry_information_count", reader),
          aliasEntryCapableOptionCount ?: throw
              Util.missingProperty("aliasEntryCapableOptionCount",
              "alias_entry_capable_option_count", reader),
          bankProcessingNumber,
          aliasEntryInformation ?: throw Util.missingProperty("aliasEntryInformation",
              "alias_entry_information", reader),
          aliasEntryCapableOption ?: throw Util.missingProperty("aliasEntryCapableOption",
              "alias_entry_capable_option", reader),
          mask0,
          null
      )
    }
  }

  /**
   * bankProcessingNumber is written unconditionally, even when it holds the default "", so every
   * output object carries all five keys.
   */
  override fun toJson(writer: JsonWriter, value_: GetCTRAccountsInquireAliasesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("alias_entry_information_count")
    stringAdapter.toJson(writer, value_.aliasEntryInformationCount)
    writer.name("alias_entry_capable_option_count")
    stringAdapter.toJson(writer, value_.aliasEntryCapableOptionCount)
    writer.name("bankProcessingNumber")
    stringAdapter.toJson(writer, value_.bankProcessingNumber)
    writer.name("alias_entry_information")
    listOfGetCTRAccountsInquireAliasesResponseAliasEntryInformationDetailAdapter.toJson(writer,
        value_.aliasEntryInformation)
    writer.name("alias_entry_capable_option")
    listOfGetCTRAccountsInquireAliasesResponseAliasEntryCapableOptionDetailAdapter.toJson(writer,
        value_.aliasEntryCapableOption)
    writer.endObject()
  }

  /**
   * The capacity of 58 is 21 for "GeneratedJsonAdapter(", plus the 36-character class name, plus 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("GetCTRAccountsInquireAliasesResponse").append(')')
    }
}
