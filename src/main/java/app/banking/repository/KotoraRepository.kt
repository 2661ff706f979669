/*
 * Routes CTR and external-transfer endpoint calls to the bank API layer. execute2 matches an
 * ApiEndpoint, often one of several aliases, to a builder method. That method copies entries from
 * the params map into a new request object, calls prepare on it and runs it through a matching API
 * wrapper built on the shared client. No state is kept between calls beyond the client, and each
 * call creates its own API and request objects. Endpoints not listed in execute2, and every call
 * to query, fall back to GatewayHelpers.emptyResult, while handle and handleMessage pass straight
 * to the gateway defaults.
 */
package app.banking.repository

import app.bank.api.CtrAccountsEditRequest
import app.bank.api.ExternalTransfersInstitutionsApi
import app.bank.api.ExternalTransfersInstitutionsRequest
import app.bank.api.GetCtrReceiptHistoryApi
import app.bank.api.GetCtrReceiptHistoryRequest
import app.bank.api.GetCtrRemittanceHistoryApi
import app.bank.api.GetCtrRemittanceHistoryRequest
import app.bank.api.GetCtrRemittanceInquireRemitteesApi
import app.bank.api.GetCtrRemittanceInquireRemitteesRequest
import app.bank.api.PostCTRAccountsEditAccountAPI
import app.bank.api.PostCTRRemittanceEditRemitteesRequest
import app.bank.api.PostCTRRemittanceMemberBanksRequest
import app.bank.api.PostCtrRemittanceEditRemitteesApi
import app.bank.api.PostCtrRemittanceMemberBanksApi
import app.bank.api.PostCtrRemittanceMemberCompaniesApi
import app.bank.api.PostCtrRemittanceMemberCompaniesRequest
import app.bank.api.PostCtrRemittanceSendAccountsNameApi
import app.bank.api.PostCtrRemittanceSendAccountsNameLockApi
import app.bank.api.PostCtrRemittanceSendAccountsNameLockRequest
import app.bank.api.PostCtrRemittanceSendAccountsNameRequest
import app.bank.api.PostExternalTransfersBranchesAPI
import app.bank.api.PostExternalTransfersBranchesRequest
import app.factory2.ApiClient
import app.api.request2.ApiResponse
import app.text.format.ApiEndpoint
import app.text.format.FormatUtils

// CTR (cotra) + 金融機関 関連リポジトリ
class KotoraRepository(@JvmField val client: ApiClient) : RepositoryGateway {
    /**
     * Adds no repository-specific work; every endpoint and value goes to the shared default
     * handler unchanged.
     */
    override fun handle(endpoint: ApiEndpoint, value: Any?) {
        RepositoryGateway.GatewayHelpers.handleDefault(endpoint, value)
    }

    /**
     * The class's only field is the client, so there is nothing per endpoint to clear, and
     * resetting does nothing for any endpoint.
     */
    override fun reset(endpoint: ApiEndpoint) {}

    override fun handleMessage(endpoint: ApiEndpoint, message: String?) {
        RepositoryGateway.GatewayHelpers.handleMessageDefault(endpoint, message)
    }

    /**
     * Synchronous lookups are not served here: every endpoint gets the helper's empty result, and
     * only execute2 reaches the bank APIs.
     */
    override fun query(endpoint: ApiEndpoint, params: Map<String, Any?>): Any =
        RepositoryGateway.GatewayHelpers.emptyResult(endpoint, params)

    /**
     * Several endpoint constants share one builder, so a new alias joins an existing branch. The
     * result is either the ApiResponse from the builder or the helper's empty result for any
     * endpoint not listed, which is why the return type is Any.
     */
    override suspend fun execute2(endpoint: ApiEndpoint, params: Map<String, Any?>): Any = when (endpoint) {
        ApiEndpoint.POST_CTR_PAYMENT_HISTORY_INFO_QUERY, ApiEndpoint.CTR_PAYMENT_HISTORY_INFORMATION_QUERY -> getCTRPaymentHistoryInformationQuery(params)
        ApiEndpoint.POST_CTR_REMITTANCE_HISTORY_INQUIRY, ApiEndpoint.CTR_REMITTANCE_HISTORY_INQUIRY -> getCTRRemittanceHistoryInquiry(params)
        ApiEndpoint.POST_CTR_REMITTANCE_INFORMATION_INQUIRY, ApiEndpoint.CTR_REMITTANCE_INFORMATION_INQUIRY -> getCTRRemittanceInformationInquiry(params)
        ApiEndpoint.POST_CTR_PAYMENT_PROVIDER_INQUIRY -> postCTRPaymentProviderInquiry(params)
        ApiEndpoint.POST_CTR_REMITTANCE_DESTINATION_UPDATE, ApiEndpoint.POST_CTR_REMITTANCE_DESTINATION_UPDATE_API,
        ApiEndpoint.CTR_REMITTANCE_DESTINATION_UPDATE -> postCTRRemittanceDestinationUpdate(params)
        // The delete endpoint builds the same edit request as the update endpoints. The method
        // never sees which endpoint was used, so whatever separates a delete from an update must
        // already be in params, such as the processing_part value.
        ApiEndpoint.POST_CTR_REMITTANCE_DESTINATION_DELETE -> postCTRRemittanceDestinationUpdate(params)
        ApiEndpoint.POST_CTR_REMITTANCE_LOCK_STATUS_NAME_QUERY -> postCTRRemittanceLockStatusNameQuery(params)
        ApiEndpoint.POST_CTR_REMITTANCE_NAME_INQUIRY, ApiEndpoint.POST_CTR_REMITTANCE_NAME_INQUIRY_API,
        ApiEndpoint.CTR_REMITTANCE_SEND_ACCOUNTS_NAME -> postCTRRemittanceNameInquiry(params)
        ApiEndpoint.POST_CTR_UTILIZATION_PROCESSING_PART, ApiEndpoint.CTR_UTILIZATION_PROCESSING_PART -> postCTRUtilizationProcessingPart(params)
        ApiEndpoint.POST_EXTERNAL_TRANSFERS_BRANCHES, ApiEndpoint.POST_EXTERNAL_TRANSFERS_BRANCHES_API -> postExternalTransfersBranches(params)
        ApiEndpoint.POST_EXTERNAL_TRANSFERS_INSTITUTIONS_FOR_OTHER_TOP -> postExternalTransfersInstitutionsForOtherTop(params)
        ApiEndpoint.POST_POST_CTR_MEMBER_INQUIRY, ApiEndpoint.POST_CTR_MEMBER_INQUIRY -> postPostCTRMemberInquiry(params)
        else -> RepositoryGateway.GatewayHelpers.emptyResult(endpoint, params)
    }

    /**
     * Keys read with a bare cast are required. The map key account_id becomes the request's
     * tokenKey, and a missing, null or non-string value makes the as String cast throw before any
     * request is sent. The same rule holds for every later method that casts without a default.
     */
    suspend fun getCTRPaymentHistoryInformationQuery(query: Map<String, Any?>): ApiResponse {
        val api = GetCtrReceiptHistoryApi(client)

        val request = GetCtrReceiptHistoryRequest()

        request.tokenKey = query["account_id"] as String
        request.bankProcessingNumber = query["bank_processing_number"] as String

        // Each method assigns all fields first, then calls prepare, then execute, and keeps that
        // order throughout the file.
        request.prepare()

        return api.execute(request)
    }

    /**
     * Takes the same two required keys as the receipt history query, account_id and
     * bank_processing_number, but sends them through the remittance history API.
     */
    suspend fun getCTRRemittanceHistoryInquiry(query: Map<String, Any?>): ApiResponse {
        val api = GetCtrRemittanceHistoryApi(client)

        val request = GetCtrRemittanceHistoryRequest()

        request.tokenKey = query["account_id"] as String
        request.bankProcessingNumber = query["bank_processing_number"] as String

        request.prepare()

        return api.execute(request)
    }

    /**
     * Reads the same two required keys and sends them to the remittee inquiry API.
     */
    suspend fun getCTRRemittanceInformationInquiry(query: Map<String, Any?>): ApiResponse {
        val api = GetCtrRemittanceInquireRemitteesApi(client)

        val request = GetCtrRemittanceInquireRemitteesRequest()

        request.tokenKey = query["account_id"] as String
        request.bankProcessingNumber = query["bank_processing_number"] as String

        request.prepare()

        return api.execute(request)
    }

    /**
     * Needs two required keys beyond the common pair. For example, params missing
     * search_value_provider_service_name_canat fail at the cast even when the other three keys are
     * present.
     */
    suspend fun postCTRPaymentProviderInquiry(query: Map<String, Any?>): ApiResponse {
        val api = PostCtrRemittanceMemberCompaniesApi(client)

        val request = PostCtrRemittanceMemberCompaniesRequest()

        request.tokenKey = query["account_id"] as String
        request.bankProcessingNumber = query["bank_processing_number"] as String
        request.valueProviderInquiryPart = query["value_provider_inquiry_part"] as String
        request.searchValueProviderServiceNameCanat = query["search_value_provider_service_name_canat"] as String

        request.prepare()

        return api.execute(request)
    }

    /**
     * All six keys are required strings, including the remittee history date, the history
     * processing number and the record id.
     */
    suspend fun postCTRRemittanceDestinationUpdate(query: Map<String, Any?>): ApiResponse {
        val api = PostCtrRemittanceEditRemitteesApi(client)

        val request = PostCTRRemittanceEditRemitteesRequest()

        request.tokenKey = query["account_id"] as String
        request.bankProcessingNumber = query["bank_processing_number"] as String
        request.processingPart = query["processing_part"] as String
        request.remitteeHistoriesHandlingDate = query["remittee_histories_handling_date"] as String
        request.remitteeHistoriesBankProcessingNumber = query["remittee_histories_bank_processing_number"] as String
        request.remitteeRecordId = query["remittee_record_id"] as String

        request.prepare()

        return api.execute(request)
    }

    /**
     * Unlike the required-key methods, every field here defaults to an empty string when its key
     * is absent or null, so a sparse map still yields a request. A value of another type, such as
     * an Int for remittee_amount, still fails the cast.
     */
    suspend fun postCTRRemittanceLockStatusNameQuery(query: Map<String, Any?>): ApiResponse {
        val api = PostCtrRemittanceSendAccountsNameLockApi(client)

        val request = PostCtrRemittanceSendAccountsNameLockRequest()

        request.tokenKey = (query["account_id"] ?: "") as String
        request.bankProcessingNumber = (query["bank_processing_number"] ?: "") as String
        request.cotraRemitteeMethodPart = (query["cotra_remittee_method_part"] ?: "") as String
        request.remitteeAmount = (query["remittee_amount"] ?: "") as String
        request.remitterAccountTypePart = (query["remitter_account_type_part"] ?: "") as String
        request.remitteeAccountNameCanat = (query["remittee_account_name_canat"] ?: "") as String
        request.remitteeAccountNameKanji = (query["remittee_account_name_kanji"] ?: "") as String
        request.remitteeName = (query["remittee_name"] ?: "") as String
        request.remitteeMailAddress = (query["remittee_mail_address"] ?: "") as String
        request.remitteeTellNumber = (query["remittee_tell_number"] ?: "") as String
        request.remitteeAccountId = (query["remittee_account_id"] ?: "") as String
        request.remitteeBankCode = (query["remittee_bank_code"] ?: "") as String
        request.remitteeBranchCode = (query["remittee_branch_code"] ?: "") as String
        request.remitteeAccountTypePart = (query["remittee_account_type_part"] ?: "") as String
        // The account number is first defaulted to an empty string and then passed through
        // FormatUtils.padPostalCode. It is the only field in this method that is transformed
        // rather than copied.
        request.remitteeAccountNumber = FormatUtils.padPostalCode((query["remittee_account_number"] ?: "") as String)
        request.remitteeValueProviderId = (query["remittee_value_provider_id"] ?: "") as String
        request.remitteeValueId = (query["remittee_value_id"] ?: "") as String
        request.remitteeValueSpecificOptionalItem = (query["remittee_value_specific_optional_item"] ?: "") as String

        request.prepare()

        return api.execute(request)
    }

    /**
     * Builds nearly the same fields as the lock-status query, with the same empty-string defaults.
     * It omits remittee_name and adds remittee_record_id and the two remittee history fields, and
     * the account number goes through the same padPostalCode step.
     */
    suspend fun postCTRRemittanceNameInquiry(query: Map<String, Any?>): ApiResponse {
        val api = PostCtrRemittanceSendAccountsNameApi(client)

        val request = PostCtrRemittanceSendAccountsNameRequest()

        request.tokenKey = (query["account_id"] ?: "") as String
        request.bankProcessingNumber = (query["bank_processing_number"] ?: "") as String
        request.cotraRemitteeMethodPart = (query["cotra_remittee_method_part"] ?: "") as String
        request.remitteeAmount = (query["remittee_amount"] ?: "") as String
        request.remitterAccountTypePart = (query["remitter_account_type_part"] ?: "") as String
        request.remitteeAccountNameCanat = (query["remittee_account_name_canat"] ?: "") as String
        request.remitteeAccountNameKanji = (query["remittee_account_name_kanji"] ?: "") as String
        request.remitteeMailAddress = (query["remittee_mail_address"] ?: "") as String
        request.remitteeTellNumber = (query["remittee_tell_number"] ?: "") as String
        request.remitteeAccountId = (query["remittee_account_id"] ?: "") as String
        request.remitteeBankCode = (query["remittee_bank_code"] ?: "") as String
        request.remitteeBranchCode = (query["remittee_branch_code"] ?: "") as String
        request.remitteeAccountTypePart = (query["remittee_account_type_part"] ?: "") as String
        request.remitteeAccountNumber = FormatUtils.padPostalCode((query["remittee_account_number"] ?: "") as String)
        request.remitteeValueProviderId = (query["remittee_value_provider_id"] ?: "") as String
        request.remitteeValueId = (query["remittee_value_id"] ?: "") as String
        request.remitteeValueSpecificOptionalItem = (query["remittee_value_specific_optional_item"] ?: "") as String
        request.remitteeRecordId = (query["remittee_record_id"] ?: "") as String
        request.remitteeHistoriesHandlingDate = (query["remittee_histories_handling_date"] ?: "") as String
        request.remitteeHistoriesBankProcessingNumber = (query["remittee_histories_bank_processing_number"] ?: "") as String

        request.prepare()

        return api.execute(request)
    }

    /**
     * Maps the two cotra_utilization keys onto the account edit request; all four keys are
     * required.
     */
    suspend fun postCTRUtilizationProcessingPart(query: Map<String, Any?>): ApiResponse {
        val api = PostCTRAccountsEditAccountAPI(client)

        val request = CtrAccountsEditRequest()

        request.tokenKey = query["account_id"] as String
        request.cotraUtilizationProcessingPart = query["cotra_utilization_processing_part"] as String
        request.cotraUtilizationPropriety = query["cotra_utilization_propriety"] as String
        request.bankProcessingNumber = query["bank_processing_number"] as String

        request.prepare()

        return api.execute(request)
    }

    /**
     * Mixes both styles: five keys are required, while branch_inquiry_handling_part alone falls
     * back to an empty string and may be left out of params.
     */
    suspend fun postExternalTransfersBranches(query: Map<String, Any?>): ApiResponse {
        val api = PostExternalTransfersBranchesAPI(client)

        val request = PostExternalTransfersBranchesRequest()

        request.tokenKey = query["account_id"] as String
        request.bankProcessingNumber = query["bank_processing_number"] as String
        request.bankCode = query["bank_code"] as String
        request.bankAdditionalCode = query["bank_additional_code"] as String
        request.searchBranchNameCanat = query["search_branch_name_canat"] as String
        request.branchInquiryHandlingPart = (query["branch_inquiry_handling_part"] ?: "") as String

        request.prepare()

        return api.execute(request)
    }

    /**
     * Needs bank_inquiry_part along with the common pair, each as a required string.
     */
    suspend fun postExternalTransfersInstitutionsForOtherTop(query: Map<String, Any?>): ApiResponse {
        val api = ExternalTransfersInstitutionsApi(client)

        val request = ExternalTransfersInstitutionsRequest()

        request.tokenKey = query["account_id"] as String
        request.bankProcessingNumber = query["bank_processing_number"] as String
        request.bankInquiryPart = query["bank_inquiry_part"] as String

        request.prepare()

        return api.execute(request)
    }

    /**
     * Sends the member bank search with five required keys; two endpoint constants route here.
     */
    suspend fun postPostCTRMemberInquiry(query: Map<String, Any?>): ApiResponse {
        val api = PostCtrRemittanceMemberBanksApi(client)

        val request = PostCTRRemittanceMemberBanksRequest()

        request.tokenKey = query["account_id"] as String
        request.bankProcessingNumber = query["bank_processing_number"] as String
        request.bankInquiryPart = query["bank_inquiry_part"] as String
        request.bankKindOfBusinessCode = query["bank_kind_of_business_code"] as String
        request.searchBankNameCanat = query["search_bank_name_canat"] as String

        request.prepare()

        return api.execute(request)
    }
}
