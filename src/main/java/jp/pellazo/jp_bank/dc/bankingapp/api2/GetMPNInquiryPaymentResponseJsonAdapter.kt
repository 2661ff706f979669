/*
 * Turns the JSON body of the MPN payment inquiry into a GetMPNInquiryPaymentResponse and writes
 * one back out, under snake_case keys. Reading matches each key against a fixed table of names,
 * puts the value into a local variable for that property, and skips keys it does not know. The
 * object is built only once the whole JSON object has been read. Nineteen properties are required
 * (the header codes, dates, the three counts, the transfer account, the fee parts and the three
 * lists) and twenty-nine may be absent or null. Writing walks the same keys in the same order.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * The adapter that Moshi's code generation writes for [GetMPNInquiryPaymentResponse] (@JsonClass(generateAdapter = true)):
 * non-null properties must be present and non-null, nullable ones may be absent.
 */
class GetMPNInquiryPaymentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetMPNInquiryPaymentResponse>() {
  /**
   * The position of each name here is the number that selectName returns and that the when in
   * fromJson branches on: 0 is bank_processing_number and 47 is treasury_transaction_list.
   * Inserting, removing or reordering a name without renumbering every branch after it would put
   * values into the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bank_processing_number", "company_authentication_part", "supply_money_part", "company_authentication_code", "pay_form_type", "customer_name_canat", "customer_name_kanji", "company_authentication_name_canat", "company_authentication_name_kanji", "receipt_ad_date", "inquiry_time", "private_request_information_count", "local_government_request_information_count", "treasury_request_information_count", "local_government_optional_information", "receipt_deadline_ad_date", "supply_method_part", "pay_unpaid_1", "pay_unpaid_2", "pay_unpaid_3", "select_propriety_1", "select_propriety_2", "select_propriety_3", "transfer_account_id_branch", "transfer_account_number", "transfer_account_second_cd", "fee_specific_part", "basic_fee_calculation_part", "fee_check_result_part_1", "fee_collection_part_1", "company_authentication_notification_fee_part_1", "fee_check_result_part_2", "fee_collection_part_2", "company_authentication_notification_fee_part_2", "fee_check_result_part_3", "fee_collection_part_3", "company_authentication_notification_fee_part_3", "details_flag_content_1_canat", "details_flag_content_1_kanji", "details_flag_content_2_canat", "details_flag_content_2_kanji", "company_authentication_auto_financing_propriety", "receipt_clearing_method_part", "company_authentication_customer_number", "confirmation_number", "private_transaction_list", "local_government_transaction_list", "treasury_transaction_list")

  /**
   * Reads and writes the required string properties; the last argument only names a property for
   * Moshi's error messages. A JSON number is accepted where a string is expected and kept as its
   * text, so 3 becomes "3".
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "bankProcessingNumber")

  /**
   * Requested for the same String type as stringAdapter. The difference between the two lies only
   * in how fromJson treats a null result: here it is stored as null, while for stringAdapter it is
   * rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "customerNameCanat")

  /**
   * The element type is passed as a parameterized List type so that Moshi finds the adapter for
   * the detail class of each entry. An empty array gives an empty list.
   */
  private val privateTransactionListAdapter: JsonAdapter<List<GetMPNInquiryPaymentResponsePrivateTransactionDetail>> = moshi.adapter(Types.newParameterizedType(List::class.java, GetMPNInquiryPaymentResponsePrivateTransactionDetail::class.java), emptySet(), "privateTransactionList")

  /**
   * Built in the same way as the private list adapter, for the local government detail entries.
   */
  private val localGovernmentTransactionListAdapter: JsonAdapter<List<GetMPNInquiryPaymentResponseLocalGovernmentTransactionDetail>> = moshi.adapter(Types.newParameterizedType(List::class.java, GetMPNInquiryPaymentResponseLocalGovernmentTransactionDetail::class.java), emptySet(), "localGovernmentTransactionList")

  /**
   * Built in the same way as the other list adapters, for the treasury detail entries.
   */
  private val treasuryTransactionListAdapter: JsonAdapter<List<GetMPNInquiryPaymentResponseTreasuryTransactionDetail>> = moshi.adapter(Types.newParameterizedType(List::class.java, GetMPNInquiryPaymentResponseTreasuryTransactionDetail::class.java), emptySet(), "treasuryTransactionList")

  /**
   * Appears in Moshi's own descriptions of this adapter, for example when the adapter is printed
   * while debugging.
   */
  override fun toString(): String = "GeneratedJsonAdapter(GetMPNInquiryPaymentResponse)"

  /**
   * Reads one JSON object in a single pass. A required key that is present but null fails at once,
   * while a required key that is absent only fails after the whole object has been read.
   */
  override fun fromJson(reader: JsonReader): GetMPNInquiryPaymentResponse {
    // Each property starts as null, meaning not seen. For the required properties, null at the end
    // means the key never came. For the nullable ones, absent and explicit null both end as null
    // and cannot be told apart.
    var bankProcessingNumber: String? = null
    var companyAuthenticationPart: String? = null
    var supplyMoneyPart: String? = null
    var companyAuthenticationCode: String? = null
    var payFormType: String? = null
    var customerNameCanat: String? = null
    var customerNameKanji: String? = null
    var companyAuthenticationNameCanat: String? = null
    var companyAuthenticationNameKanji: String? = null
    var receiptAdDate: String? = null
    var inquiryTime: String? = null
    var privateRequestInformationCount: String? = null
    var localGovernmentRequestInformationCount: String? = null
    var treasuryRequestInformationCount: String? = null
    var localGovernmentOptionalInformation: String? = null
    var receiptDeadlineAdDate: String? = null
    var supplyMethodPart: String? = null
    var payUnpaid1: String? = null
    var payUnpaid2: String? = null
    var payUnpaid3: String? = null
    var selectPropriety1: String? = null
    var selectPropriety2: String? = null
    var selectPropriety3: String? = null
    var transferAccountIdBranch: String? = null
    var transferAccountNumber: String? = null
    var transferAccountSecondCd: String? = null
    var feeSpecificPart: String? = null
    var basicFeeCalculationPart: String? = null
    var feeCheckResultPart1: String? = null
    var feeCollectionPart1: String? = null
    var companyAuthenticationNotificationFeePart1: String? = null
    var feeCheckResultPart2: String? = null
    var feeCollectionPart2: String? = null
    var companyAuthenticationNotificationFeePart2: String? = null
    var feeCheckResultPart3: String? = null
    var feeCollectionPart3: String? = null
    var companyAuthenticationNotificationFeePart3: String? = null
    var detailsFlagContent1Canat: String? = null
    var detailsFlagContent1Kanji: String? = null
    var detailsFlagContent2Canat: String? = null
    var detailsFlagContent2Kanji: String? = null
    var companyAuthenticationAutoFinancingPropriety: String? = null
    var receiptClearingMethodPart: String? = null
    var companyAuthenticationCustomerNumber: String? = null
    var confirmationNumber: String? = null
    // The three lists are required. Their entries are read by the detail adapters, whose own rules
    // on missing fields apply inside each entry.
    var privateTransactionList: List<GetMPNInquiryPaymentResponsePrivateTransactionDetail>? = null
    var localGovernmentTransactionList: List<GetMPNInquiryPaymentResponseLocalGovernmentTransactionDetail>? = null
    var treasuryTransactionList: List<GetMPNInquiryPaymentResponseTreasuryTransactionDetail>? = null
    // The body must be a JSON object; an array or a scalar makes beginObject throw before any
    // property is read.
    reader.beginObject()
    // Keys may come in any order. A key that appears twice keeps the value read last, because each
    // branch simply assigns.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null here throws a JsonDataException whose message holds the property, the JSON key
        // and the reader's path. For example, "pay_form_type": null fails at $.pay_form_type while
        // it is being read.
        0 -> bankProcessingNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bankProcessingNumber", "bank_processing_number", reader)
        1 -> companyAuthenticationPart = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("companyAuthenticationPart", "company_authentication_part", reader)
        2 -> supplyMoneyPart = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("supplyMoneyPart", "supply_money_part", reader)
        3 -> companyAuthenticationCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("companyAuthenticationCode", "company_authentication_code", reader)
        4 -> payFormType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payFormType", "pay_form_type", reader)
        // From here to 722, optional names are stored as read, with no check. The reader has
        // already moved past the value either way.
        5 -> customerNameCanat = nullableStringAdapter.fromJson(reader)
        6 -> customerNameKanji = nullableStringAdapter.fromJson(reader)
        7 -> companyAuthenticationNameCanat = nullableStringAdapter.fromJson(reader)
        8 -> companyAuthenticationNameKanji = nullableStringAdapter.fromJson(reader)
        // Required again: the receipt date, the inquiry time and the three request counts (indexes
        // 9 to 13) are all checked in the same way as index 0.
        9 -> receiptAdDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("receiptAdDate", "receipt_ad_date", reader)
        10 -> inquiryTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inquiryTime", "inquiry_time", reader)
        11 -> privateRequestInformationCount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("privateRequestInformationCount", "private_request_information_count", reader)
        12 -> localGovernmentRequestInformationCount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("localGovernmentRequestInformationCount", "local_government_request_information_count", reader)
        13 -> treasuryRequestInformationCount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("treasuryRequestInformationCount", "treasury_request_information_count", reader)
        14 -> localGovernmentOptionalInformation = nullableStringAdapter.fromJson(reader)
        15 -> receiptDeadlineAdDate = nullableStringAdapter.fromJson(reader)
        16 -> supplyMethodPart = nullableStringAdapter.fromJson(reader)
        17 -> payUnpaid1 = nullableStringAdapter.fromJson(reader)
        18 -> payUnpaid2 = nullableStringAdapter.fromJson(reader)
        19 -> payUnpaid3 = nullableStringAdapter.fromJson(reader)
        20 -> selectPropriety1 = nullableStringAdapter.fromJson(reader)
        21 -> selectPropriety2 = nullableStringAdapter.fromJson(reader)
        22 -> selectPropriety3 = nullableStringAdapter.fromJson(reader)
        // Both the branch and the account number (23, 24) are required, while the second code at
        // 25 is optional.
        23 -> transferAccountIdBranch = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transferAccountIdBranch", "transfer_account_id_branch", reader)
        24 -> transferAccountNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transferAccountNumber", "transfer_account_number", reader)
        25 -> transferAccountSecondCd = nullableStringAdapter.fromJson(reader)
        26 -> feeSpecificPart = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feeSpecificPart", "fee_specific_part", reader)
        27 -> basicFeeCalculationPart = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("basicFeeCalculationPart", "basic_fee_calculation_part", reader)
        // The three numbered fee groups (28 to 36) are all optional. A response may carry all
        // three, only some, or none of them.
        28 -> feeCheckResultPart1 = nullableStringAdapter.fromJson(reader)
        29 -> feeCollectionPart1 = nullableStringAdapter.fromJson(reader)
        30 -> companyAuthenticationNotificationFeePart1 = nullableStringAdapter.fromJson(reader)
        31 -> feeCheckResultPart2 = nullableStringAdapter.fromJson(reader)
        32 -> feeCollectionPart2 = nullableStringAdapter.fromJson(reader)
        33 -> companyAuthenticationNotificationFeePart2 = nullableStringAdapter.fromJson(reader)
        34 -> feeCheckResultPart3 = nullableStringAdapter.fromJson(reader)
        35 -> feeCollectionPart3 = nullableStringAdapter.fromJson(reader)
        36 -> companyAuthenticationNotificationFeePart3 = nullableStringAdapter.fromJson(reader)
        37 -> detailsFlagContent1Canat = nullableStringAdapter.fromJson(reader)
        38 -> detailsFlagContent1Kanji = nullableStringAdapter.fromJson(reader)
        39 -> detailsFlagContent2Canat = nullableStringAdapter.fromJson(reader)
        40 -> detailsFlagContent2Kanji = nullableStringAdapter.fromJson(reader)
        // These two parts are required even though they sit among optional fields. Keeping the
        // nullable and non-null adapters apart per index is what enforces this.
        41 -> companyAuthenticationAutoFinancingPropriety = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("companyAuthenticationAutoFinancingPropriety", "company_authentication_auto_financing_propriety", reader)
        42 -> receiptClearingMethodPart = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("receiptClearingMethodPart", "receipt_clearing_method_part", reader)
        43 -> companyAuthenticationCustomerNumber = nullableStringAdapter.fromJson(reader)
        44 -> confirmationNumber = nullableStringAdapter.fromJson(reader)
        // The list adapters come out null only for a JSON null, which is rejected here. An empty
        // array passes as an empty list.
        45 -> privateTransactionList = privateTransactionListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("privateTransactionList", "private_transaction_list", reader)
        46 -> localGovernmentTransactionList = localGovernmentTransactionListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("localGovernmentTransactionList", "local_government_transaction_list", reader)
        47 -> treasuryTransactionList = treasuryTransactionListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("treasuryTransactionList", "treasury_transaction_list", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unknown name unread when it returns -1, so the name is skipped
          // first and then its whole value, nested objects included. Without both steps the next
          // hasNext and selectName would be out of step with the stream. This lets the server add
          // keys without breaking parsing.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace. Only after this does the missing-property check below run.
    reader.endObject()
    // The required properties are checked in argument order, and the first one still null throws
    // missingProperty. For example, if both pay_form_type and inquiry_time are absent, the error
    // names payFormType, because it comes first here. Nullable properties pass through as they
    // are.
    return GetMPNInquiryPaymentResponse(
        bankProcessingNumber = bankProcessingNumber ?: throw Util.missingProperty("bankProcessingNumber", "bank_processing_number", reader),
        companyAuthenticationPart = companyAuthenticationPart ?: throw Util.missingProperty("companyAuthenticationPart", "company_authentication_part", reader),
        supplyMoneyPart = supplyMoneyPart ?: throw Util.missingProperty("supplyMoneyPart", "supply_money_part", reader),
        companyAuthenticationCode = companyAuthenticationCode ?: throw Util.missingProperty("companyAuthenticationCode", "company_authentication_code", reader),
        payFormType = payFormType ?: throw Util.missingProperty("payFormType", "pay_form_type", reader),
        customerNameCanat = customerNameCanat,
        customerNameKanji = customerNameKanji,
        companyAuthenticationNameCanat = companyAuthenticationNameCanat,
        companyAuthenticationNameKanji = companyAuthenticationNameKanji,
        receiptAdDate = receiptAdDate ?: throw Util.missingProperty("receiptAdDate", "receipt_ad_date", reader),
        inquiryTime = inquiryTime ?: throw Util.missingProperty("inquiryTime", "inquiry_time", reader),
        privateRequestInformationCount = privateRequestInformationCount ?: throw Util.missingProperty("privateRequestInformationCount", "private_request_information_count", reader),
        localGovernmentRequestInformationCount = localGovernmentRequestInformationCount ?: throw Util.missingProperty("localGovernmentRequestInformationCount", "local_government_request_information_count", reader),
        treasuryRequestInformationCount = treasuryRequestInformationCount ?: throw Util.missingProperty("treasuryRequestInformationCount", "treasury_request_information_count", reader),
        localGovernmentOptionalInformation = localGovernmentOptionalInformation,
        receiptDeadlineAdDate = receiptDeadlineAdDate,
        supplyMethodPart = supplyMethodPart,
        payUnpaid1 = payUnpaid1,
        payUnpaid2 = payUnpaid2,
        payUnpaid3 = payUnpaid3,
        selectPropriety1 = selectPropriety1,
        selectPropriety2 = selectPropriety2,
        selectPropriety3 = selectPropriety3,
        transferAccountIdBranch = transferAccountIdBranch ?: throw Util.missingProperty("transferAccountIdBranch", "transfer_account_id_branch", reader),
        transferAccountNumber = transferAccountNumber ?: throw Util.missingProperty("transferAccountNumber", "transfer_account_number", reader),
        transferAccountSecondCd = transferAccountSecondCd,
        feeSpecificPart = feeSpecificPart ?: throw Util.missingProperty("feeSpecificPart", "fee_specific_part", reader),
        basicFeeCalculationPart = basicFeeCalculationPart ?: throw Util.missingProperty("basicFeeCalculationPart", "basic_fee_calculation_part", reader),
        feeCheckResultPart1 = feeCheckResultPart1,
        feeCollectionPart1 = feeCollectionPart1,
        companyAuthenticationNotificationFeePart1 = companyAuthenticationNotificationFeePart1,
        feeCheckResultPart2 = feeCheckResultPart2,
        feeCollectionPart2 = feeCollectionPart2,
        companyAuthenticationNotificationFeePart2 = companyAuthenticationNotificationFeePart2,
        feeCheckResultPart3 = feeCheckResultPart3,
        feeCollectionPart3 = feeCollectionPart3,
        companyAuthenticationNotificationFeePart3 = companyAuthenticationNotificationFeePart3,
        detailsFlagContent1Canat = detailsFlagContent1Canat,
        detailsFlagContent1Kanji = detailsFlagContent1Kanji,
        detailsFlagContent2Canat = detailsFlagContent2Canat,
        detailsFlagContent2Kanji = detailsFlagContent2Kanji,
        companyAuthenticationAutoFinancingPropriety = companyAuthenticationAutoFinancingPropriety ?: throw Util.missingProperty("companyAuthenticationAutoFinancingPropriety", "company_authentication_auto_financing_propriety", reader),
        receiptClearingMethodPart = receiptClearingMethodPart ?: throw Util.missingProperty("receiptClearingMethodPart", "receipt_clearing_method_part", reader),
        companyAuthenticationCustomerNumber = companyAuthenticationCustomerNumber,
        confirmationNumber = confirmationNumber,
        privateTransactionList = privateTransactionList ?: throw Util.missingProperty("privateTransactionList", "private_transaction_list", reader),
        localGovernmentTransactionList = localGovernmentTransactionList ?: throw Util.missingProperty("localGovernmentTransactionList", "local_government_transaction_list", reader),
        treasuryTransactionList = treasuryTransactionList ?: throw Util.missingProperty("treasuryTransactionList", "treasury_transaction_list", reader)
    )
  }

  /**
   * Writes every property under its JSON key, in the same order as the options table, so a written
   * response can be read back by fromJson.
   */
  override fun toJson(writer: JsonWriter, value: GetMPNInquiryPaymentResponse?) {
    // Only a non-null response can be written; a nullable value needs the adapter's nullSafe()
    // form, as the message says.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // A single object is written, with no wrapping and no extra keys.
    writer.beginObject()
    // The required strings are written straight from the non-null properties.
    writer.name("bank_processing_number")
    stringAdapter.toJson(writer, value.bankProcessingNumber)
    writer.name("company_authentication_part")
    stringAdapter.toJson(writer, value.companyAuthenticationPart)
    writer.name("supply_money_part")
    stringAdapter.toJson(writer, value.supplyMoneyPart)
    writer.name("company_authentication_code")
    stringAdapter.toJson(writer, value.companyAuthenticationCode)
    writer.name("pay_form_type")
    stringAdapter.toJson(writer, value.payFormType)
    writer.name("customer_name_canat")
    // For a null optional property, the writer receives a null value. When the writer's
    // serializeNulls is off, Moshi's JsonWriter leaves out the name together with the null, so the
    // key is absent from the output; with it on, "customer_name_canat": null is written.
    nullableStringAdapter.toJson(writer, value.customerNameCanat)
    writer.name("customer_name_kanji")
    nullableStringAdapter.toJson(writer, value.customerNameKanji)
    writer.name("company_authentication_name_canat")
    nullableStringAdapter.toJson(writer, value.companyAuthenticationNameCanat)
    writer.name("company_authentication_name_kanji")
    nullableStringAdapter.toJson(writer, value.companyAuthenticationNameKanji)
    writer.name("receipt_ad_date")
    stringAdapter.toJson(writer, value.receiptAdDate)
    writer.name("inquiry_time")
    stringAdapter.toJson(writer, value.inquiryTime)
    writer.name("private_request_information_count")
    stringAdapter.toJson(writer, value.privateRequestInformationCount)
    writer.name("local_government_request_information_count")
    stringAdapter.toJson(writer, value.localGovernmentRequestInformationCount)
    writer.name("treasury_request_information_count")
    stringAdapter.toJson(writer, value.treasuryRequestInformationCount)
    writer.name("local_government_optional_information")
    nullableStringAdapter.toJson(writer, value.localGovernmentOptionalInformation)
    writer.name("receipt_deadline_ad_date")
    nullableStringAdapter.toJson(writer, value.receiptDeadlineAdDate)
    writer.name("supply_method_part")
    nullableStringAdapter.toJson(writer, value.supplyMethodPart)
    writer.name("pay_unpaid_1")
    nullableStringAdapter.toJson(writer, value.payUnpaid1)
    writer.name("pay_unpaid_2")
    nullableStringAdapter.toJson(writer, value.payUnpaid2)
    writer.name("pay_unpaid_3")
    nullableStringAdapter.toJson(writer, value.payUnpaid3)
    writer.name("select_propriety_1")
    nullableStringAdapter.toJson(writer, value.selectPropriety1)
    writer.name("select_propriety_2")
    nullableStringAdapter.toJson(writer, value.selectPropriety2)
    writer.name("select_propriety_3")
    nullableStringAdapter.toJson(writer, value.selectPropriety3)
    writer.name("transfer_account_id_branch")
    // This key pairs with transfer_account_id_branch just above. Both are required on reading, so
    // any value written here will pass fromJson again.
    stringAdapter.toJson(writer, value.transferAccountIdBranch)
    writer.name("transfer_account_number")
    stringAdapter.toJson(writer, value.transferAccountNumber)
    writer.name("transfer_account_second_cd")
    nullableStringAdapter.toJson(writer, value.transferAccountSecondCd)
    writer.name("fee_specific_part")
    stringAdapter.toJson(writer, value.feeSpecificPart)
    writer.name("basic_fee_calculation_part")
    stringAdapter.toJson(writer, value.basicFeeCalculationPart)
    writer.name("fee_check_result_part_1")
    nullableStringAdapter.toJson(writer, value.feeCheckResultPart1)
    writer.name("fee_collection_part_1")
    nullableStringAdapter.toJson(writer, value.feeCollectionPart1)
    writer.name("company_authentication_notification_fee_part_1")
    nullableStringAdapter.toJson(writer, value.companyAuthenticationNotificationFeePart1)
    writer.name("fee_check_result_part_2")
    nullableStringAdapter.toJson(writer, value.feeCheckResultPart2)
    writer.name("fee_collection_part_2")
    nullableStringAdapter.toJson(writer, value.feeCollectionPart2)
    writer.name("company_authentication_notification_fee_part_2")
    nullableStringAdapter.toJson(writer, value.companyAuthenticationNotificationFeePart2)
    writer.name("fee_check_result_part_3")
    nullableStringAdapter.toJson(writer, value.feeCheckResultPart3)
    writer.name("fee_collection_part_3")
    nullableStringAdapter.toJson(writer, value.feeCollectionPart3)
    writer.name("company_authentication_notification_fee_part_3")
    nullableStringAdapter.toJson(writer, value.companyAuthenticationNotificationFeePart3)
    writer.name("details_flag_content_1_canat")
    nullableStringAdapter.toJson(writer, value.detailsFlagContent1Canat)
    writer.name("details_flag_content_1_kanji")
    nullableStringAdapter.toJson(writer, value.detailsFlagContent1Kanji)
    writer.name("details_flag_content_2_canat")
    nullableStringAdapter.toJson(writer, value.detailsFlagContent2Canat)
    writer.name("details_flag_content_2_kanji")
    nullableStringAdapter.toJson(writer, value.detailsFlagContent2Kanji)
    writer.name("company_authentication_auto_financing_propriety")
    stringAdapter.toJson(writer, value.companyAuthenticationAutoFinancingPropriety)
    writer.name("receipt_clearing_method_part")
    stringAdapter.toJson(writer, value.receiptClearingMethodPart)
    writer.name("company_authentication_customer_number")
    nullableStringAdapter.toJson(writer, value.companyAuthenticationCustomerNumber)
    writer.name("confirmation_number")
    nullableStringAdapter.toJson(writer, value.confirmationNumber)
    writer.name("private_transaction_list")
    // The list adapters write each entry through the detail adapters. An empty list is written as
    // [] and never as null.
    privateTransactionListAdapter.toJson(writer, value.privateTransactionList)
    writer.name("local_government_transaction_list")
    localGovernmentTransactionListAdapter.toJson(writer, value.localGovernmentTransactionList)
    writer.name("treasury_transaction_list")
    treasuryTransactionListAdapter.toJson(writer, value.treasuryTransactionList)
    // Closes the object that beginObject opened. The written keys mirror the options table one to
    // one.
    writer.endObject()
  }
}
