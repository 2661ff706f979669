/*
 * Sends the bank's request messages (address and phone changes, common payment transfers,
 * other-bank and in-bank transfers, contractor payments, public-money QR payments and the
 * payment-slip storage payload) and returns each reply as an ApiResponse. Each request method that
 * calls the repository first calls showLoading, then builds a flat map whose snake_case keys are
 * the wire field names, awaits repository.execute2 with an ApiEndpoint constant, casts the result
 * and launches hideLoading. Most values come from the shared AccountInfoCache running info, so
 * earlier screens must fill that cache before these calls. Caller arguments such as the OOB status
 * handle, state information and auto-financing part are added to the map unchanged.
 */
package jp.pellazo.jp_bank.dc.bankingapp.component

import app.api.request2.ApiResponse
import app.bank.info.AccountInfoCache
import app.bank.info.TransferDetails
import app.text.format.ApiEndpoint
import app.text.format.DateUtils
import app.text.format.FormatUtils
import app.text.format.JapaneseTextUtil
import constants.FlagState
import app.remit.types.RemitDestinationType
import jp.pellazo.jp_bank.dc.bankingapp.component.data.AuthAddressParameter
import jp.pellazo.jp_bank.dc.bankingapp.component.data.AuthTelParameter
import jp.pellazo.jp_bank.dc.bankingapp.component.data.CommonPaymentTransfersParameter
import jp.pellazo.jp_bank.dc.bankingapp.component.data.PublicMoneyQRSubmitPaymentParameter
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.banking.repository.RepositoryGateway as ApiRepository

/**
 * Holds no state of its own besides the repository. Every method is suspend, so the caller's
 * coroutine decides the thread and the lifetime of the request. Nothing is kept between calls:
 * each request reads the cache again when it runs.
 */
class ATRComponentViewModel (private val repository: ApiRepository) : BaseViewModel() {

    /**
     * 連絡先変更（住所変更）の電文送信
     */
    suspend fun changeAddressApi(authAddressParameter: AuthAddressParameter): ApiResponse {
        // showLoading comes first, so the loading state covers the cache read, the map build and
        // the network call.
        showLoading()
        // Only bank_processing_number comes from the cache. Every other value is taken as-is from
        // the parameter object, so its fields must already be in the form the server expects.
        val params = mapOf(
            "account_id" to authAddressParameter.accountId,
            "address_code" to authAddressParameter.addressCode,
            "postal_code" to authAddressParameter.postalCode,
            "house_number" to authAddressParameter.houseNumber,
            "kanji_address_1" to authAddressParameter.kanjiAddress1,
            "kanji_address_2" to authAddressParameter.kanjiAddress2,
            "bank_processing_number" to AccountInfoCache.instance.getRunningInfo().processingNumber,
            "oob_status_handle" to authAddressParameter.oobStatusHandle
        )

        // The 'as ApiResponse' cast fixes the return type. A result of any other type throws
        // ClassCastException here, before hideLoading is launched.
        val response = repository.execute2(ApiEndpoint.ADDRESS_CHANGE, params) as ApiResponse
        // hideLoading runs in a new coroutine on the Main dispatcher and is not awaited. The
        // response is returned at once, and the hide runs on the main thread afterwards.
        CoroutineScope(Dispatchers.Main).launch { hideLoading() }
        return response
    }

    /**
     * Builds a four-key request for TEL_CHANGE. Three values are taken from AuthTelParameter
     * fields exactly as paired below, and the processing number comes from the cached running
     * info.
     */
    suspend fun changeTellApi(authTellParameter: AuthTelParameter) : ApiResponse {
        showLoading()
        val params = mapOf(
            "account_id" to authTellParameter.telNumber,
            "tell_number" to authTellParameter.authCode,
            "bank_processing_number" to AccountInfoCache.instance.getRunningInfo().processingNumber,
            "oob_status_handle" to authTellParameter.sessionId
        )

        val response = repository.execute2(ApiEndpoint.TEL_CHANGE, params) as ApiResponse
        CoroutineScope(Dispatchers.Main).launch { hideLoading() }
        return response
    }

    /***
     * 共通収納振替電文送信
     * @param commonPaymentTransfersParameter CTR 共通収納振替パラメータ
     */
    suspend fun commonPaymentTransfersAPI(commonPaymentTransfersParameter: CommonPaymentTransfersParameter): ApiResponse {
        // Same loading and request sequence as changeAddressApi, but sent to
        // POST_COMMON_PAYMENT_TRANSFERS.
        showLoading()
        // The running info is read once, so account_id and bank_processing_number come from the
        // same snapshot.
        val info = AccountInfoCache.instance.getRunningInfo()
        // Every key after the first two is copied unchanged from CommonPaymentTransfersParameter,
        // including both payloads and their hashes.
        val params = mapOf(
            "account_id" to info.accountId,
            "bank_processing_number" to info.processingNumber,
            "auto_financing_part" to  commonPaymentTransfersParameter.autoFinancingPart,
            "state_infomation" to  commonPaymentTransfersParameter.stateInfomation,
            "oob_status_handle" to  commonPaymentTransfersParameter.oobStatusHandle,
            "return_data" to  commonPaymentTransfersParameter.returnData,
            "digital_original" to  commonPaymentTransfersParameter.digitalOriginal,
            "return_data_hash" to  commonPaymentTransfersParameter.returnDataHash,
            "digital_original_hash" to  commonPaymentTransfersParameter.digitalOriginalHash,
            "double_remittee_occurrence_part" to  commonPaymentTransfersParameter.doubleRemitteeOccurrencePart,
            "paperless_flag" to  commonPaymentTransfersParameter.paperlessFlag

        )

        val response = repository.execute2(ApiEndpoint.POST_COMMON_PAYMENT_TRANSFERS, params) as ApiResponse
        CoroutineScope(Dispatchers.Main).launch { hideLoading() }
        return response
    }

    /***
     * 振込先金融機関送信
     */
    suspend fun externalTransfersApi(oobStatusHandle : String, stateInfomation : String, autoFinancingPart : String ): ApiResponse{
        // The three String arguments go into the map unchanged. All other transfer data comes from
        // the cached other-bank remittee info, which must already be filled in.
        showLoading()
        val info = AccountInfoCache.instance
        val runningInfo = info.getRunningInfo()
        val otherBankRemitteeAccountInfo = runningInfo.otherBankRemitteeAccountInfo
        // The inquiry date is stored as yyyy-MM-dd and sent as yyyyMMdd under
        // fee_acquisition_date. If formatParsedDate returns null, an empty string is sent instead.
        val feeDate_ = DateUtils.formatParsedDate(otherBankRemitteeAccountInfo.inquiryDate ,
            "yyyy-MM-dd" ,
            "yyyyMMdd") ?: ""

        // The remittee date is converted the same way, from yyyy-MM-dd to yyyyMMdd, and sent as
        // transfer_designated_date. A null result becomes an empty string.
        val remitteeDate_ = DateUtils.formatParsedDate(otherBankRemitteeAccountInfo.remitteeDate ,
            "yyyy-MM-dd" ,
            "yyyyMMdd") ?: ""

        // Here account_id and the non-resident flag come from the selected remittee account info,
        // not from runningInfo.accountId as in the other requests.
        val selectedRemitteeAccountInfo = runningInfo.selectedRemitteeAccountInfo
        // Most keys map one-to-one onto otherBankRemitteeAccountInfo. A few are renamed on the
        // way: remitteeAccountId becomes remittee_account_number, charge becomes fee_amount, and
        // clientTelNumber becomes contact_tell_number.
        val params = mapOf(
            "account_id" to selectedRemitteeAccountInfo.accountId,
            "bank_processing_number" to runningInfo.processingNumber,
            "oob_status_handle" to oobStatusHandle,
            "outer_bank_transfer_method_part" to otherBankRemitteeAccountInfo.outerBankTransferMethodPart,
            "remittee_record_id" to otherBankRemitteeAccountInfo.remitteeRecordId,
            "remittee_bank_code" to otherBankRemitteeAccountInfo.remitteeBankCode,
            "remittee_bank_name_canat" to otherBankRemitteeAccountInfo.remitteeBankNameCanat,
            "remittee_bank_name_kanji" to otherBankRemitteeAccountInfo.remitteeBankNameKanji,
            "remittee_branch_code" to otherBankRemitteeAccountInfo.remitteeBranchCode,
            "remittee_branch_name_canat" to otherBankRemitteeAccountInfo.remitteeBranchNameCanat,
            "remittee_branch_name_kanji" to otherBankRemitteeAccountInfo.remitteeBranchNameKanji,
            "remittee_account_type_part" to otherBankRemitteeAccountInfo.remitteeAccountTypePart,
            "remittee_account_number" to otherBankRemitteeAccountInfo.remitteeAccountId,
            "remittee_amount" to otherBankRemitteeAccountInfo.remitteeAmount,
            "fee_amount" to otherBankRemitteeAccountInfo.charge,
            "contact_tell_number" to otherBankRemitteeAccountInfo.clientTelNumber,
            "client_name_canat" to otherBankRemitteeAccountInfo.clientName,
            "auto_financing_part" to autoFinancingPart,
            "state_infomation" to stateInfomation,
            "fee_acquisition_date" to feeDate_,
            "name_inquiry_status" to otherBankRemitteeAccountInfo.nameInquiryStatus,
            "remittee_name_canat" to otherBankRemitteeAccountInfo.remitteeAccountNameCanatTransfer,
            "transfer_designated_date" to remitteeDate_,
            "transfer_judgment_information" to otherBankRemitteeAccountInfo.transferJudgmentInformation,
            "transfer_judgment_information_part" to otherBankRemitteeAccountInfo.transferJudgmentInformationPart,
            "non_resident_confirmation_flag" to selectedRemitteeAccountInfo.foreignExchangeActNonResidentFlag
        )

        val response = repository.execute2(ApiEndpoint.EXTERNAL_TRANSFERS, params) as ApiResponse
        CoroutineScope(Dispatchers.Main).launch { hideLoading() }
        return response
    }

    /***
     * 当行・宛先送信
     */
    /** [externalTransfersApi] under the name the other-bank confirm screen polls by. */
    suspend fun postFidoStatusExternalTransfers(oobStatusHandle: String, stateInfomation: String, autoFinancingPart: String): ApiResponse =
        externalTransfersApi(oobStatusHandle, stateInfomation, autoFinancingPart)
    /**
     * Arguments are passed on by position. The first becomes oob_status_handle, the second
     * state_infomation and the third auto_financing_part, whatever the names here are.
     */
    suspend fun postExternalTransfers(accountInfoSummary: String, pendingText: String, autoFinancingFlag: String): ApiResponse =
        externalTransfersApi(accountInfoSummary, pendingText, autoFinancingFlag)

    /**
     * The parameter order differs from externalTransfersApi: auto-financing part first and OOB
     * status handle last. Callers must pass arguments in this order, because all three are Strings
     * and the compiler cannot catch a swap.
     */
    suspend fun internalTransactionApi(autoFinancingPart : String, stateInfomation : String, oobStatusHandle : String): ApiResponse{
        showLoading()

        // Both remitteeAccountInfo and selectedRemitteeAccountInfo come from the same running-info
        // snapshot. Together they make up the in-bank transfer request.
        val info = AccountInfoCache.instance
        val runningInfo = info.getRunningInfo()
        val remitteeAccountInfo = runningInfo.remitteeAccountInfo
        val selectedRemitteeAccountInfo = runningInfo.selectedRemitteeAccountInfo

        // Sends "1" when either the selected account's non-resident flag or the remittee's
        // non-resident flag equals FlagState.SET.code, otherwise "0". For example, if the selected
        // flag is unset but the remittee's is set, the result is still "1". The second check reads
        // the running info again through info.
        val flg = if ( selectedRemitteeAccountInfo.foreignExchangeActNonResidentFlag == FlagState.SET.code
            || info.getRunningInfo().remitteeAccountInfo.remitteeForeignExchangeActNonResidentFlag == FlagState.SET.code) {
            "1"
        } else {
            "0"
        }

        // message is always sent as an empty string. The transfer method, amounts, names and
        // charge come from remitteeAccountInfo.
        val params = mapOf(
            "account_id" to selectedRemitteeAccountInfo.accountId,
            "transfer_method_part" to remitteeAccountInfo.transferMethodKbn,
            "remittee_record_id" to remitteeAccountInfo.remitteeRecordId,
            "remittee_account_id" to remitteeAccountInfo.remitteeAccountId,
            "remittee_amount" to remitteeAccountInfo.remitteeAmount,
            "client_name" to remitteeAccountInfo.clientNameTransfer,
            "message" to "",
            "auto_financing_part" to autoFinancingPart,
            "state_infomation" to stateInfomation,
            "charge" to remitteeAccountInfo.charge,
            "remittee_account_name_kanji" to remitteeAccountInfo.remitteeAccountNameKanJiTransfer,
            "remittee_account_name_canat" to remitteeAccountInfo.remitteeAccountNameCanatTransfer,
            "bank_processing_number" to runningInfo.processingNumber,
            "oob_status_handle" to oobStatusHandle,
            "non_resident_confirmation_flag" to flg
        )

        val response = repository.execute2(ApiEndpoint.INTERNAL_TRANSFERS, params) as ApiResponse
        CoroutineScope(Dispatchers.Main).launch { hideLoading() }
        return response
    }

    /***
     * CTR 契約者支払い送信
     */
    suspend fun postCTRSubmitPayment(map: Map<String, Any>): ApiResponse {
        // The caller's map is sent as given to POST_CTR_SUBMIT_PAYMENT. Unlike the other requests,
        // no account id or processing number from the cache is added, so the caller must include
        // every field.
        showLoading()
        val response = repository.execute2(ApiEndpoint.POST_CTR_SUBMIT_PAYMENT, map) as ApiResponse
        CoroutineScope(Dispatchers.Main).launch { hideLoading() }
        return response
    }

    /***
     * 公金QR支払い送信
     */
    suspend fun postPublicMoneyQRPaymentSubmit(
        oobStatusHandle : String,
        stateInfomation : String,
        autoFinancingPart : String,
        publicMoneyQRSubmitPaymentParameter: PublicMoneyQRSubmitPaymentParameter
    ): ApiResponse {
        // Only account_id and bank_processing_number come from the cache. The JPQR fields come
        // from the parameter object, and the last three keys come from the String arguments.
        showLoading()
        val runningInfo = AccountInfoCache.instance.getRunningInfo()

        // The explicit Map<String, Any?> type lets the map hold nullable parameter fields. Each
        // key is copied from the same-named field of PublicMoneyQRSubmitPaymentParameter.
        val params = mapOf<String, Any?>(
            "account_id" to runningInfo.accountId,
            "bank_processing_number" to runningInfo.processingNumber,
            "specification_version_jpqr" to publicMoneyQRSubmitPaymentParameter.specificationVersionJpqr,
            "static_dynamic_flag_jpqr" to publicMoneyQRSubmitPaymentParameter.staticDynamicFlagJpqr,
            "destination_information_jpqr" to publicMoneyQRSubmitPaymentParameter.destinationInformationJpqr,
            "check_digit_1" to publicMoneyQRSubmitPaymentParameter.checkDigit1,
            "local_tax_agency_account_number" to publicMoneyQRSubmitPaymentParameter.localTaxAgencyAccountNumber,
            "pay_money_amount" to publicMoneyQRSubmitPaymentParameter.payMoneyAmount,
            "publicmoney_fee_contribution_part" to publicMoneyQRSubmitPaymentParameter.publicmoneyFeeContributionPart,
            "company_authentication_identifier" to publicMoneyQRSubmitPaymentParameter.companyAuthenticationIdentifier,
            "stamp_tax_necessity" to publicMoneyQRSubmitPaymentParameter.stampTaxNecessity,
            "publicmoney_supply_part" to publicMoneyQRSubmitPaymentParameter.publicmoneySupplyPart,
            "expansion_region_1" to publicMoneyQRSubmitPaymentParameter.expansionRegion1,
            "check_digit_2" to publicMoneyQRSubmitPaymentParameter.checkDigit2,
            "matter_specific_key" to publicMoneyQRSubmitPaymentParameter.matterSpecificKey,
            "confirmation_number" to publicMoneyQRSubmitPaymentParameter.confirmationNumber,
            "eltax_utilization_region" to publicMoneyQRSubmitPaymentParameter.eltaxUtilizationRegion,
            "group_number" to publicMoneyQRSubmitPaymentParameter.groupNumber,
            "tax_office_code" to publicMoneyQRSubmitPaymentParameter.taxOfficeCode,
            "expansion_region_2" to publicMoneyQRSubmitPaymentParameter.expansionRegion2,
            "taxation_year" to publicMoneyQRSubmitPaymentParameter.taxationYear,
            "subject_year" to publicMoneyQRSubmitPaymentParameter.subjectYear,
            "period" to publicMoneyQRSubmitPaymentParameter.period,
            "supply_deadline" to publicMoneyQRSubmitPaymentParameter.supplyDeadline,
            "pay_deadline" to publicMoneyQRSubmitPaymentParameter.payDeadline,
            "expansion_region_3" to publicMoneyQRSubmitPaymentParameter.expansionRegion3,
            "check_digit_jpqr" to publicMoneyQRSubmitPaymentParameter.checkDigitJpqr,
            "auto_financing_part" to autoFinancingPart,
            "state_infomation" to stateInfomation,
            "oob_status_handle" to oobStatusHandle,
        )
        val response = repository.execute2(ApiEndpoint.POST_PUBLIC_MONEY_QR_PAYMENT_SUBMIT, params) as ApiResponse
        CoroutineScope(Dispatchers.Main).launch { hideLoading() }
        return response
    }

    /**
     * 公金払込書スキャン分ペイロード送信API
     */
    suspend fun storageCancelAPI(
        oobStatusHandle : String,
        stateInfomation : String,
        autoFinancingPart : String,
        receiptAmount: String,
        feeAmount: String,
    ): ApiResponse {
        // Builds the payload for POST_MPN_STORAGE_CANCEL from the cached transfer details.
        // receiptAmount and feeAmount come from the caller; the selected bill's fields are chosen
        // according to the payee type.
        showLoading()

        val info = AccountInfoCache.instance
        val runningInfo = info.getRunningInfo()
        val transferDetails = runningInfo.transferDetails
        // ocrReadFlag is read as a Boolean. When it is true, supply_part is sent empty and
        // ocr_information carries the joined OCR code and number. When it is false,
        // ocr_information is empty.
        val ocrReadFlag = transferDetails.ocrReadFlag

        // OCR読取でなく、地方公共団体・国庫金の場合のみ供給区分を送信
        val tempSupplyPart = if (ocrReadFlag) {
            ""
        } else {
            if (transferDetails.transferType == RemitDestinationType.LOCAL_GOVERNMENT.code
                || transferDetails.transferType == RemitDestinationType.TREASURY.code) {
                transferDetails.supplyPart
            } else {
                ""
            }
        }

        //OCRコードと番号を結合
        val ocrNumber = if (ocrReadFlag) {
            JapaneseTextUtil.concat2(runningInfo.readInfo.ocrCode, runningInfo.readInfo.ocrNumber)
        } else {
            ""
        }

        // 収納区分ごとに選択中の請求情報を設定
        var requestNumber : String = ""
        // All of these start as empty strings, so any field the matching branch below does not set
        // is sent as "". With an unrecognised payee type, every one of them is sent empty.
        var slipType : String = ""
        var requestCapitalAmount : String = ""
        var unpaidAmountFlag : String = ""
        var unpaidAmount : String = ""
        var taxFlag : String = ""
        var tax : String = ""
        var supplyAmount : String = ""
        var requestContentCanat : String = ""
        var requestContentKanji : String = ""
        var goverFlag : String = ""
        var goverPrincipal : String = ""
        var goverOverdueFlag : String = ""
        var goverOverdueAmount : String = ""
        var goverFeeFlag : String = ""
        var goverFeeAmount : String = ""
        var feeFlag : String = ""
        var requestCounts : String = ""
        var selectedReqNo: String = ""
        // Picks the bill source by payee type code, with OTHERS handled like TREASURY. The when
        // has no else branch, so any other code leaves the locals untouched.
        when(transferDetails.transferType){
            RemitDestinationType.PRIVATE_FEE.code -> {
                val data = transferDetails.privateTransactionList
                if (data != null && data.isNotEmpty()) {
                    // selectedRequestIndex is a 1-based number stored as text. With "2" and a
                    // three-element list, 3 > 2-1 holds, so data[1] is read. With "4" and three
                    // elements, 3 > 3 fails, and the bill fields stay empty.
                    if (transferDetails.selectedRequestIndex.isNotEmpty() &&
                        data.size > FormatUtils.parseIntOrZero(transferDetails.selectedRequestIndex)-1) {
                        val tmp = data[FormatUtils.parseIntOrZero(transferDetails.selectedRequestIndex)-1]
                        requestNumber = tmp.requestNumber
                        slipType = tmp.paymentSlipPart
                        requestCapitalAmount = tmp.requestAmountCapital
                        unpaidAmountFlag = tmp.overdueAmountFlagExistence
                        unpaidAmount = tmp.overdueAmount
                        taxFlag = tmp.consumptionTaxFlagExistence
                        tax = tmp.consumptionTax
                        requestContentCanat = tmp.requestContentCanat
                        requestContentKanji = tmp.requestContentKanji
                        feeFlag = tmp.feeContributionExistence
                        // The request count and selected number are sent only when a bill was
                        // actually read. Otherwise both stay empty.
                        requestCounts = transferDetails.privateRequestInformationCount
                        selectedReqNo = transferDetails.selectedRequestIndex
                    }
                }
            }
            // Local government bills fill a different subset of fields. receiptClearingId is sent
            // as request_number, and supplyAmount replaces the capital amount and tax fields,
            // which stay empty.
            RemitDestinationType.LOCAL_GOVERNMENT.code -> {
                val data = transferDetails.localGovernmentTransactions
                if (data != null && data.isNotEmpty()) {
                    if (transferDetails.selectedRequestIndex.isNotEmpty() &&
                        data.size > FormatUtils.parseIntOrZero(transferDetails.selectedRequestIndex)-1) {
                        val tmp = data[FormatUtils.parseIntOrZero(transferDetails.selectedRequestIndex)-1]
                        requestNumber = tmp.receiptClearingId
                        slipType = tmp.paymentSlipPart
                        unpaidAmountFlag = tmp.overdueAmountFlagExistence
                        unpaidAmount = tmp.overdueAmount
                        supplyAmount = tmp.supplyAmount
                        requestContentCanat = tmp.supplyContentCanat
                        requestContentKanji = tmp.supplyContentKanji
                        feeFlag = tmp.feeContributionExistence
                        requestCounts = transferDetails.localGovernmentRequestInformationCount
                        selectedReqNo = transferDetails.selectedRequestIndex
                    }
                }
            }
            // Treasury and other payees always use the first element, whatever the selected number
            // is. request_information_count and select_request_information_number are therefore
            // sent empty for them.
            RemitDestinationType.TREASURY.code, RemitDestinationType.OTHERS.code -> {
                val data = transferDetails.treasuryTransactions
                if (data != null && data.isNotEmpty()) {
                    // Only the interior_* and content fields are set from this element. The fields
                    // for private and local government bills keep their empty defaults.
                    val tmp = data[0]
                    requestContentCanat = tmp.payContentCanat
                    requestContentKanji = tmp.payContentKanji
                    goverFlag = tmp.treasuryScreenFlagPart
                    goverPrincipal = tmp.interiorPrincipal
                    goverOverdueFlag = tmp.interiorOverdueAmountFlagExistence
                    goverOverdueAmount = tmp.interiorOverdueAmount
                    goverFeeFlag = tmp.interiorFeeFlagExistence
                    goverFeeAmount = tmp.interiorFee
                }
            }
        }

        var localGovFeeCollection : String = ""
        var localGovNotification : String = ""

        // Matches the selected number as the literal text "1", "2" or "3", for every payee type.
        // Any other value, including an empty string, sends both fee parts as empty.
        when(transferDetails.selectedRequestIndex){
           "1" -> {
               localGovFeeCollection = transferDetails.feeCollectionPart1
               localGovNotification = transferDetails.notificationFeePart1
           }
           "2" -> {
               localGovFeeCollection = transferDetails.feeCollectionPart2
               localGovNotification = transferDetails.notificationFeePart2
           }
           "3" -> {
               localGovFeeCollection = transferDetails.feeCollectionPart3
               localGovNotification = transferDetails.notificationFeePart3
           }
        }

        // The receipt date and receipt deadline are converted from yyyy-MM-dd to yyyyMMdd. A null
        // result from formatParsedDate is sent as an empty string.
        val receiptAdDate = DateUtils.formatParsedDate(runningInfo.transferDetails.receiptAdDate,"yyyy-MM-dd" ,"yyyyMMdd") ?: ""
        val receiptDeadlineAdDate = DateUtils.formatParsedDate(runningInfo.transferDetails.receiptDeadlineDate,"yyyy-MM-dd" ,"yyyyMMdd") ?: ""

        // The map joins direct copies of transferDetails fields with the locals chosen above. The
        // two amounts passed in by the caller are added as receipt_amount and fee_amount.
        val params = mapOf(
            "account_id" to runningInfo.accountId,
            "bank_processing_number" to runningInfo.processingNumber,
            "customer_name_canat" to transferDetails.customerNameCanat,
            "customer_name_kanji" to transferDetails.customerNameKanji,
            "company_authentication_name_canat" to transferDetails.companyAuthNameCanat,
            "company_authentication_name_kanji" to transferDetails.companyAuthNameKanji,
            "supply_money_part" to transferDetails.supplyMoneyPart,
            "receipt_clearing_method_part" to transferDetails.receiptClearingMethodPart,
            "company_authentication_code" to transferDetails.companyAuthCode,
            "company_authentication_customer_number" to transferDetails.companyAuthCustomerNumber,
            "confirmation_number" to transferDetails.confirmationNumber,
            "pay_form_type" to transferDetails.payFormType,
            "supply_part" to tempSupplyPart,
            "local_government_optional_information" to transferDetails.localGovernmentOptionalInformation,
            "request_number" to requestNumber,
            "payment_slip_part" to slipType,
            "request_amount_capital" to requestCapitalAmount,
            "overdue_amount_flag_existence" to unpaidAmountFlag,
            "overdue_amount" to unpaidAmount,
            "consumption_tax_flag_existence" to taxFlag,
            "consumption_tax" to tax,
            "supply_amount" to supplyAmount,
            "request_content_canat" to requestContentCanat,
            "request_content_kanji" to requestContentKanji,
            "treasury_screen_flag_part" to goverFlag,
            "interior_principal" to goverPrincipal,
            "interior_overdue_amount_flag_existence" to goverOverdueFlag,
            "interior_overdue_amount" to goverOverdueAmount,
            "interior_fee_flag_existence" to goverFeeFlag,
            "interior_fee" to goverFeeAmount,
            "fee_contribution_existence" to feeFlag,
            "receipt_ad_date" to receiptAdDate,
            "inquiry_time" to transferDetails.inquiryTime,
            "supply_method_part" to transferDetails.supplyMethodPart,
            "receipt_deadline_ad_date" to receiptDeadlineAdDate,
            "receipt_amount" to receiptAmount,
            "fee_amount" to feeAmount,
            "transfer_account_id_branch" to transferDetails.transferAccountIdBranch,
            "transfer_account_number" to transferDetails.transferAccountNumber,
            "transfer_account_second_cd" to transferDetails.transferAccountSecondCd,
            "fee_specific_part" to transferDetails.feeSpecificPart,
            "basic_fee_calculation_part" to transferDetails.basicFeeCalculationPart,
            "fee_collection_part" to localGovFeeCollection,
            "company_authentication_notification_fee_part" to localGovNotification,
            "request_information_count" to requestCounts,
            "select_request_information_number" to selectedReqNo,
            "pay_unpaid_1" to transferDetails.payUnpaid1,
            "pay_unpaid_2" to transferDetails.payUnpaid2,
            "pay_unpaid_3" to transferDetails.payUnpaid3,
            "details_flag_content_1_canat" to transferDetails.detailsFlagContent1Canat,
            "details_flag_content_1_kanji" to transferDetails.detailsFlagContent1Kanji,
            "details_flag_content_2_canat" to transferDetails.detailsFlagContent2Canat,
            "details_flag_content_2_kanji" to transferDetails.detailsFlagContent2Kanji,
            "ocr_information" to ocrNumber,
            "company_authentication_auto_financing_propriety" to transferDetails.companyAuthAutoFinancingPropriety,
            "auto_financing_part" to autoFinancingPart,
            "oob_status_handle" to oobStatusHandle,
            "state_infomation" to stateInfomation,
            "inquiry_subject_bank_processing_number" to transferDetails.inquirySubjectBankProcessingNumber
        )

        // Same ending as every other request: the cast result is returned while hideLoading is
        // launched on the Main dispatcher.
        val response = repository.execute2(ApiEndpoint.POST_MPN_STORAGE_CANCEL, params) as ApiResponse
        CoroutineScope(Dispatchers.Main).launch { hideLoading() }
        return response
    }
}

/*
 * The payee type is the company authentication part that the inquiry answers (private fee, local
 * government, treasury); the selected bill is the 1-based number the confirm screen stores.
 */
private val TransferDetails.transferType: String get() = companyAuthenticationPart
/**
 * Both extension getters are private to this file and read the cache object's property on every
 * access. storageCancelAPI therefore always sees the current companyAuthenticationPart and
 * selectedNumber.
 */
private val TransferDetails.selectedRequestIndex: String get() = selectedNumber
