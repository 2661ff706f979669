/*
 * Turns string-keyed parameter maps into typed bank request objects and sends each one through the
 * ApiClient passed to the constructor. Calls arrive either directly or through execute2. Its
 * when-expression routes each ApiEndpoint, most of them in alias pairs, to one builder method and
 * returns that method's execute result. Every builder follows the same order: wrap the shared
 * client in an API object, fill a new request inside apply by casting map entries to String, make
 * any extra assignments or FormatUtils reformatting, call build, then send. Apart from the client,
 * the class holds no fields, so clearState has nothing to reset.
 */
package app.banking.repository

import app.api.request2.ApiResponse
import app.bank.api.ExternalTransfersAccountNameApi
import app.bank.api.ExternalTransfersInstitutionsApi
import app.bank.api.ExternalTransfersInstitutionsRequest
import app.bank.api.GetAtmTransactionFidoApi
import app.bank.api.GetAtmTransactionFidoRequest
import app.bank.api.GetInternalTransfersAtmSendAccountsAPI
import app.bank.api.GetInternalTransfersAtmSendAccountsRequest
import app.bank.api.GetInternalTransfersHistoryApi
import app.bank.api.GetInternalTransfersHistoryRequest
import app.bank.api.GetInternalTransfersIbSendAccountsAPI
import app.bank.api.GetMPNInquiryPaymentRequest
import app.bank.api.GetMpnInquiryPaymentApi
import app.bank.api.GetOrdinaryInPaymentHistoryApi
import app.bank.api.GetOrdinaryInPaymentHistoryRequest
import app.bank.api.GetOrdinaryInPaymentTransactionsImageApi
import app.bank.api.GetOrdinaryInPaymentTransactionsImageRequest
import app.bank.api.GetShotodokeDetailApi
import app.bank.api.GetShotodokeDetailRequest
import app.bank.api.InternalTransfersIbSendAccountsRequest
import app.bank.api.MpnInquiryPaymentRequest
import app.bank.api.OrdinaryInPaymentInquiryPaymentApi
import app.bank.api.PostAtmTransactionAcceptApi
import app.bank.api.PostAtmTransactionAcceptRequest
import app.bank.api.PostExternalTransfersAccountNameLockApi
import app.bank.api.PostExternalTransfersAccountNameLockRequest
import app.bank.api.PostExternalTransfersAccountNameRequest
import app.bank.api.PostExternalTransfersBranchesAPI
import app.bank.api.PostExternalTransfersBranchesRequest
import app.bank.api.PostInternalTransfersSendAccountsNameApi
import app.bank.api.PostInternalTransfersSendAccountsNameLockAPI
import app.bank.api.PostInternalTransfersSendAccountsNameLockRequest
import app.bank.api.PostInternalTransfersSendAccountsNameRequest
import app.bank.api.PostInternalTransfersWriteIbSendAccountsApi
import app.bank.api.PostInternalTransfersWriteIbSendAccountsRequest
import app.bank.api.PostMPNInquiryCompanyAuthenticationRequest
import app.bank.api.PostMPNInquiryPaymentTransactionsAPI
import app.bank.api.PostMPNLimitedAccountsRequest
import app.bank.api.PostMpnInquiryCompanyAuthenticationApi
import app.bank.api.PostMpnLimitedAccountsApi
import app.bank.api.PostOrdinaryInPaymentInquiryPaymentRequest
import app.bank.api.PostPublicMoneyQRPaymentInquiryAPI
import app.bank.api.PostPublicMoneyQrPaymentInquiryRequest
import app.factory2.ApiClient
import app.text.format.ApiEndpoint
import app.text.format.FormatUtils

/**
 * 送金関連リポジトリ実装
 */
class RemitRepositoryImpl(
    val api: ApiClient
) : RepositoryGateway {

    /**
     * ATM送金情報取得レスポンス生成
     */
    suspend fun getATMRemitInfo(mapData: Map<String, Any?>): Any? {
        // A new wrapper is made on every call around the constructor's ApiClient. The local name
        // api shadows the property of the same name, which is why the client is reached as
        // this.api here and in every builder below.
        val api = GetInternalTransfersAtmSendAccountsAPI(this.api)
        // Each value is read from the map by a fixed snake_case key and cast with as String. A
        // missing key, a null value or a non-String value makes the cast throw before build or any
        // send. The token key comes from the "account_id" entry, as it does in every builder in
        // this class.
        val req = GetInternalTransfersAtmSendAccountsRequest().apply {
            // 登録内容・更新内容を設定
		    //トークンキー
		    tokenKey = mapData["account_id"] as String
		    //銀行処理番号
		    bankProcessingNumber = mapData["bank_processing_number"] as String
        }

        // build runs only after both fields are assigned, so whatever it derives from the request
        // sees their final values.
        req.build()

        // This method declares Any? as its return type, while most builders below declare
        // ApiResponse. Callers going through execute2 receive Any? either way.
        return api.execute(req)
    }

    /**
     * 振込送金情報取得レスポンス生成
     */
    suspend fun getDirectRemitInfo(mapData: Map<String, Any?>): Any? {
        // The pattern is the same as in getATMRemitInfo, but the wrapper here is built for the IB
        // send-accounts request type.
        val api = GetInternalTransfersIbSendAccountsAPI(this.api)
        // Only the token key is set. No bank processing number is read, so this call succeeds even
        // when the map lacks "bank_processing_number".
        val req = InternalTransfersIbSendAccountsRequest().apply {
            // 登録内容・更新内容を設定
		    //トークンキー
		    tokenKey = mapData["account_id"] as String
        }

        // Build follows the single assignment, so the request it sees carries only the token key.
        req.build()

        // Returns Any?, like the two other read methods at the top of the class.
        return api.execute(req)
    }

    /**
     * 送金履歴取得レスポンス生成
     */
    suspend fun getRemitHistoryInfo(mapData: Map<String, Any?>): Any? {
        // The wrapper is made the same way as above, around this.api rather than the shadowing
        // local.
        val api = GetInternalTransfersHistoryApi(this.api)
        // Reads the same two keys as getATMRemitInfo, "account_id" and "bank_processing_number",
        // so one map built for either call also satisfies the other.
        val req = GetInternalTransfersHistoryRequest().apply {
            // 登録内容・更新内容を設定
		    //トークンキー
		    tokenKey = mapData["account_id"] as String
		    //銀行処理番号
		    bankProcessingNumber = mapData["bank_processing_number"] as String
        }

        // Both fields are assigned before build, matching the order used everywhere in the class.
        req.build()

        // The history result is returned untyped as Any?, for the caller or execute2 to interpret.
        return api.execute(req)
    }

    /**
     * 登録済み口座情報更新処理（受出人区分＝01振込先顧客ＩＤ）
     */
    suspend fun updateAccountInfo(mapData: Map<String, Any?>): ApiResponse {
        // Gatewayの利用
        val api = PostInternalTransfersWriteIbSendAccountsApi(this.api)

        // 登録内容の格納
        val req = PostInternalTransfersWriteIbSendAccountsRequest().apply {
            // 登録内容・更新内容を設定
            // トークンキー
            tokenKey =  mapData["account_id"] as String
            // 処理区分
            processingPart = mapData["processing_part"] as String
            // 受出人レコードID
            remitteeRecordId = mapData["remittee_record_id"] as String
            // 受出人口座ID
            remitteeAccountId = mapData["remittee_account_id"] as String
            // 受出人（漢字）
            remitteeAccountNameKanji = mapData["remittee_account_name_kanji"] as String
            // 受出人（カナ）
            remitteeAccountNameCanat = mapData["remittee_account_name_canat"] as String
            // 受出人メモ
            remitteeMemo = mapData["remittee_memo"] as String
            // 受入更新日時
            remitteeDateTime = mapData["remittee_date_time"] as String
            // 銀行処理番号
            bankProcessingNumber = mapData["bank_processing_number"] as String
            // 受出人区分
            remitteePart = mapData["remittee_part"] as String
        }

        // 口座ＩＤを整形
        req.remitteeAccountId = FormatUtils.padToThirteenDigits(req.remitteeAccountId)

        // The raw remitteeAccountId from the map is replaced by the
        // FormatUtils.padToThirteenDigits result after apply and before build. Build and the sent
        // request therefore carry the formatted value. Moving the replacement after build would
        // leave build working from the unformatted id. Ten map entries are cast above, and any one
        // of them missing or null stops the call before this point.
        req.build()

        // Returns the ApiResponse from the write-IB-send-accounts API. execute2 reaches this
        // method through ACCOUNT_INFO or its alias.
        return  api.execute(req)
    }

    /**
     * 登録済み口座情報更新処理（受出人区分＝02振込先非顧客）
     */
    suspend fun updateAccountInfoForOuter(mapData: Map<String, Any?>): ApiResponse {
        // Gatewayの利用
        val api = PostInternalTransfersWriteIbSendAccountsApi(this.api)

        // 登録内容の格納
        val req = PostInternalTransfersWriteIbSendAccountsRequest().apply {
            // トークンキー
            tokenKey =  mapData["account_id"] as String
            // 処理区分
            processingPart = mapData["processing_part"] as String
            // 受出人レコードID
            remitteeRecordId = mapData["remittee_record_id"] as String
            // 受入更新日時
            remitteeDateTime = mapData["remittee_date_time"] as String
            // 銀行処理番号
            bankProcessingNumber = mapData["bank_processing_number"] as String
            // 受出人区分
            remitteePart = mapData["remittee_part"] as String
            // 振込先銀行ID
            remitteeBankCode = mapData["remittee_bank_code"] as String
            // 振込先銀行名(カナ)
            remitteeBankNameCanat = mapData["remittee_bank_name_canat"] as String
            // 振込先銀行名(漢字)
            remitteeBankNameKanji = mapData["remittee_bank_name_kanji"] as String
            // 振込先支店ID
            remitteeBranchCode = mapData["remittee_branch_code"] as String
            // 振込先支店名(カナ)
            remitteeBranchNameCanat = mapData["remittee_branch_name_canat"] as String
            // 振込先支店名(漢字)
            remitteeBranchNameKanji = mapData["remittee_branch_name_kanji"] as String
            // 預金種目区分
            remitteeAccountTypePart = mapData["remittee_account_type_part"] as String
            // 口座番号
            remitteeAccountNumber = mapData["remittee_account_number"] as String
            // 氏名（カナ）
            remitteeNameCanat = mapData["remittee_name_canat"] as String
        }

        // 口座番号を整形
        req.remitteeAccountNumber = FormatUtils.padPostalCode(req.remitteeAccountNumber)

        // This variant sends the same request type through the same API class as
        // updateAccountInfo. It fills bank, branch, account-type and account-number fields instead
        // of a customer account id and kana/kanji names. Before build, remitteeAccountNumber is
        // replaced by the FormatUtils.padPostalCode result, while every other field goes through
        // unchanged. Which variant runs is decided by the endpoint in execute2, not by the
        // "remittee_part" value in the map.
        req.build()

        // Fifteen map entries are cast in this method, all before the send, so a gap in any of
        // them stops the call here.
        return  api.execute(req)
    }

    /**
     * 名義確認（受取人）取得処理（受出人区分＝01振込先顧客ＩＤ）
     */
    suspend fun getAccountName(mapData: Map<String, Any?>): ApiResponse {
        // Gatewayの利用
        val api = PostInternalTransfersSendAccountsNameApi(this.api)

        // 登録内容の格納
        val req = PostInternalTransfersSendAccountsNameRequest().apply {
            // トークンキー
            tokenKey =  mapData["account_id"] as String
            // 振込方式区分
            transferMethodPart = mapData["transfer_method_part"] as String
            // 受出人レコードID
            remitteeRecordId = mapData["remittee_record_id"] as String
            // 取引区分
            tradePart = mapData["trade_part"] as String
            // 受出人口座ID
            remitteeAccountId = mapData["remittee_account_id"] as String
            // 受出金額
            remitteeAmount = mapData["remittee_amount"] as String
            // 依頼人
            clientName = mapData["client_name"] as String
            // 銀行処理番号
            bankProcessingNumber = mapData["bank_processing_number"] as String
            // 口座ＩＤを整形
            remitteeAccountId = FormatUtils.padToThirteenDigits(remitteeAccountId)
        }

        // 依頼人外為法非居住者フラグ
        req.remitterForeignExchangeActNonResidentFlag = mapData["remitter_foreign_exchange_act_non_resident_flag"] as String

        // Inside apply, remitteeAccountId is first set from the map and then overwritten with its
        // padded form. The pad call reads the property, so it must stay after the raw assignment.
        // The non-resident flag is assigned after apply but still before build, so the built
        // request includes it. Its cast throws just as the others do if the key is missing.
        req.build()

        // Returns the ApiResponse of the internal send-accounts-name API.
        return  api.execute(req)
    }

    /**
     * 名義確認（受取人）ロック処理（受出人区分＝01振込先顧客ＩＤ）
     */
    suspend fun getAccountNameLock(mapData: Map<String, Any?>): ApiResponse {
        // Gatewayの利用
        val api = PostInternalTransfersSendAccountsNameLockAPI(this.api)

        // 登録内容の格納
        val req = PostInternalTransfersSendAccountsNameLockRequest().apply {
            // トークンキー
            tokenKey =  mapData["account_id"] as String
            // 受出人口座ID
            remitteeAccountId = mapData["remittee_account_id"] as String
            // 受出人（カナ）
            remitteeAccountNameCanat = mapData["remittee_account_name_canat"] as String
            // 銀行処理番号
            bankProcessingNumber = mapData["bank_processing_number"] as String
            // 口座ＩＤを整形
            remitteeAccountId = FormatUtils.padToThirteenDigits(remitteeAccountId)
        }

        // 依頼人外為法非居住者フラグ
        req.remitterForeignExchangeActNonResidentFlag = mapData["remitter_foreign_exchange_act_non_resident_flag"] as String

        // Follows the same order as getAccountName: raw id, padded id inside apply, flag after
        // apply, build last. This lock call reads a kana account name in place of the amount,
        // client name, trade and transfer-method fields used by the lookup.
        req.build()

        // execute2 routes ACCOUNT_NAME_LOCK and its alias here.
        return  api.execute(req)
    }

    /**
     * 照会依頼用イメージ取得レスポンス生成
     */
    suspend fun getImage(mapData: Map<String, Any?>): ApiResponse {
        // Gatewayの利用
        val api = GetOrdinaryInPaymentTransactionsImageApi(this.api)

        // 登録内容の格納
        val req = GetOrdinaryInPaymentTransactionsImageRequest().apply {
            // トークンキー
            tokenKey =  mapData["account_id"] as String
            // 銀行処理番号
            bankProcessingNumber = mapData["bank_processing_number"] as String
            // 銀行処理日付
            bankProcessingDate = mapData["bank_processing_date"] as String
            // 郵便局番号
            postOfficeNumber = mapData["post_office_number"] as String
            // 連番
            sequenceNumber = mapData["sequence_number"] as String
        }

        // All five fields, including the post office number and sequence number, must be present
        // as Strings before build.
        req.build()

        // Returns the ApiResponse of the image API unchanged.
        return  api.execute(req)
    }

    /**
     * 納付結果履歴取得レスポンス生成
     */
    suspend fun getPaymentResult(mapData: Map<String, Any?>): ApiResponse {
        // Gatewayの利用
        val api = GetOrdinaryInPaymentHistoryApi(this.api)

        // 登録内容の格納
        val req = GetOrdinaryInPaymentHistoryRequest().apply {
            // トークンキー
            tokenKey =  mapData["account_id"] as String
            // 銀行処理番号
            bankProcessingNumber = mapData["bank_processing_number"] as String
            // ペーパーレスフラグ
            paperlessFlag = mapData["paperless_flag"] as String
        }

        // "paperless_flag" is also read by postPaymentTransfersDelegation, so a caller can pass
        // the same map value to both calls.
        req.build()

        return  api.execute(req)
    }

    /**
     * 他行電文_支店検索
     */
    suspend fun postExternalTransfersBranches(mapData: Map<String, Any?>): ApiResponse {
        // Gatewayの利用
        val api = PostExternalTransfersBranchesAPI(this.api)

        // 値の指定
        val req = PostExternalTransfersBranchesRequest().apply {

            // トークンキー
            tokenKey =  mapData["account_id"] as String
            // 銀行処理番号
            bankProcessingNumber = mapData["bank_processing_number"] as String
            // 銀行コード
            bankCode = mapData["bank_code"] as String
            // 追加銀行コード
            bankAdditionalCode = mapData["bank_additional_code"] as String
            // 検索用支店名(カナ)
            searchBranchNameCanat = mapData["search_branch_name_canat"] as String
        }

        // Each of the five fields is cast without a null check. The additional bank code and the
        // kana branch search name must therefore be present as Strings even when a caller has no
        // value to search by.
        req.build()

        // Returns the branch search ApiResponse directly.
        return  api.execute(req)
    }

    /**
     * 他行電文_金融機関検索
     */
    suspend fun postExternalTransfersInstitutions(mapData: Map<String, Any?>): ApiResponse {
        // Gatewayの利用
        val api = ExternalTransfersInstitutionsApi(this.api)

        // リクエストの指定
        val req = ExternalTransfersInstitutionsRequest().apply {

            // トークンキー
            tokenKey =  mapData["account_id"] as String
            // 銀行処理番号
            bankProcessingNumber = mapData["bank_processing_number"] as String
            // 金融機関照会区分
            bankInquiryPart =  mapData["bank_inquiry_part"] as String
            // 金融業態コード
            bankBusinessCode =  mapData["bank_business_code"] as String
            // 検索用銀行名
            searchBankNameCanat =  mapData["search_bank_name_canat"] as String

        }

        // postExternalTransfersInstitutions and postExternalTransfersInstitutionsForOtherTop share
        // ExternalTransfersInstitutionsApi and ExternalTransfersInstitutionsRequest. This one sets
        // five fields, including the business code and the kana bank-name search text.
        req.build()

        // Returned through execute2 for EXTERNAL_INSTITUTIONS and its alias.
        return  api.execute(req)
    }

    /**
     * 他行電文_金融機関検索（他行振込ＴＯＰから呼び出されている場合用)
     */
    suspend fun postExternalTransfersInstitutionsForOtherTop(mapData: Map<String, Any?>): ApiResponse {
        // Gatewayの利用
        val api = ExternalTransfersInstitutionsApi(this.api)

        // リクエストの指定（必須要素）
        val req = ExternalTransfersInstitutionsRequest().apply {

            // トークンキー
            tokenKey =  mapData["account_id"] as String
            // 銀行処理番号
            bankProcessingNumber = mapData["bank_processing_number"] as String
            // 金融機関照会区分
            bankInquiryPart =  mapData["bank_inquiry_part"] as String

        }

        // Only the token key, processing number and inquiry part are set here. bankBusinessCode
        // and searchBankNameCanat keep whatever values the request type starts with, and the map
        // need not contain those two keys.
        req.build()

        // Returned through execute2 only for EXTERNAL_INSTITUTIONS_FOR_TOP.
        return  api.execute(req)
    }

    /**
     * 他行電文_口座名義人取得
     */
    suspend fun postExternalTransfersAccountName(mapData: Map<String, Any?>): ApiResponse {
        // Gatewayの利用
        val api = ExternalTransfersAccountNameApi(this.api)

        // 値の指定
        val req = PostExternalTransfersAccountNameRequest().apply {

            // トークンキー
            tokenKey =  mapData["account_id"] as String
            // 銀行処理番号
            bankProcessingNumber = mapData["bank_processing_number"] as String
            // 振込方式区分
            outerBankTransferMethodPart = mapData["outer_bank_transfer_method_part"] as String
            // 受出人レコードID
            remitteeRecordId = mapData["remittee_record_id"] as String
            // 振込先銀行ID
            remitteeBankCode = mapData["remittee_bank_code"] as String
            // 振込先銀行名(カナ)
            remitteeBankNameCanat = mapData["remittee_bank_name_canat"] as String
            // 振込先銀行名(漢字)
            remitteeBankNameKanji = mapData["remittee_bank_name_kanji"] as String
            // 振込先支店ID
            remitteeBranchCode = mapData["remittee_branch_code"] as String
            // 振込先支店名(カナ)
            remitteeBranchNameCanat = mapData["remittee_branch_name_canat"] as String
            // 振込先支店名(漢字)
            remitteeBranchNameKanji = mapData["remittee_branch_name_kanji"] as String
            // 預金種目区分
            remitteeAccountTypePart = mapData["remittee_account_type_part"] as String
            // 口座番号
            remitteeAccountNumber = mapData["remittee_account_number"] as String
            // 受出金額
            remitteeAmount = mapData["remittee_amount"] as String
            // 緊急連絡先電話番号
            contactTellNumber = mapData["contact_tell_number"] as String
            // 依頼人（カナ）
            clientNameCanat = mapData["client_name_canat"] as String
        }

        // 依頼人外為法非居住者フラグ
        req.remitterForeignExchangeActNonResidentFlag = mapData["remitter_foreign_exchange_act_non_resident_flag"] as String

        // Fifteen fields are set inside apply, with the non-resident flag assigned afterwards.
        // Build comes last, so it sees the flag. Unlike the internal-transfer builders, nothing
        // here is reformatted: the account number from the map is sent as given.
        req.build()

        // Returns the external account-name ApiResponse.
        return  api.execute(req)
    }

    /**
     * 他行電文_口座名義人ロック用
     */
    suspend fun postExternalTransfersAccountNameLock(mapData: Map<String, Any?>): ApiResponse {
        // Gatewayの利用
        val api = PostExternalTransfersAccountNameLockApi(this.api)

        // 値の指定
        val req = PostExternalTransfersAccountNameLockRequest().apply {

            // トークンキー
            tokenKey =  mapData["account_id"] as String
            // 銀行処理番号
            bankProcessingNumber = mapData["bank_processing_number"] as String
            // 振込方式区分
            outerBankTransferMethodPart = mapData["outer_bank_transfer_method_part"] as String
            // 受出人レコードID
            remitteeRecordId = mapData["remittee_record_id"] as String
            // 振込先銀行ID
            remitteeBankCode = mapData["remittee_bank_code"] as String
            // 振込先銀行名(カナ)
            remitteeBankNameCanat = mapData["remittee_bank_name_canat"] as String
            // 振込先銀行名(漢字)
            remitteeBankNameKanji = mapData["remittee_bank_name_kanji"] as String
            // 振込先支店ID
            remitteeBranchCode = mapData["remittee_branch_code"] as String
            // 振込先支店名(カナ)
            remitteeBranchNameCanat = mapData["remittee_branch_name_canat"] as String
            // 振込先支店名(漢字)
            remitteeBranchNameKanji = mapData["remittee_branch_name_kanji"] as String
            // 預金種目区分
            remitteeAccountTypePart = mapData["remittee_account_type_part"] as String
            // 口座番号
            remitteeAccountNumber = mapData["remittee_account_number"] as String
            // 受出金額
            remitteeAmount = mapData["remittee_amount"] as String
            // 緊急連絡先電話番号
            contactTellNumber = mapData["contact_tell_number"] as String
            // 依頼人（カナ）
            clientNameCanat = mapData["client_name_canat"] as String
            // 受取人名（カナ）
            remitteeNameCanat = mapData["remittee_name_canat"] as String
        }

        // 依頼人外為法非居住者フラグ
        req.remitterForeignExchangeActNonResidentFlag = mapData["remitter_foreign_exchange_act_non_resident_flag"] as String

        // The lock request repeats all fifteen fields of postExternalTransfersAccountName and adds
        // remitteeNameCanat. A map prepared for the name lookup therefore needs only
        // "remittee_name_canat" added before it can be passed here. The flag is again set after
        // apply and before build.
        req.build()

        // Returned through execute2 for EXTERNAL_ACCOUNT_NAME_LOCK and its alias.
        return  api.execute(req)
    }

    /**
     * 住所情報取得処理
     */
    suspend fun getAddressInfo(mapData: Map<String, Any?>): ApiResponse {
        // Gatewayの利用
        val api = GetShotodokeDetailApi(this.api)

        // 値の指定
        val req = GetShotodokeDetailRequest().apply {

            // 登録内容を指定
            // トークンキー
            tokenKey =  mapData["account_id"] as String
            // 銀行処理番号
            bankProcessingNumber = mapData["bank_processing_number"] as String

        }

        // Only two fields are set, both cast before build.
        req.build()

        // execute2 reaches this method only through ADDRESS_INFO, which has no alias.
        return  api.execute(req)
    }

    /**
     * 納付書番号登録
     */
    suspend fun getMPNStorage(mapData: Map<String, Any?>): ApiResponse {
        // Gatewayの利用
        val api = GetMpnInquiryPaymentApi(this.api)

        // 値の指定
        val req = GetMPNInquiryPaymentRequest().apply {

            // 登録内容を指定
            // トークンキー
            tokenKey =  mapData["account_id"] as String
            // 銀行処理番号
            bankProcessingNumber = mapData["bank_processing_number"] as String
            // 会社認証識別名
            companyAuthenticationIdentifier = mapData["company_authentication_identifier"] as String
            // 入金締切区分
            receiptClearingMethodPart = mapData["receipt_clearing_method_part"] as String
            // 会社認証お客様番号
            companyAuthenticationCustomerNumber = mapData["company_authentication_customer_number"] as String
            // 照会番号
            confirmationNumber = mapData["confirmation_number"] as String
            // 補給部
            supplyPart = mapData["supply_part"] as String
            // OCR情報
            ocrInformation = mapData["ocr_information"] as String
            // 照会区分
            inquiryPart = mapData["inquiry_part"] as String
            // 照会対象銀行処理番号
            inquirySubjectBankProcessingNumber = mapData["inquiry_subject_bank_processing_number"] as String

        }

        // Ten fields are cast before build. Five of their keys,
        // "company_authentication_customer_number", "confirmation_number", "supply_part",
        // "receipt_clearing_method_part" and "inquiry_subject_bank_processing_number", are also
        // read by postMPNStorageCancelTransaction. One map can carry them for both calls.
        req.build()

        // Returns the ApiResponse of the MPN inquiry-payment API.
        return  api.execute(req)
    }

    /**
     * 収納機関番号確認
     */
    suspend fun postMPNStorageInstitution(mapData: Map<String, Any?>): ApiResponse {
        // Gatewayの利用
        val api = PostMpnInquiryCompanyAuthenticationApi(this.api)

        // リクエストの指定（必須要素）
        val req = PostMPNInquiryCompanyAuthenticationRequest().apply {

            // トークンキー
            tokenKey =  mapData["account_id"] as String
            // 銀行処理番号
            bankProcessingNumber = mapData["bank_processing_number"] as String
            // 会社認証識別名
            companyAuthenticationIdentifier = mapData["company_authentication_identifier"] as String

        }

        // Three fields are set. "company_authentication_identifier" is the same key getMPNStorage
        // reads, so both calls can take the same value from one map.
        req.build()

        return  api(req)
    }

    /**
     * 照会依頼送信
     */
    suspend fun postMPNStorageCancelTransaction(mapData: Map<String, Any?>): ApiResponse {
        // Gatewayの利用
        val api = PostMPNInquiryPaymentTransactionsAPI(this.api)

        // パラメータの指定
        val req = MpnInquiryPaymentRequest().apply {

            // 登録内容を指定
            // トークンキー
            tokenKey =  mapData["account_id"] as String
            // 銀行処理番号
            bankProcessingNumber = mapData["bank_processing_number"] as String
            // 収納機関名(カナ)
            companyAuthenticationNameCanat = mapData["company_authentication_name_canat"] as String
            // 収納機関名(漢字)
            companyAuthenticationNameKanji = mapData["company_authentication_name_kanji"] as String
            // 補給区分
            supplyMoneyPart = mapData["supply_money_part"] as String
            // 会社認証コード
            companyAuthenticationCode = mapData["company_authentication_code"] as String
            // 会社認証お客様番号
            companyAuthenticationCustomerNumber = mapData["company_authentication_customer_number"] as String
            // 照会番号
            confirmationNumber = mapData["confirmation_number"] as String
            // 補給部
            supplyPart = mapData["supply_part"] as String

            // 値を設定
            // 振込先口座情報(店番)
            transferAccountIdBranch = mapData["transfer_account_id_branch"] as String
            // 振込先口座情報(口座番号)
            transferAccountNumber = mapData["transfer_account_number"] as String
            // 振込先口座情報(第二コード)
            transferAccountSecondCd = mapData["transfer_account_second_cd"] as String

            // 手数料固定部
            feeSpecificPart = mapData["fee_specific_part"] as String
            // 基準手数料計算部
            basicFeeCalculationPart = mapData["basic_fee_calculation_part"] as String
            // 手数料チェック結果部
            feeCheckResultPart = mapData["fee_check_result_part"] as String
            // 手数料収集部
            feeCollectionPart = mapData["fee_collection_part"] as String
            // 手数料通知部
            companyAuthenticationNotificationFeePart = mapData["company_authentication_notification_fee_part"] as String
            // 支払番号
            requestNumber = mapData["request_number"] as String
            // 手数料確定部
            receiptClearingId = mapData["receipt_clearing_id"] as String
            // 領収金額
            receiptAmount = mapData["receipt_amount"] as String
            // 周期マーク付き年月日
            receiptAdDate= mapData["receipt_ad_date"] as String
            // 時刻
            inquiryTime= mapData["inquiry_time"] as String
            // 補給区分
            supplyMethodPart= mapData["supply_method_part"] as String
            // 期限マーク付き年月日
            receiptDeadlineAdDate= mapData["receipt_deadline_ad_date"] as String

            // 会社認証自動融資可否
            companyAuthenticationAutoFinancingPropriety = mapData["company_authentication_auto_financing_propriety"] as String
            // 入金締切区分
            receiptClearingMethodPart = mapData["receipt_clearing_method_part"] as String
            // 照会対象銀行処理番号
            inquirySubjectBankProcessingNumber = mapData["inquiry_subject_bank_processing_number"] as String

        }

        // This is the largest request in the class: twenty-seven fields are cast from the map
        // before build, and any missing one stops the call. "supply_money_part",
        // "supply_method_part" and "supply_part" are three distinct keys feeding three distinct
        // fields, so the map must carry all three.
        req.build()

        // Returns the ApiResponse of the MPN payment-transactions API. execute2 routes
        // MPN_INQUIRY_REQUEST and its alias here.
        return  api.execute(req)
    }

    /**
     * 納付手続き委任
     */
    suspend fun postPaymentTransfersDelegation(mapData: Map<String, Any?>): ApiResponse {
        // Gatewayの利用
        val api = OrdinaryInPaymentInquiryPaymentApi(this.api)

        // 値の指定
        val req = PostOrdinaryInPaymentInquiryPaymentRequest().apply {

            // 登録内容を指定
            // トークンキー
            tokenKey =  mapData["account_id"] as String
            // 銀行処理番号
            bankProcessingNumber = mapData["bank_processing_number"] as String
            // 納付書ID
            paymentSlipId = mapData["payment_slip_id"] as String
            // 会社ＩＤ
            mtId = mapData["mt_id"] as String
            // 支所ＩＤ
            dtId = mapData["dt_id"] as String
            // 代金支払内容を変更しない項目識別コード
            modificationItemDistinctionCode = mapData["modification_item_distinction_code"] as String

        }

        // 受入顧客支所ＩＤ
        req.payeeAccountIdBranch = mapData["payee_account_id_branch"] as String
        // 受入顧客番号
        req.payeeNumber = mapData["payee_number"] as String
        // 受入顧客二次コード
        req.payeeSecondCd = mapData["payee_second_cd"] as String
        // 支払金額
        req.payMoneyAmount = mapData["pay_money_amount"] as String
        // JP銀行データ部
        req.jpbankData = mapData["jpbank_data"] as String
        // 加入者使用部
        req.subscriberUseData = mapData["subscriber_use_data"] as String
        // ペーパーレスフラグ
        req.paperlessFlag = mapData["paperless_flag"] as String
        // ペーパーレス受付申込者名
        req.subscriberName = mapData["subscriber_name"] as String

        // 商用データ1
        req.commercialData1 = mapData["commercial_data_1"] as String

        // 商用データ2
        req.commercialData2 = mapData["commercial_data_2"] as String

        // Six fields are set inside apply and ten are assigned after it. Because all sixteen
        // assignments precede build, the split does not change the built request. A cast failure
        // at any of them, including the two commercial data entries, stops the call before the
        // send.
        req.build()

        // Returns the ApiResponse of the ordinary in-payment inquiry-payment API.
        return  api.execute(req)
    }

    /**
     * 出金API(後払認証フロー実行要求)
     */
    suspend fun getATMTransactionFido(mapData: Map<String, Any?>): ApiResponse {
        // Gatewayの利用
        val api = GetAtmTransactionFidoApi(this.api)

        // 登録内容の格納
        val req = GetAtmTransactionFidoRequest().apply {

            // トークンキー
            tokenKey =  mapData["account_id"] as String
            // 払出金額
            amount = mapData["amount"] as String
        }

        // The amount is passed through as a String, with no numeric parsing here. No bank
        // processing number is read, so this request needs only "account_id" and "amount".
        req.build()

        // Returned through execute2 for ATM_TRANSACTION_FIDO and its alias.
        return  api.execute(req)
    }

    /**
     * 出金API(登録)
     */
    suspend fun postAtmTransactionAcceptAPI(mapData: Map<String, Any?>): ApiResponse {
        // Gatewayの利用
        val api = PostAtmTransactionAcceptApi(this.api)

        // 値の指定
        val req = PostAtmTransactionAcceptRequest().apply {

            // 登録内容を指定
            // トークンキー
            tokenKey =  mapData["account_id"] as String
            // 銀行処理番号
            bankProcessingNumber = mapData["bank_processing_number"] as String
            // QRコードデータ部
            qrCodeDataPart = mapData["qr_code_data_part"] as String
            // 状態保持領域
            stateInfomation = mapData["state_infomation"] as String
            // OOBステータス＿ハンドル
            oobStatusHandle = mapData["oob_status_handle"] as String
            // 後払い要否区分
            fidoNecessaryFlag = mapData["fido_necessary_flag"] as String
        }

        // Six fields are set. Map keys must match exactly as written, including "state_infomation"
        // and "oob_status_handle".
        req.build()

        // Returns the ATM transaction-accept ApiResponse.
        return  api.execute(req)
    }

    /**
     * 公金ＱＲ支払い照会
     */
    suspend fun postPublicMoneyQRPaymentInquiry(mapData: Map<String, Any?>): ApiResponse {
        // Gatewayの利用
        val api = PostPublicMoneyQRPaymentInquiryAPI(this.api)

        // 値の指定
        val req = PostPublicMoneyQrPaymentInquiryRequest().apply {

            // 登録内容を指定
            // トークンキー
            tokenKey =  mapData["account_id"] as String
            // 銀行処理番号
            bankProcessingNumber = mapData["bank_processing_number"] as String
            // 公金QR支払情報
            publicMoneyPayQrInformation = mapData["publicmoney_pay_qr_information"] as String

        }

        // The QR data key is read as "publicmoney_pay_qr_information", and callers must use
        // exactly that spelling.
        req.build()

        // Returns the public-money QR inquiry ApiResponse.
        return  api.execute(req)
    }

    /**
     * ペイジー振込限度額口座確認
     */
    suspend fun postMPNRemitAccountLimitStatus(mapData: Map<String, Any?>): ApiResponse {
        // Gatewayの利用
        val api = PostMpnLimitedAccountsApi(this.api)

        // リクエストの指定（必須要素）
        val req = PostMPNLimitedAccountsRequest().apply {

            // トークンキー
            tokenKey =  mapData["account_id"] as String
            // 銀行処理番号
            bankProcessingNumber = mapData["bank_processing_number"] as String
        }

        // Only the token key and processing number are set, the same two-field shape as
        // getAddressInfo.
        req.build()

        // Returned through execute2 for MPN_REMIT_ACCOUNT_LIMIT_STATUS and its alias.
        return  api.execute(req)
    }

    /**
     * Stores nothing in this class. The endpoint and data are handed as they are to
     * GatewayHelpers.checkData.
     */
    override fun putData(endpoint: ApiEndpoint, data: Any) {
        RepositoryGateway.GatewayHelpers.checkData(endpoint, data)
    }

    /**
     * query makes no network call. It is not suspend and returns GatewayHelpers.emptyResult, the
     * same value execute2 gives for endpoints it does not route.
     */
    override fun query(endpoint: ApiEndpoint, params: Map<String, Any?>): Any? {
        return RepositoryGateway.GatewayHelpers.emptyResult(endpoint, params)
    }

    /**
     * The key is handed to GatewayHelpers.checkKey, and this class keeps no copy of it.
     */
    override fun putKey(endpoint: ApiEndpoint, key: String) {
        RepositoryGateway.GatewayHelpers.checkKey(endpoint, key)
    }

    /**
     * Returns Unit with no effect. Each builder creates new wrapper and request objects per call,
     * so nothing here carries over between endpoints.
     */
    override fun clearState(endpoint: ApiEndpoint): Unit = Unit /* no stored state for this gateway */

    /**
     * エンドポイントに応じた送金関連APIの呼び出し
     */
    override suspend fun execute2(endpoint: ApiEndpoint, params: Map<String, Any?>): Any? {
        // The when-expression evaluates to the chosen method's result, and execute2 returns it
        // directly. As a suspend function, it suspends for as long as that method does. params is
        // passed unchanged, so the key rules of each builder apply to it.
        return when (endpoint) {
            // Most rows map two endpoint constants to one method. Either ATM_REMIT_INFO or
            // INTERNAL_TRANSFERS_ATM_SEND_ACCOUNTS, for example, leads to the same getATMRemitInfo
            // call with the same params.
            ApiEndpoint.ATM_REMIT_INFO, ApiEndpoint.INTERNAL_TRANSFERS_ATM_SEND_ACCOUNTS -> getATMRemitInfo(params)
            ApiEndpoint.DIRECT_REMIT_INFO, ApiEndpoint.INTERNAL_TRANSFERS_IB_SEND_ACCOUNTS -> getDirectRemitInfo(params)
            ApiEndpoint.REMIT_HISTORY_INFO, ApiEndpoint.INTERNAL_TRANSFERS_HISTORY -> getRemitHistoryInfo(params)
            // The choice between the customer-id update and the bank-details update below is made
            // here by endpoint alone. Nothing in params is inspected first.
            ApiEndpoint.ACCOUNT_INFO, ApiEndpoint.INTERNAL_TRANSFERS_WRITE_IB_SEND_ACCOUNTS -> updateAccountInfo(params)
            ApiEndpoint.ACCOUNT_INFO_FOR_OUTER, ApiEndpoint.INTERNAL_TRANSFERS_WRITE_IB_SEND_ACCOUNTS_FOR_OUTER -> updateAccountInfoForOuter(params)
            ApiEndpoint.ACCOUNT_NAME, ApiEndpoint.INTERNAL_TRANSFERS_SEND_ACCOUNTS_NAME -> getAccountName(params)
            ApiEndpoint.ACCOUNT_NAME_LOCK, ApiEndpoint.INTERNAL_TRANSFERS_SEND_ACCOUNTS_NAME_LOCK -> getAccountNameLock(params)
            ApiEndpoint.IMAGE, ApiEndpoint.GET_IMAGE ->  getImage(params)
            ApiEndpoint.PAYMENT_RESULT, ApiEndpoint.GET_PAYMENT_RESULT_API ->  getPaymentResult(params)
            ApiEndpoint.EXTERNAL_BRANCHES, ApiEndpoint.POST_EXTERNAL_TRANSFERS_BRANCHES_API ->  postExternalTransfersBranches(params)
            ApiEndpoint.EXTERNAL_INSTITUTIONS, ApiEndpoint.POST_EXTERNAL_TRANSFERS_INSTITUTIONS ->  postExternalTransfersInstitutions(params)
            // Only this single constant leads to the three-field institution request, separate
            // from the five-field EXTERNAL_INSTITUTIONS pair above.
            ApiEndpoint.EXTERNAL_INSTITUTIONS_FOR_TOP ->  postExternalTransfersInstitutionsForOtherTop(params)
            ApiEndpoint.EXTERNAL_ACCOUNT_NAME, ApiEndpoint.POST_EXTERNAL_TRANSFERS_ACCOUNT_NAME_API ->  postExternalTransfersAccountName(params)
            ApiEndpoint.EXTERNAL_ACCOUNT_NAME_LOCK, ApiEndpoint.POST_EXTERNAL_TRANSFERS_ACCOUNT_NAME_LOCK_API ->  postExternalTransfersAccountNameLock(params)
            // ADDRESS_INFO is the other row with one constant and no alias.
            ApiEndpoint.ADDRESS_INFO -> getAddressInfo(params)
            ApiEndpoint.MPN_INQUIRY, ApiEndpoint.GET_MPN_STORAGE ->  getMPNStorage(params)
            ApiEndpoint.MPN_INQUIRY_INSTITUTION, ApiEndpoint.POST_MPN_STORAGE_INSTITUTION -> postMPNStorageInstitution(params)
            ApiEndpoint.MPN_INQUIRY_REQUEST, ApiEndpoint.POST_MPN_STORAGE_CANCEL_TRANSACTION -> postMPNStorageCancelTransaction(params)
            // Both constants on this row lead to the sixteen-field delegation request.
            ApiEndpoint.MPN_PAYMENT_DELEGATION, ApiEndpoint.POST_COMMON_PAYMENT_TRANSFERS_DELEGATION -> postPaymentTransfersDelegation(params)
            ApiEndpoint.ATM_TRANSACTION_FIDO, ApiEndpoint.GET_ATM_TRANSACTION_FIDO -> getATMTransactionFido(params)
            ApiEndpoint.ATM_TRANSACTION_ACCEPT, ApiEndpoint.POST_ATM_TRANSACTION_ACCEPT -> postAtmTransactionAcceptAPI(params)
            ApiEndpoint.PUBLIC_MONEY_QR_PAYMENT, ApiEndpoint.POST_PUBLIC_MONEY_QR_PAYMENT_INQUIRY -> postPublicMoneyQRPaymentInquiry(params)
            // This is the last routed row. Any endpoint not listed above falls to else and
            // receives GatewayHelpers.emptyResult, with no request sent.
            ApiEndpoint.MPN_REMIT_ACCOUNT_LIMIT_STATUS, ApiEndpoint.POST_MPN_REMITTEE_ACCOUNT_LIMIT_STATUS -> postMPNRemitAccountLimitStatus(params)
            else -> RepositoryGateway.GatewayHelpers.emptyResult(endpoint, params)
        }
    }

}
