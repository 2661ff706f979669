/*
 * Serves an endpoint-keyed repository protocol for settings screens: putKey and putData write to
 * or purge the local data source, clearState wipes local state on logout, query reads stored data,
 * and execute2 runs remote banking calls. Every remote call takes the same path: execute2 picks a
 * handler by endpoint, and the handler copies string values from the params map into a new request
 * object. It then calls build() on the request and passes it to an API wrapper created around the
 * shared ApiClient. Endpoints not handled here fall through to checkKey, checkData or emptyResult.
 */
package app.banking.repository

import androidx.lifecycle.MutableLiveData
import app.banking.repository.RepositoryGateway.GatewayHelpers.checkData
import app.banking.repository.RepositoryGateway.GatewayHelpers.checkKey
import app.api.request2.ApiResponse
import app.bank.api.GetAtmTransactionUpperAmountAPI
import app.bank.api.GetAtmTransactionUpperAmountRequest
import app.bank.api.GetCtrAccountsInquireAliasesApi
import app.bank.api.GetCtrAccountsInquireAliasesRequest
import app.bank.api.GetCtrRemittanceInquireRemitteesApi
import app.bank.api.GetCtrRemittanceInquireRemitteesRequest
import app.bank.api.GetInternalTransfersIbSendAccountsAPI
import app.bank.api.GetShotodokeDetailApi
import app.bank.api.GetShotodokeDetailRequest
import app.bank.api.InternalTransfersIbSendAccountsRequest
import app.bank.api.PostAtmTransactionChangeUpperAmountAPI
import app.bank.api.PostAtmTransactionChangeUpperAmountRequest
import app.bank.api.PostCTRAccountsEditAccountAPI
import app.bank.api.PostCTRAccountsInsertAliasesRequest
import app.bank.api.PostCTRAccountsSendSmsAPI
import app.bank.api.PostCTRAccountsSendSmsRequest
import app.bank.api.PostCTRRemittanceEditRemitteesRequest
import app.bank.api.PostCtrAccountsCheckAliasesApi
import app.bank.api.PostCtrAccountsCheckAliasesRequest
import app.bank.api.PostCtrAccountsDeleteAliasesApi
import app.bank.api.PostCtrAccountsDeleteAliasesRequest
import app.bank.api.PostCtrAccountsInsertAliasesApi
import app.bank.api.PostCtrAccountsSendMailApi
import app.bank.api.PostCtrAccountsSendMailRequest
import app.bank.api.PostCtrRemittanceEditRemitteesApi
import app.bank.api.PostInternalTransfersWriteIbSendAccountsApi
import app.bank.api.PostInternalTransfersWriteIbSendAccountsRequest
import app.bank.api.CtrAccountsEditRequest
import app.bank.info.AccountInfoCache
import app.factory2.ApiClient
import app.prefs.AppPreferences
import app.realm.RealmManager
import app.realm.getUserId
import app.realm.getBalances
import app.realm.getHomeDisplayInfos
import app.text.format.ApiEndpoint
import model.HomeDisplayEntry

/**
 * Keeps no mutable state of its own; every method reads or writes through the injected client,
 * preferences and data source, or the AccountInfoCache singleton.
 */
class SettingRepository(
    private val api: ApiClient,
    private val preferences: AppPreferences,
    private val dataSource: RealmManager
) : ApiRepository {

    /**
     * The key is passed to every delete call, so only records stored under that key are removed;
     * the endpoint decides how much is purged.
     */
    override fun putKey(endpoint: ApiEndpoint, key: String) {
        when (endpoint) {
            // Selecting an account drops only its stored authentications; balances and
            // transactions for that key stay cached.
            ApiEndpoint.AccountSelect -> {
                dataSource.deleteAuthentications(key)
            }
            // Purges everything held for the key, both in the data source and in the in-memory
            // AccountInfoCache, so no part of the old balance detail survives in either place.
            ApiEndpoint.BalanceDetail -> {
                dataSource.deleteBalance(key)
                dataSource.deleteTransactions(key)
                dataSource.deleteAuthentications(key)
                dataSource.deleteOverdraftContract(key)
                dataSource.deleteOverdraftDetail(key)
                AccountInfoCache.instance.removeAccountAuthInfo(key)
                dataSource.deleteTransactionDL(key)
            }
            else -> checkKey(endpoint, key)
        }
    }

    /**
     * data is untyped and each branch casts it, so passing the wrong type for an endpoint throws
     * ClassCastException rather than being ignored.
     */
    override fun putData(endpoint: ApiEndpoint, data: Any) {
        when (endpoint) {
            ApiEndpoint.HOME_DISPLAY_INFO -> {
                dataSource.saveHomeDisplayInfo(data as HomeDisplayEntry)
            }
            ApiEndpoint.HomeAccountSetting -> {
                // After the cast, data is smart-cast to String, so saveSelectedAccountId takes it
                // without a second cast. Blank means empty or whitespace only: "" and "  " skip
                // the save and go to checkData, while "123" is saved.
                if (! (data as String).isBlank()) {
                    dataSource.saveSelectedAccountId(data)
                } else {
                    checkData(endpoint, data)
                }
            }
            else -> checkData(endpoint, data)
        }
    }

    /**
     * Only LogOut changes anything; every other endpoint is a no-op.
     */
    override fun clearState(endpoint: ApiEndpoint) {
        when (endpoint) {
            ApiEndpoint.LogOut -> {
                // Wipes stored data, then turns off both the fingerprint and biometric
                // registration flags, so a later login does not inherit the previous enrollment.
                dataSource.deleteAll()
                preferences.setRegisteredFingerAuth(false)
                preferences.setRegisteredBiometricAuth(false)
                // The first-launch flag is set back to true and committed inside the same block,
                // so the next start goes through the first-launch path again.
                preferences.editor.apply {
                    putBoolean("IsFirstTimeLaunch", true)
                    commit()
                }
                // Reset after the store is wiped; otherwise the singleton would still hold account
                // auth info for the logged-out user.
                AccountInfoCache.instance.reset()
            }
            else -> Unit
        }
    }

    /**
     * The return type is Any?, so callers must know for each endpoint whether they get a raw
     * value, a LiveData or whatever emptyResult returns.
     */
    override fun query(endpoint: ApiEndpoint, params: Map<String, Any?>): Any? {
        return when (endpoint) {
            ApiEndpoint.BalanceDetail -> {
                // The lookup is scoped to the current user id read from the same data source;
                // params is not consulted.
                dataSource.getBalanceDetail(dataSource.getUserId())
            }
            // The list results are handed back wrapped in MutableLiveData, not as raw values.
            ApiEndpoint.BalanceSummary -> MutableLiveData<Any?>().apply { value = dataSource.getBalances() }
            // Each call builds a new MutableLiveData holding a one-time snapshot that does not
            // follow later changes in the store. Assigning value goes through LiveData.setValue,
            // which must run on the main thread.
            ApiEndpoint.HOME_DISPLAY_INFO -> MutableLiveData<Any?>().apply { value = dataSource.getHomeDisplayInfos() }
            ApiEndpoint.USER_DATA -> dataSource.userInfo()
            else -> emptyResult(endpoint, params)
        }
    }

    /**
     * Many endpoints appear in pairs that share one handler. Handlers cast each params value with
     * as String, so a missing key or a null value throws instead of sending an empty field.
     */
    override suspend fun execute2(endpoint: ApiEndpoint, params: Map<String, Any?>): Any? {
        return when (endpoint) {
            ApiEndpoint.AccountInfo, ApiEndpoint.ADDRESS_INFO -> getAddressInfo(params)
            // These two handlers take individual strings instead of the map. All arguments are
            // Strings, so a swapped order would still compile.
            ApiEndpoint.AccountsList -> getSendAccountsList(params["account_id"] as String, params["bank_processing_number"] as String)
            // Arguments follow the upDateAccountsList signature position by position: account_id,
            // processing_part, remittee_record_id, bank_processing_number, remittee_part.
            ApiEndpoint.WriteAccountsList -> upDateAccountsList(params["account_id"] as String, params["processing_part"] as String, params["remittee_record_id"] as String, params["bank_processing_number"] as String, params["remittee_part"] as String)
            ApiEndpoint.ATM_TRANSACTION_UPPER_AMOUNT -> getAtmTransactionUpperAmount(params)
            ApiEndpoint.ATM_TRANSACTION_CHANGE_UPPER_AMOUNT -> getAtmTransactionChangeUpperAmount(params)
            ApiEndpoint.CtrRemittanceInformation, ApiEndpoint.CTR_REMITTANCE_BACKUP_CODE_QUERY -> getCtrRemittanceBackupCodeQuery(params)
            ApiEndpoint.CTRUtilizationProcessingPart, ApiEndpoint.CTR_UTILIZATION_PROCESSING_PART -> postCTRUtilizationProcessingPart(params)
            ApiEndpoint.SendVerificationCode, ApiEndpoint.CTR_SEND_VERIFICATION_CODE -> postSendVerificationCode(params) // SMS送信
            ApiEndpoint.MailOTPSend, ApiEndpoint.SEND_MAIL_OTP -> postMailOTPSend(params) // メール送信
            ApiEndpoint.CTRRemittanceInformationInquiry, ApiEndpoint.CTR_REMITTANCE_INFORMATION_INQUIRY -> getCTRRemittanceInformationInquiry(params) // CTR受取人情報の照会
            ApiEndpoint.RemittanceDestinationUpdate, ApiEndpoint.CTR_REMITTANCE_DESTINATION_UPDATE -> postCTRRemittanceDestinationUpdate(params) // CTR受取人情報の更新
            ApiEndpoint.AliasRegistration, ApiEndpoint.CTR_ALIAS_REGISTRATION -> postCTRAliasRegistration(params) // 別名義口座取引登録
            ApiEndpoint.RegistrationCheck, ApiEndpoint.CTR_REGISTRATION_CHECK -> postCTRRegistrationCheck(params) // CTR 別名義口座取引登録可否
            ApiEndpoint.AliasDeletion, ApiEndpoint.CTR_ALIAS_DELETION -> postCTRAliasDeletion(params) // CTR 別名義口座取引削除
            else -> emptyResult(endpoint, params)
        }
    }

    /**
     * CTR 別名義口座取引登録
     */
    suspend fun postCTRAliasRegistration(params: Map<String, Any?>): ApiResponse {
        // Besides the token and processing number, registration sends the alias entry transaction
        // id and the mail one-time password. The id uses the same field name that the SMS and mail
        // send requests carry.
        return PostCtrAccountsInsertAliasesApi(api)
            .execute(
                PostCTRAccountsInsertAliasesRequest().apply {
                    // The account_id value becomes tokenKey here and in every other request in
                    // this class.
                    tokenKey = (params["account_id"] as String)
                    aliasType = (params["alias_type"] as String)
                    bankProcessingNumber = (params["bank_processing_number"] as String)
                    cotraAliasEntryTransactionId = (params["cotra_alias_entry_transaction_id"] as String)
                    identificationCode = (params["identification_code"] as String)
                    mailOneTimePassword = (params["mail_one_time_password"] as String)
                    // build() runs only after every field is assigned, and apply returns the
                    // request itself, which is what execute receives.
                    build()
                }
            )
    }

    /**
     * CTR 別名義口座取引登録可否
     */
    suspend fun postCTRRegistrationCheck(params: Map<String, Any?>): ApiResponse {
        // Sends both mail address and phone number along with the mail record id; each of these
        // keys must be present as a non-null String.
        return PostCtrAccountsCheckAliasesApi(api)
            .execute(
                PostCtrAccountsCheckAliasesRequest().apply {
                    tokenKey = (params["account_id"] as String)
                    aliasType = (params["alias_type"] as String)
                    mailAddressRecordId = (params["mail_address_record_id"] as String)
                    mailAddress = (params["mail_address"] as String)
                    tellNumber = (params["tell_number"] as String)
                    bankProcessingNumber = (params["bank_processing_number"] as String)
                    build()
                }
            )
    }

    /**
     * CTR 別名義口座取引削除
     */
    suspend fun postCTRAliasDeletion(params: Map<String, Any?>): ApiResponse {
        // This wrapper is called through invoke rather than execute; the request is built the same
        // way as the others.
        return PostCtrAccountsDeleteAliasesApi(api)
            .invoke(
                PostCtrAccountsDeleteAliasesRequest().apply {
                    tokenKey = (params["account_id"] as String)
                    aliasRecordId = (params["alias_record_id"] as String)
                    aliasType = (params["alias_type"] as String)
                    bankProcessingNumber = (params["bank_processing_number"] as String)
                    build()
                }
            )
    }

    /**
     * CTR受取人情報の更新
     */
    suspend fun postCTRRemittanceDestinationUpdate(params: Map<String, Any?>): ApiResponse {
        // Six keys are required; the two remittee_histories_ values pass through as plain strings
        // with no parsing or format check here.
        return PostCtrRemittanceEditRemitteesApi(api)
            .execute(
                PostCTRRemittanceEditRemitteesRequest().apply {
                    tokenKey = params["account_id"] as String
                    bankProcessingNumber = params["bank_processing_number"] as String
                    processingPart = params["processing_part"] as String
                    remitteeHistoriesHandlingDate = params["remittee_histories_handling_date"] as String
                    remitteeHistoriesBankProcessingNumber = params["remittee_histories_bank_processing_number"] as String
                    remitteeRecordId = params["remittee_record_id"] as String
                    build()
                }
            )
    }

    /**
     * CTR別名義口座取引利用停止
     */
    suspend fun postCTRUtilizationProcessingPart(params: Map<String, Any?>): ApiResponse {
        // Both cotra_utilization_processing_part and cotra_utilization_propriety are forwarded as
        // given; this method does not choose between stopping and resuming use itself.
        return PostCTRAccountsEditAccountAPI(api)
            .execute(
                CtrAccountsEditRequest().apply {
                    tokenKey = params["account_id"] as String
                    cotraUtilizationProcessingPart = params["cotra_utilization_processing_part"] as String
                    cotraUtilizationPropriety = params["cotra_utilization_propriety"] as String
                    bankProcessingNumber = params["bank_processing_number"] as String
                    build()
                }
            )
    }

    /**
     * CTR受取人情報の照会
     */
    suspend fun getCTRRemittanceInformationInquiry(params: Map<String, Any?>): ApiResponse {
        // The inquiry needs only the account token and processing number; other params entries are
        // ignored.
        return GetCtrRemittanceInquireRemitteesApi(api)
            .execute(
                GetCtrRemittanceInquireRemitteesRequest().apply {
                    tokenKey = params["account_id"] as String
                    bankProcessingNumber = params["bank_processing_number"] as String
                    build()
                }
            )
    }

    /**
     * CTR 別名義口座取引の照会
     */
    suspend fun getCtrRemittanceBackupCodeQuery(params: Map<String, Any?>): ApiResponse {
        // Calls the alias inquiry API, sending only the account token and processing number.
        return GetCtrAccountsInquireAliasesApi(api)
            .execute(
                GetCtrAccountsInquireAliasesRequest().apply {
                    tokenKey = params["account_id"] as String
                    bankProcessingNumber = params["bank_processing_number"] as String
                    build()
                }
            )
    }

    /**
     * SMS送信
     */
    suspend fun postSendVerificationCode(params: Map<String, Any?>): ApiResponse {
        // The SMS and mail sends read identical keys; first_flag is forwarded as a string, not
        // converted to a Boolean.
        return PostCTRAccountsSendSmsAPI(api)
            .execute(
                PostCTRAccountsSendSmsRequest().apply {
                    tokenKey = params["account_id"] as String
                    firstFlag = params["first_flag"] as String
                    bankProcessingNumber = params["bank_processing_number"] as String
                    cotraAliasEntryTransactionId = params["cotra_alias_entry_transaction_id"] as String
                    build()
                }
            )
    }

    /**
     * メール送信
     */
    suspend fun postMailOTPSend(params: Map<String, Any?>): ApiResponse {
        return PostCtrAccountsSendMailApi(api)
            .execute(
                PostCtrAccountsSendMailRequest().apply {
                    tokenKey = params["account_id"] as String
                    firstFlag = params["first_flag"] as String
                    bankProcessingNumber = params["bank_processing_number"] as String
                    cotraAliasEntryTransactionId = params["cotra_alias_entry_transaction_id"] as String
                    build()
                }
            )
    }

    /**
     * ATM引出上限額照会
     */
    suspend fun getAtmTransactionUpperAmount(params: Map<String, Any?>): ApiResponse {
        // Only the account token is sent, so the lookup cannot be narrowed by any other params
        // entry.
        return GetAtmTransactionUpperAmountAPI(api)
            .execute(
                GetAtmTransactionUpperAmountRequest().apply {
                    tokenKey = params["account_id"] as String
                    build()
                }
            )
    }
    /**
     * ATM引出上限額変更・確定
     */
    suspend fun getAtmTransactionChangeUpperAmount(params: Map<String, Any?>): ApiResponse {
        // The new limit is read from passbook_application_atm_withdrawal_limit_amount and goes
        // into highAmount unchanged as a string, so formatting the amount is left to the caller;
        // oob_status_handle is also required.
        return PostAtmTransactionChangeUpperAmountAPI(api)
            .execute(
                PostAtmTransactionChangeUpperAmountRequest().apply {
                    tokenKey = params["account_id"] as String
                    bankProcessingNumber = params["bank_processing_number"] as String
                    tradePart = params["trade_part"] as String
                    highAmount = params["passbook_application_atm_withdrawal_limit_amount"] as String
                    oobStatusHandle = params["oob_status_handle"] as String
                    build()
                }
            )
    }
    /**
     * 住所情報参照
     */
    suspend fun getAddressInfo(params: Map<String, Any?>): ApiResponse {
        // Serves both AccountInfo and ADDRESS_INFO in execute2, so those endpoints get the same
        // response.
        return GetShotodokeDetailApi(api)
            .execute(
                GetShotodokeDetailRequest().apply {
                    tokenKey = params["account_id"] as String
                    bankProcessingNumber = params["bank_processing_number"] as String
                    build()
                }
            )
    }
    /**
     * 送付先管理
     */
    suspend fun getSendAccountsList(tokenKey: String, bankProcessingNumber: String): ApiResponse {
        // execute2 fills these parameters from account_id and bank_processing_number.
        return GetInternalTransfersIbSendAccountsAPI(api)
            .execute(
                InternalTransfersIbSendAccountsRequest().apply {
                    // The this. qualifier is needed because the parameters share names with
                    // request properties inside apply. Without it, the name resolves to the
                    // read-only parameter and the assignment does not compile.
                    this.tokenKey = tokenKey
                    this.bankProcessingNumber = bankProcessingNumber
                    build()
                }
            )
    }
    /**
     * 送付先管理,変更
     */
    suspend fun upDateAccountsList(tokenKey: String, processingPart: String, remitteeRecordId: String, bankProcessingNumber: String, remitteePart: String): ApiResponse {
        // Sends five fields. The request's processingPart and remitteePart come straight from the
        // caller; no value is checked or defaulted here.
        return PostInternalTransfersWriteIbSendAccountsApi(api)
            .execute(
                PostInternalTransfersWriteIbSendAccountsRequest().apply {
                    this.tokenKey = tokenKey
                    this.processingPart = processingPart
                    this.remitteeRecordId = remitteeRecordId
                    this.bankProcessingNumber = bankProcessingNumber
                    this.remitteePart = remitteePart
                    build()
                }
            )
    }
}
