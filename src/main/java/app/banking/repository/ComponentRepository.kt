/*
 * Routes each ApiEndpoint constant to one of three kinds of work: putData writes into the Realm
 * database held by bankingStore, query reads it back (plus one token refresh over the network),
 * and execute2 suspends on one bank API call per endpoint. Writes follow one pattern: look up an
 * existing row, then inside a writeBlocking transaction either insert a new model through a Loader
 * or change the found row through an Updater, with the row passed in a Ref.ObjectRef. Inputs
 * arrive as untyped data or maps with snake_case keys and are cast on use, so a wrong type or a
 * missing required key throws before any store or network work begins. Endpoints a method does not
 * handle go to RepositoryGateway.GatewayHelpers, and the private findFirst at the end serves the
 * single-row lookups.
 */
package app.banking.repository

import io.realm.kotlin.Realm
import io.realm.kotlin.query.Sort
import io.realm.kotlin.types.TypedRealmObject
import kotlin.reflect.KClass
import app.analytics.CrashLogger
import app.api.client.AddressChangeApi
import app.api.client.AddressChangeRequest
import app.api.client.BalanceApi
import app.api.client.BalanceRequest
import app.api.client.CtrSubmitPaymentApi
import app.api.client.CtrSubmitPaymentRequest
import app.api.client.CtrUtilizationProcessingPartApi
import app.api.client.CtrUtilizationProcessingPartRequest
import app.api.client.ExternalTransfersApi
import app.api.client.ExternalTransfersRequest
import app.api.client.FidoStartInternalTransfersApi
import app.api.client.FidoStartInternalTransfersRequest
import app.api.client.FidoStartNoTransactionApi
import app.api.client.FidoStartNoTransactionRequest
import app.api.client.InternalTransfersApi
import app.api.client.InternalTransfersRequest
import app.api.client.LoanBalanceApi
import app.api.client.LoanBalanceRequest
import app.api.client.LoanTransactionsApi
import app.api.client.LoanTransactionsRequest
import app.api.client.MpnStorageCancelApi
import app.api.client.MpnStorageCancelRequest
import app.api.client.PaymentTransfersApi
import app.api.client.PaymentTransfersRequest
import app.api.client.PostRefreshAccessTokenApi
import app.bank.api.PostRefreshAccessTokenRequest
import app.api.client.PublicMoneyQRPaymentSubmitApi
import app.api.client.PublicMoneyQRPaymentSubmitRequest
import app.api.client.TelChangeApi
import app.api.client.TelChangeRequest
import app.api.client.TermDepositsApi
import app.api.client.TermDepositsRequest
import app.api.client.TermTransactionsApi
import app.api.client.TermTransactionsRequest
import app.api.client.TransactionsApi
import app.api.client.TransactionsRequest
import app.bank.api.GetFELNonResidentDeclaration1API
import app.bank.api.FelNonResidentDeclaration2Api
import app.bank.api.GetFELNonResidentDeclaration3API
import app.bank.api.GetOtherRemitChargeConfirmAPI
import app.bank.api.GetRemitChargeConfirmApi
import app.bank.api.GetDeclarationConfirmSummaryAPI
import app.bank.api.GetRemitChargeHelpAPI
import app.bank.api.GetAddressTelHelpAPI
import app.bank.api.GetDortaRiaTermForIBAPI
import app.bank.api.GetDortaRiaTermForNoneIBAPI
import app.bank.api.GetDortaRiaIntroduceAPI
import app.bank.api.ResidentDeclaration1SelectedApi
import app.bank.api.GetDeclarationDesignatedErrorApi
import app.bank.api.GetContentConfirmMatterAPI
import app.bank.api.PublicMoneyQrConfirmationsItemsApi
import app.bank.api.GetCtrStartUseAgreementTermApi
import app.bank.api.GetCTRTimesAPI
import app.bank.api.GetMessageCloseToPeriodLimitApi
import app.bank.api.GetMessageDirectUseLimitAPI
import app.bank.api.GetMessageExpiredPeriodLimitAPI
import app.bank.api.GetMessageForceJumpAPI
import app.bank.api.GetMessageOverPeriodLimitAPI
import app.bank.api.GetAttentionMessageN31API
import app.bank.api.GetAttentionMessageN32API
import app.bank.api.GetAttentionMessageApi
import app.bank.api.GetAttentionMessageN34Api
import app.bank.api.GetAttentionMessageN35API
import app.bank.api.GetAttentionMessageN36API
import app.bank.api.GetScanResultCheckInfoAPI
import app.bank.api.GetScanResultCheckInfoMTAPI
import app.api.request2.ApiResponse
import app.bank.info.AccountAuthInfo
import app.binding.StepProgressBinding
import app.config.AppConfig
import app.dialog2.ErrorCategory
import app.dialog2.ErrorDetailInfo
import app.dialog2.ErrorMessageResolver.applyErrorDetail
import app.factory2.ApiClient
import handler.ViewHandlerHolder
import app.model.DlManagementEntry
import app.realm.BalanceAccountsUpdater
import app.realm.BalanceFlagUpdate
import app.realm.BalanceLoader
import app.realm.BalanceRealmRead
import app.realm.OverdraftContractInfoLoader
import app.realm.OverdraftContractInfoUpdater
import app.realm.OverdraftDetailInfoLoader
import app.realm.RealmManager
import app.realm.authentications
import app.realm.getAllBalances
import app.realm.TransactionDLManagementLoader
import app.realm.TransactionDLManagementUpdater
import app.realm.TransactionLoader
import app.text.format.ApiEndpoint
import app.text.format.AppState
import app.text.format.FormatUtils
import app.realm.RealmErrorKind
import jp.pellazo.jp_bank.dc.bankingapp.api.model.Transaction
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAccountsLoanDetailResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAccountsResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostAccountsLoanTransactionsResponseDetail
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostTransactionsResponseDetail
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.AppException
import jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm.BalanceRealmModel
import jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm.OverdraftContractInfoRealmModel
import jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm.OverdraftDetailInfoRealmModel
import jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm.TransactionDLManagementRealmModel
import jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm.TransactionRealmModel
import kotlin.jvm.internal.Ref

class ComponentRepository(
    @JvmField val apiClient: ApiClient,
    @JvmField val bankingStore: RealmManager
) : RepositoryGateway {

    // エンドポイントの序数で処理を振り分ける
    override fun putData(endpoint: ApiEndpoint, data: Any) {
        // Branches are chosen by the endpoint constant itself, here, in query and in execute2.
        when (endpoint) {
            // The account chosen (regain, account selection): the user's account from now on.
            ApiEndpoint.ACCOUNT_ID -> bankingStore.saveUserAccountId(data as String)
            // The cast throws ClassCastException for any other type, and putData does not catch
            // it. The same holds in every branch, because each cast sits outside the try blocks
            // further down.
            ApiEndpoint.AUTH_INFORMATION -> {
                val info = data as AccountAuthInfo
                // Saves the account id together with both tokens, so query AUTH_INFORMATION can
                // later find this record by its accountId.
                bankingStore.saveAuthentication(
                    info.accountId, info.accessToken, info.refreshToken
                )
            }
            // The map must use the keys account_id, deposit_amount_sum, mortgage_base_date and
            // mortgage_base_time. A key that is absent reads as null, and that sends the data to
            // checkData instead of the store.
            ApiEndpoint.UPDATE_ACCOUNTS_TERM_DEPOSITS_DATA -> {
                val map = data as Map<*, *>
                // Each value is cast to its nullable type, so a missing key is allowed but a value
                // of the wrong type is not: deposit_amount_sum given as an Int rather than a Long
                // makes the cast throw.
                val accountId = map["account_id"] as String?
                val depositAmountSum = map["deposit_amount_sum"] as Long?
                val mortgageBaseDate = map["mortgage_base_date"] as String?
                val mortgageBaseTime = map["mortgage_base_time"] as String?
                if (!accountId.isNullOrEmpty() && depositAmountSum != null &&
                    !mortgageBaseDate.isNullOrEmpty() && !mortgageBaseTime.isNullOrEmpty()
                ) {
                    // Runs only when all four values are present and no string is empty. For
                    // example, account_id "001", deposit_amount_sum 5000L and non-empty date and
                    // time strings are saved, while the same map with mortgage_base_time "" is
                    // not.
                    bankingStore.saveBalance(
                        depositAmountSum, accountId, mortgageBaseDate, mortgageBaseTime
                    )
                } else {
                    // An incomplete map is handed to checkData and nothing is written.
                    RepositoryGateway.GatewayHelpers.checkData(endpoint, data)
                }
            }
            // Inserts or updates the download-management row for one account and transaction date,
            // keyed on that pair.
            ApiEndpoint.UPDATE_DL_MANAGEMENT_DB -> {
                val entry = data as DlManagementEntry
                // 書き込み処理と共有するモデル参照
                val modelRef = Ref.ObjectRef<TransactionDLManagementRealmModel>()
                val realm = bankingStore.realmStore
                // The account id goes through padToThirteenDigits both for this lookup and for a
                // new row, so the form searched for and the form stored match. Callers of query
                // GET_TRANSACTION_DETAIL_DL_MANAGEMENT_INFO_LIST must pass that same padded form,
                // because that query matches accountId exactly.
                modelRef.element = findFirst(
                    realm,
                    TransactionDLManagementRealmModel::class,
                    "accountId == $0 AND transactionDate == $1",
                    FormatUtils.padToThirteenDigits(entry.accountId),
                    entry.transactionDate
                )
                // No row for the pair yet: an unmanaged model is built from the entry and put into
                // the Ref before the transaction, so the Loader finds it in modelRef.element.
                if (modelRef.element == null) {
                    val model = TransactionDLManagementRealmModel().apply {
                        accountId = FormatUtils.padToThirteenDigits(entry.accountId)
                        transactionDate = entry.transactionDate
                        transactionDLFlag = entry.transactionDLFlag
                    }
                    modelRef.element = model
                    // writeBlocking runs the Loader inside a write transaction and returns only
                    // when that transaction has finished.
                    realm.writeBlocking { TransactionDLManagementLoader(modelRef).invoke(this) }
                } else {
                    // A row already exists: the Updater receives the found row through the Ref
                    // along with the entry, and takes any new values from the entry.
                    realm.writeBlocking { TransactionDLManagementUpdater(modelRef, entry).invoke(this) }
                }
            }
            // The String data is used as the accountId key for the BalanceRealmModel row whose
            // show flag this branch handles.
            ApiEndpoint.UPDATE_BALANCE_CTR_UTILIZATION_PROPRIETY_CHANGE_SHOW_FLAG -> {
                val recommendFlag = data as String
                // An empty string never reaches the database; it goes to checkData like other
                // unusable input.
                if (recommendFlag.isEmpty()) {
                    RepositoryGateway.GatewayHelpers.checkData(endpoint, data)
                } else {
                    val modelRef = Ref.ObjectRef<BalanceRealmModel>()
                    val realm = bankingStore.realmStore
                    // The value is padded with padToThirteenDigits before matching, the same
                    // padding the download-management rows use.
                    modelRef.element = findFirst(
                        realm,
                        BalanceRealmModel::class,
                        "accountId == $0",
                        FormatUtils.padToThirteenDigits(recommendFlag)
                    )
                    // No matching row: a new model with cotraUtilizationProprietyChangeShowFlag
                    // set to false is placed in the Ref and written through BalanceRealmRead.
                    if (modelRef.element == null) {
                        val model = BalanceRealmModel().apply {
                            cotraUtilizationProprietyChangeShowFlag = false
                        }
                        modelRef.element = model
                        realm.writeBlocking { BalanceRealmRead(modelRef).invoke(this) }
                    } else {
                        // A row exists: BalanceFlagUpdate changes it in place through the Ref, in
                        // a blocking write transaction.
                        realm.writeBlocking { BalanceFlagUpdate(modelRef).invoke(this) }
                    }
                }
            }
            // Creates or refreshes the stored balance row for the account in a
            // GetAccountsResponse.
            ApiEndpoint.BALANCE_DATA -> {
                val balance = data as GetAccountsResponse
                val realm = bankingStore.realmStore
                try {
                    val modelRef = Ref.ObjectRef<BalanceRealmModel>()
                    // The lookup matches balance.accountId as received, with no padding applied.
                    modelRef.element = realm.query(
                        BalanceRealmModel::class, "accountId == $0", balance.accountId
                    ).first().find()
                    // For a new row the response is copied into the unmanaged model before the
                    // write. For an existing row the copy is left to BalanceAccountsUpdater, which
                    // also receives bankingStore.
                    if (modelRef.element == null) {
                        val model = BalanceRealmModel()
                        modelRef.element = model
                        RealmManager.copyBalanceModel(model, balance)
                        // BalanceLoader reads the filled model from the Ref and stores it in the
                        // transaction.
                        realm.writeBlocking { BalanceLoader(modelRef).invoke(this) }
                    } else {
                        realm.writeBlocking { BalanceAccountsUpdater(modelRef, bankingStore, balance).invoke(this) }
                    }
                } catch (e: Exception) {
                    // Any exception from the lookup or the write is recorded, then reported to the
                    // shared realm error handler as RealmErrorKind.Balance, and putData returns
                    // normally. The caller learns of the failure only through that handler.
                    CrashLogger.recordException(e)
                    // A null exception message is passed on as an empty string, because
                    // handleError takes a non-null String here.
                    ViewHandlerHolder.realmErrorHandler.handleError(RealmErrorKind.Balance, e.message ?: "")
                }
            }
            // Stores one transaction row from a PostTransactionsResponseDetail.
            ApiEndpoint.UPDATE_TRANSACTION_DATA -> {
                val detail = data as PostTransactionsResponseDetail
                try {
                    // A fresh row is always built here with no lookup of an existing transaction.
                    // Callers use query HAS_TRANSACTION_DATA when they need an existence check.
                    val model = TransactionRealmModel()
                    // copyTransactionDetail fills the unmanaged model from the response before the
                    // write starts, so the transaction itself only inserts.
                    RealmManager.copyTransactionDetail(model, detail)
                    // TransactionLoader receives the model directly, not through a Ref, since no
                    // lookup result has to be shared with it.
                    bankingStore.realmStore.writeBlocking { TransactionLoader(model).invoke(this) }
                } catch (e: Exception) {
                    // Failures are logged and reported under RealmErrorKind.Transaction, with the
                    // same empty-string fallback for a missing message.
                    CrashLogger.recordException(e)
                    ViewHandlerHolder.realmErrorHandler.handleError(RealmErrorKind.Transaction, e.message ?: "")
                }
            }
            // Creates or refreshes the overdraft contract row for one account. The same endpoint
            // in query reads the row back through getOverdraftContractDetail.
            ApiEndpoint.OVERDRAFT_CONTRACT_ACCOUNT_DETAILS -> {
                val loan = data as GetAccountsLoanDetailResponse
                val realm = bankingStore.realmStore
                try {
                    val modelRef = Ref.ObjectRef<OverdraftContractInfoRealmModel>()
                    // Matches loan.accountId exactly as received, the same way the BALANCE_DATA
                    // branch does.
                    modelRef.element = realm.query(
                        OverdraftContractInfoRealmModel::class,
                        "accountId == $0",
                        loan.accountId
                    ).first().find()
                    if (modelRef.element == null) {
                        val model = OverdraftContractInfoRealmModel()
                        modelRef.element = model
                        RealmManager.copyOverdraftContractModel(model, loan)
                        // New row: copyOverdraftContractModel has already filled the model, and
                        // OverdraftContractInfoLoader stores it from the Ref.
                        realm.writeBlocking { OverdraftContractInfoLoader(modelRef).invoke(this) }
                    } else {
                        // Existing row: OverdraftContractInfoUpdater gets the row, bankingStore
                        // and the response, and applies the changes inside the transaction.
                        realm.writeBlocking { OverdraftContractInfoUpdater(modelRef, bankingStore, loan).invoke(this) }
                    }
                } catch (e: Exception) {
                    // Both overdraft branches report under the same RealmErrorKind.Overdraft, so
                    // the handler cannot tell a contract failure from a detail failure by kind
                    // alone.
                    CrashLogger.recordException(e)
                    ViewHandlerHolder.realmErrorHandler.handleError(RealmErrorKind.Overdraft, e.message ?: "")
                }
            }
            // Stores one overdraft detail row. query on the same endpoint returns every such row
            // for an account.
            ApiEndpoint.OVERDRAFT_ACCOUNT_DETAILS -> {
                val detail = data as PostAccountsLoanTransactionsResponseDetail
                try {
                    // Like 213, this always inserts a new detail row; query GET_TRANSACTION_INFO_WITH_GUARANTEE_NUMBER is the
                    // existence check.
                    val model = OverdraftDetailInfoRealmModel()
                    // The response is copied into the new model before the write, as in the
                    // transaction branch.
                    RealmManager.copyOverdraftDetailModel(model, detail)
                    bankingStore.realmStore.writeBlocking { OverdraftDetailInfoLoader(model).invoke(this) }
                } catch (e: Exception) {
                    // Failures are recorded and reported as RealmErrorKind.Overdraft, and putData
                    // returns normally.
                    CrashLogger.recordException(e)
                    ViewHandlerHolder.realmErrorHandler.handleError(RealmErrorKind.Overdraft, e.message ?: "")
                }
            }

            // 未定義時
            else -> RepositoryGateway.GatewayHelpers.checkData(endpoint, data)
        }
    }

    override fun clearState(endpoint: ApiEndpoint) {
    }

    /**
     * Every endpoint is passed to checkKey; this class stores no keys of its own.
     */
    override fun putKey(endpoint: ApiEndpoint, value: String) {
        RepositoryGateway.GatewayHelpers.checkKey(endpoint, value)
    }

    /**
     * The return type depends on the endpoint: lists, a LiveData, an authentication record, an
     * ApiResponse, a map, a Boolean, a count or a String. The caller must cast to whatever its
     * endpoint yields, and each required param is cast here, so a missing account_id throws.
     */
    override fun query(endpoint: ApiEndpoint, params: Map<String, Any?>): Any? {
        return when (endpoint) {
            // Returns whatever getAllBalances yields for the stored balances, without filtering by
            // account.
            ApiEndpoint.ALL_BALANCES -> bankingStore.getAllBalances()
            // The stored accounts as the account selection reads them: Balance, in their stored order.
            ApiEndpoint.ALL_ACCOUNT_DATA -> androidx.lifecycle.MutableLiveData<List<jp.pellazo.jp_bank.dc.bankingapp.api.model.Balance>>(bankingStore.balance)
            // Looks up the stored authentication for one account and never returns null.
            ApiEndpoint.AUTH_INFORMATION -> {
                val accountId = params["account_id"] as String
                // Matches the stored accountId exactly. With records for "A" and "B", passing "B"
                // returns the second record, and passing "C" falls through to the throw.
                bankingStore.authentications.find { it.accountId == accountId }
                    ?: throw AppException(ErrorDetailInfo(0).apply { errorCode = ErrorCategory.UNEXPECTED.code }.also {
                        // The error info gets its UNEXPECTED code and then passes through
                        // applyErrorDetail before AppException is built around it, so the thrown
                        // exception already carries the resolved detail.
                        applyErrorDetail(it)
                    })
            }
            // Reads all stored authentications after clearing invalid ones.
            ApiEndpoint.AUTHENTICATION_DATA -> {
                // Deletion happens only when logInvalidAuthentications returns true, and the list
                // is read after it, so deleted entries are not in the result.
                if (bankingStore.logInvalidAuthentications()) bankingStore.deleteInvalidAuthentications()
                bankingStore.authentications
            }
            // Sends a refresh-token grant and returns an ApiResponse. This is the one query branch
            // that goes to the network, and because query is not a suspend function, the call
            // finishes before query returns.
            ApiEndpoint.REFRESH_TOKEN -> {
                // The client id comes from app-wide configuration, not from params. Only
                // refresh_token is read from params, and it must be present as a String.
                val clientId = AppConfig.clientId
                val refreshToken = params["refresh_token"] as String
                val request = PostRefreshAccessTokenRequest().apply {
                    this.clientId = clientId
                    this.refreshToken = refreshToken
                    this.grantType = "refresh_token"
                    // collectFields runs after all three values are set; the headers and
                    // formFields sent below are read from the request after it runs.
                    this.collectFields()
                }
                // The handlers fill the ApiResponse being built, and that same object is returned
                // after success or failure alike.
                ApiResponse().apply {
                    try {
                        // execute() is called directly on the service call and returns a response,
                        // which is passed to handleApiResponse under the PostRefreshAccessTokenApi
                        // class name.
                        val response = apiClient.apiService()
                            .postRefreshAccessToken(request.headers, request.formFields).execute()
                        // The simple class name is given as the API name, so responses here are
                        // handled under the same name the refresh API uses.
                        StepProgressBinding.handleApiResponse(
                            PostRefreshAccessTokenApi::class.java.simpleName, this, response
                        )
                    } catch (t: Throwable) {
                        // Every Throwable, not only exceptions, is caught and handed to
                        // handleApiFailure, so a network failure comes back inside the ApiResponse
                        // and is not thrown from query.
                        StepProgressBinding.handleApiFailure(
                            PostRefreshAccessTokenApi::class.java.simpleName, this, t
                        )
                    }
                }
            }
            // Returns every download-management row for the account as DlManagementEntry values,
            // in the order the query yields them, or an empty list when there are none.
            ApiEndpoint.GET_TRANSACTION_DETAIL_DL_MANAGEMENT_INFO_LIST -> {
                val accountId = params["account_id"] as String
                // The accountId match is exact and nothing is padded here, so the value passed
                // must already be in the padded form the UPDATE_DL_MANAGEMENT_DB branch of putData
                // stores.
                bankingStore.realmStore.query(
                    TransactionDLManagementRealmModel::class, "accountId == $0", accountId
                ).find().map { model ->
                    DlManagementEntry(
                        model.accountId, model.transactionDate, model.transactionDLFlag
                    )
                }
            }
            // Returns the stored balance count from getBalanceCount.
            ApiEndpoint.ACCOUNT_INFO -> bankingStore.getBalanceCount()
            // Returns a map with maxTransactionDate and minTransactionDate, each made from the
            // first six characters of a transactionId.
            ApiEndpoint.GET_TRANSACTION_YEAR_MONTH -> {
                val accountId = params["account_id"] as String
                // The value for minTransactionDate comes from getLatestTransaction, which is read
                // separately from the sorted Realm query below.
                val latestTransaction = bankingStore.getLatestTransaction(accountId)
                val latestRow = try {
                    // The maximum comes from the row with the greatest transactionDate, compared
                    // in descending sort order, and only that first row is turned into a
                    // Transaction.
                    bankingStore.realmStore.query(TransactionRealmModel::class, "accountId == $0", accountId)
                        .sort("transactionDate", Sort.DESCENDING).first().find()?.let { model ->
                            Transaction(
                                amount = model.amount, numberOfUnits = model.numberOfUnits, transactionBalance = model.transactionBalance,
                                accountId = model.accountId, transactionDate = model.transactionDate, valueDate = model.valueDate,
                                transactionType = model.transactionType, tekiyou = model.tekiyou, correspondence = model.correspondence,
                                transactionId = model.transactionId
                            )
                        }
                } catch (e: IndexOutOfBoundsException) {
                    // Only IndexOutOfBoundsException is caught around the query; it is recorded
                    // and the row is treated as missing, which leads to the DEF_STR result below.
                    CrashLogger.recordException(e); null
                }
                // Both values must be present. If either is null, both keys get DEF_STR, so the
                // caller never receives a map with one real value and one default.
                if (latestTransaction != null && latestRow != null) {
                    // For a transactionId such as "ABCDEF123", substring(0, 6) yields "ABCDEF". An
                    // id shorter than six characters makes substring throw, and that is not caught
                    // here.
                    mapOf(
                        "maxTransactionDate" to latestRow.transactionId.substring(0, 6),
                        "minTransactionDate" to latestTransaction.transactionId.substring(0, 6)
                    )
                } else {
                    mapOf(
                        "maxTransactionDate" to RepositoryGateway.DEF_STR,
                        "minTransactionDate" to RepositoryGateway.DEF_STR
                    )
                }
            }
            // Returns true when a transaction row with this accountId and transactionId is stored.
            // Call it before putData UPDATE_TRANSACTION_DATA when duplicates matter.
            ApiEndpoint.HAS_TRANSACTION_DATA -> {
                val accountId = params["account_id"] as String
                // The key here is "transactionId" in camelCase, unlike the snake_case account_id;
                // a map that uses "transaction_id" fails this cast.
                val transactionId = params["transactionId"] as String
                findFirst(
                    bankingStore.realmStore,
                    TransactionRealmModel::class,
                    "accountId == $0 AND transactionId = $1",
                    accountId,
                    transactionId
                ) != null
            }
            // Same presence check for overdraft detail rows. The params transactionId is compared
            // with overdraftTransactionId.
            ApiEndpoint.GET_TRANSACTION_INFO_WITH_GUARANTEE_NUMBER -> {
                val accountId = params["account_id"] as String
                val transactionId = params["transactionId"] as String
                findFirst(
                    bankingStore.realmStore,
                    OverdraftDetailInfoRealmModel::class,
                    "accountId == $0 AND overdraftTransactionId = $1",
                    accountId,
                    transactionId
                ) != null
            }
            // Returns the newest transaction date string, or DEF_STR when getLatestTransactionDate
            // yields null, so the result is always a String.
            ApiEndpoint.DATE_NEWEST_QRY -> bankingStore.getLatestTransactionDate(params["account_id"] as String)
                ?: RepositoryGateway.DEF_STR
            // Returns the stored balance response for the account, or the DEF_STR String when none
            // is stored, so callers must handle both types.
            ApiEndpoint.GET_BALANCE_DB -> bankingStore.getBalanceResponse(params["account_id"] as String)
                ?: RepositoryGateway.DEF_STR
            // Converts every stored transaction row of the account back into a
            // PostTransactionsResponseDetail, the type putData stores.
            ApiEndpoint.GET_TRANSACTION_DB -> {
                val accountId = params["account_id"] as String
                // Field names are mapped back across: the model's tekiyou becomes the response's
                // abstract, and the other fields keep their names.
                bankingStore.realmStore.query(
                    TransactionRealmModel::class, "accountId == $0", accountId
                ).find().map { model ->
                    PostTransactionsResponseDetail(
                        amount = model.amount, numberOfUnits = model.numberOfUnits, transactionBalance = model.transactionBalance,
                        transactionId = model.transactionId, abstract = model.tekiyou, correspondence = model.correspondence,
                        transactionDate = model.transactionDate, accountId = model.accountId, transactionType = model.transactionType,
                        valueDate = model.valueDate
                    )
                }
            }
            // Reads back every overdraft detail row for the account through
            // copyOverdraftDetailModelToResponse; an account with no rows gives an empty list.
            ApiEndpoint.OVERDRAFT_ACCOUNT_DETAILS -> {
                val accountId = params["account_id"] as String
                bankingStore.realmStore.query(
                    OverdraftDetailInfoRealmModel::class, "accountId == $0", accountId
                ).find().map { model ->
                    RealmManager.copyOverdraftDetailModelToResponse(model)
                }
            }
            // Returns the stored contract detail, or the DEF_STR String when
            // getOverdraftContractDetail yields null.
            ApiEndpoint.OVERDRAFT_CONTRACT_ACCOUNT_DETAILS -> bankingStore.getOverdraftContractDetail(params["account_id"] as String)
                ?: RepositoryGateway.DEF_STR
            // Returns the first eight characters of the largest overdraftTransactionId stored for
            // the account.
            ApiEndpoint.GET_NEWEST_TRANSACTIONS -> {
                val accountId = params["account_id"] as String
                // The sort compares overdraftTransactionId in descending order, and only the first
                // row is fetched.
                val model = bankingStore.realmStore.query(
                    OverdraftDetailInfoRealmModel::class, "accountId == $0", accountId
                ).sort("overdraftTransactionId", Sort.DESCENDING).first().find()
                // For an id "ABCDEFGH99" this yields "ABCDEFGH". No row, or a null id, gives
                // DEF_STR. An id shorter than eight characters makes substring throw, uncaught.
                model?.overdraftTransactionId?.substring(0, 8) ?: RepositoryGateway.DEF_STR
            }

            // 未定義時
            else -> RepositoryGateway.GatewayHelpers.emptyResult(endpoint, params)
        }
    }

    /**
     * Each branch awaits one API call. Endpoints that need request data build it from params, and
     * the others call execute() with no request. A missing or mistyped required param throws
     * before the call is made; unmatched endpoints go to emptyResult.
     */
    override suspend fun execute2(endpoint: ApiEndpoint, params: Map<String, Any?>): Any? {
        return when (endpoint) {
            // The balance call needs account_id, app_activate_flag and
            // investment_previous_acquisition_date_time, all as non-null Strings.
            ApiEndpoint.ACCOUNT_DATA -> getBalanceByAPI(
                params["account_id"] as String,
                params["app_activate_flag"] as String,
                params["investment_previous_acquisition_date_time"] as String
            )
            // Only account_id is needed for the loan balance call.
            ApiEndpoint.GET_OVERDRAFT_CONTRACT_INFO -> getLoanBalanceByAPI(params["account_id"] as String)
            // Deposit and loan transaction calls read the same six keys (account_id, inquiry_part,
            // date_from, date_to, req_has_next_id, bank_processing_number) and differ only in the
            // helper and API they reach.
            ApiEndpoint.GET_TRANSACTION_API -> getTransactionsByAPI(
                params["account_id"] as String,
                params["inquiry_part"] as String,
                params["date_from"] as String,
                params["date_to"] as String,
                params["req_has_next_id"] as String,
                params["bank_processing_number"] as String
            )
            ApiEndpoint.GET_LOAN_TRANSACTION_API -> getLoanTransactionsByAPI(
                params["account_id"] as String,
                params["inquiry_part"] as String,
                params["date_from"] as String,
                params["date_to"] as String,
                params["req_has_next_id"] as String,
                params["bank_processing_number"] as String
            )
            // Term deposits need account_id and bank_processing_number, the same two keys as
            // GET_TERM_TRANSACTIONS.
            ApiEndpoint.mortgageDeposits -> getTermDeposits(
                params["account_id"] as String,
                params["bank_processing_number"] as String
            )
            // These endpoints hand the whole params map to a helper, which reads its own keys.
            ApiEndpoint.ADDRESS_CHANGE -> getAddressChange(params)
            ApiEndpoint.TEL_CHANGE -> getTelChange(params)
            // Content endpoints like this build a fresh API object around apiClient on every call
            // and take no request, so params are ignored for them.
            ApiEndpoint.GET_FEL_NON_RESIDENT_DECLARATION1 -> GetFELNonResidentDeclaration1API(apiClient).execute()
            ApiEndpoint.GET_FEL_NON_RESIDENT_DECLARATION2 -> FelNonResidentDeclaration2Api(apiClient).execute()
            ApiEndpoint.GET_FEL_NON_RESIDENT_DECLARATION3 -> GetFELNonResidentDeclaration3API(apiClient).execute()
            ApiEndpoint.GET_OTHER_REMIT_CHARGE_CONFIRM -> GetOtherRemitChargeConfirmAPI(apiClient).execute()
            // This API object is called through its invoke operator instead of execute(); the
            // result is returned the same way.
            ApiEndpoint.GET_REMIT_CHARGE_CONFIRM -> GetRemitChargeConfirmApi(apiClient)()
            ApiEndpoint.FIDO_START_NO_TRANSACTION -> getFidoStartNoTransaction(params)
            ApiEndpoint.FIDO_START_INTERNAL_TRANSFERS -> getFidoStartInternalTransfers(params)
            ApiEndpoint.INTERNAL_TRANSFERS -> getInternalTransfers(params)
            ApiEndpoint.GET_DECLARATION_CONFIRM_SUMMARY -> GetDeclarationConfirmSummaryAPI(apiClient).execute()
            // Reads the same two keys as mortgageDeposits but calls the term transactions API.
            ApiEndpoint.GET_TERM_TRANSACTIONS -> getTermTransactions(
                params["account_id"] as String,
                params["bank_processing_number"] as String
            )
            ApiEndpoint.EXTERNAL_TRANSFERS -> getExternalTransfers(params)
            ApiEndpoint.REMIT_CHARGE_HELP -> GetRemitChargeHelpAPI(apiClient).execute()
            // Called through its fully qualified class name, with no request, like the other
            // content endpoints.
            ApiEndpoint.IMPORTANT_ITEM_CONFIRM -> app.bank.api.GetAboutLoanTermAPI(apiClient).execute()
            ApiEndpoint.ADDRESS_TEL_HELP -> GetAddressTelHelpAPI(apiClient).execute()
            ApiEndpoint.NO_PASSBOOK_TERM_IB -> GetDortaRiaTermForIBAPI(apiClient).execute()
            ApiEndpoint.NO_PASSBOOK_TERM_NONE_IB -> GetDortaRiaTermForNoneIBAPI(apiClient).execute()
            ApiEndpoint.NO_PASSBOOK_INTRODUCE -> GetDortaRiaIntroduceAPI(apiClient).execute()
            ApiEndpoint.GET_RESIDENT_DECLARATION_DES1 -> ResidentDeclaration1SelectedApi(apiClient).execute()
            // Also called through invoke, with no request data.
            ApiEndpoint.GET_DESIGNATED_ERROR_MESSAGE -> GetDeclarationDesignatedErrorApi(apiClient)()
            ApiEndpoint.CONTENT_CONFIRM_MATTER -> GetContentConfirmMatterAPI(apiClient).execute()
            ApiEndpoint.POST_COMMON_PAYMENT_TRANSFERS -> postPaymentTransfers(params)
            // Invoked with no request; params are not read.
            ApiEndpoint.PUBLIC_MONEY_QR_CONFIRMATION_ITEMS -> PublicMoneyQrConfirmationsItemsApi(apiClient)()
            ApiEndpoint.CTR_START_USE_AGREEMENT_TERM -> GetCtrStartUseAgreementTermApi(apiClient).execute()
            ApiEndpoint.CTR_TIMES -> GetCTRTimesAPI(apiClient).execute()
            ApiEndpoint.POST_MPN_STORAGE_CANCEL -> postMPNStorageCancel(params)
            ApiEndpoint.MESSAGE_CLOSE_TO_PERIOD_LIMIT -> GetMessageCloseToPeriodLimitApi(apiClient).execute()
            // The public money QR submit reads many keys from params, and each one must be present
            // as a String.
            ApiEndpoint.POST_PUBLIC_MONEY_QR_PAYMENT_SUBMIT -> getPublicMoneyQRPaymentSubmit(params)
            // Needs account_id, cotra_utilization_processing_part and cotra_utilization_propriety.
            ApiEndpoint.POST_CTR_UTILIZATION_PROCESSING_PART -> postCTRUtilizationProcessingPart(params)
            ApiEndpoint.MESSAGE_DIRECT_USE_LIMIT -> GetMessageDirectUseLimitAPI(apiClient).execute()
            ApiEndpoint.MESSAGE_EXPIRED_PERIOD_LIMIT -> GetMessageExpiredPeriodLimitAPI(apiClient).execute()
            // Unlike the other helpers, the CTR payment helper turns missing or null keys into
            // empty strings instead of throwing.
            ApiEndpoint.POST_CTR_SUBMIT_PAYMENT -> postCTRSubmitPayment(params)
            ApiEndpoint.MESSAGE_FORCE_JUMP -> GetMessageForceJumpAPI(apiClient).execute()
            ApiEndpoint.MESSAGE_OVER_PERIOD_LIMIT -> GetMessageOverPeriodLimitAPI(apiClient).execute()
            ApiEndpoint.ATTENTION_MESSAGE_N31 -> GetAttentionMessageN31API(apiClient).execute()
            ApiEndpoint.ATTENTION_MESSAGE_N32 -> GetAttentionMessageN32API(apiClient).execute()
            // ATTENTION_MESSAGE_N33 is served by GetAttentionMessageApi, the only attention
            // endpoint here whose class name carries no number.
            ApiEndpoint.ATTENTION_MESSAGE_N33 -> GetAttentionMessageApi(apiClient).execute()
            ApiEndpoint.ATTENTION_MESSAGE_N34 -> GetAttentionMessageN34Api(apiClient).execute()
            ApiEndpoint.ATTENTION_MESSAGE_N35 -> GetAttentionMessageN35API(apiClient).execute()
            ApiEndpoint.ATTENTION_MESSAGE_N36 -> GetAttentionMessageN36API(apiClient).execute()
            ApiEndpoint.SCAN_RESULT_NOTICE_MATTER -> GetScanResultCheckInfoAPI(apiClient).execute()
            // Both scan result endpoints use the same no-request pattern with different API
            // classes.
            ApiEndpoint.SCAN_RESULT_NOTICE_MATTER_MT -> GetScanResultCheckInfoMTAPI(apiClient).execute()
            else -> RepositoryGateway.GatewayHelpers.emptyResult(endpoint, params)
        }
    }

    /**
     * Builds an address change request from params and awaits the API. Every key is cast to a
     * non-null String, so a missing or null key throws before the request is sent.
     */
    suspend fun getAddressChange(map: Map<String, Any?>): ApiResponse {
        val request = AddressChangeRequest()
        // As in every helper here, account_id goes into tokenKey rather than into a field named
        // for the account.
        request.tokenKey = map["account_id"] as String
        request.addressCode = map["address_code"] as String
        request.postalCode = map["postal_code"] as String
        request.houseNumber = map["house_number"] as String
        request.kanjiAddress1 = map["kanji_address_1"] as String
        request.kanjiAddress2 = map["kanji_address_2"] as String
        request.bankProcessingNumber = map["bank_processing_number"] as String
        request.oobStatusHandle = map["oob_status_handle"] as String
        // prepare runs after every field is set, so whatever it derives from the request sees the
        // final values.
        request.prepare()
        return AddressChangeApi(apiClient).execute(request)
    }

    /**
     * Fetches balances for one account using the three values execute2 takes from params.
     */
    suspend fun getBalanceByAPI(
        accountId: String,
        appActivateFlag: String,
        investmentPreviousAcquisitionDateTime: String
    ): ApiResponse {
        val request = BalanceRequest()
        request.tokenKey = accountId
        request.appActivateFlag = appActivateFlag
        request.investmentPreviousAcquisitionDateTime = investmentPreviousAcquisitionDateTime
        // popinfoId is not a parameter; it is read from AppState.lastMessage at the moment of the
        // call, so its value depends on app state set elsewhere.
        request.popinfoId = AppState.lastMessage
        request.prepare()
        // A new BalanceApi is built per call around the shared apiClient, and its ApiResponse is
        // returned unchanged.
        return BalanceApi(apiClient).execute(request)
    }

    /**
     * Builds an external transfer request. Every key must be present as a String, or the cast
     * throws before any network work.
     */
    suspend fun getExternalTransfers(map: Map<String, Any?>): ApiResponse {
        val request = ExternalTransfersRequest()
        request.tokenKey = map["account_id"] as String
        request.bankProcessingNumber = map["bank_processing_number"] as String
        request.oobStatusHandle = map["oob_status_handle"] as String
        request.outerBankTransferMethodPart = map["outer_bank_transfer_method_part"] as String
        request.remitteeRecordId = map["remittee_record_id"] as String
        request.remitteeBankCode = map["remittee_bank_code"] as String
        request.remitteeBankNameCanat = map["remittee_bank_name_canat"] as String
        request.remitteeBankNameKanji = map["remittee_bank_name_kanji"] as String
        request.remitteeBranchCode = map["remittee_branch_code"] as String
        request.remitteeBranchNameCanat = map["remittee_branch_name_canat"] as String
        request.remitteeBranchNameKanji = map["remittee_branch_name_kanji"] as String
        request.remitteeAccountTypePart = map["remittee_account_type_part"] as String
        request.remitteeAccountNumber = map["remittee_account_number"] as String
        request.remitteeAmount = map["remittee_amount"] as String
        request.feeAmount = map["fee_amount"] as String
        request.contactTellNumber = map["contact_tell_number"] as String
        request.clientNameCanat = map["client_name_canat"] as String
        request.autoFinancingPart = map["auto_financing_part"] as String
        // The key is spelled state_infomation, and callers must use that exact spelling; the
        // helpers below spell it the same way.
        request.stateInfomation = map["state_infomation"] as String
        request.feeAcquisitionDate = map["fee_acquisition_date"] as String
        request.nameInquiryStatus = map["name_inquiry_status"] as String
        request.remitteeNameCanat = map["remittee_name_canat"] as String
        request.transferDesignatedDate = map["transfer_designated_date"] as String
        request.transferJudgmentInformation = map["transfer_judgment_information"] as String
        request.transferJudgmentInformationPart = map["transfer_judgment_information_part"] as String
        request.nonResidentConfirmationFlag = map["non_resident_confirmation_flag"] as String
        // The remittee account number is overwritten with its padPostalCode result after all the
        // raw values are copied, so the value sent is the padded form of the map value.
        request.remitteeAccountNumber =
            FormatUtils.padPostalCode(request.remitteeAccountNumber!!)
        // prepare comes after the padding, so the padded account number is part of the prepared
        // request.
        request.prepare()
        return ExternalTransfersApi(apiClient).execute(request)
    }

    /**
     * Builds a FIDO start request for an internal transfer, mixing transfer, public-money and
     * contact fields from one params map.
     */
    suspend fun getFidoStartInternalTransfers(map: Map<String, Any?>): ApiResponse {
        val request = FidoStartInternalTransfersRequest()
        request.tokenKey = map["account_id"] as String
        request.bankProcessingNumber = map["bank_processing_number"] as String
        request.remitteeAccountId = map["remittee_account_id"] as String
        request.remitteeAccountNameKanji = map["remittee_account_name_kanji"] as String
        request.remitteeAccountNameCanat = map["remittee_account_name_canat"] as String
        request.remitteeAmount = map["remittee_amount"] as String
        request.fidoHandlingPart = map["fido_handling_part"] as String
        request.remitteeAccountNumber = map["remittee_account_number"] as String
        // The remittee account id is replaced by its padToThirteenDigits form, the same padding
        // used for stored download-management rows, and the account number by its padPostalCode
        // form.
        request.remitteeAccountId =
            FormatUtils.padToThirteenDigits(request.remitteeAccountId!!)
        request.remitteeAccountNumber =
            FormatUtils.padPostalCode(request.remitteeAccountNumber!!)
        // The remaining fields are copied as given. They are set after the padding, and that order
        // is harmless because the padding reads only the two remittee fields.
        request.payeeAccountId = map["payee_account_id"] as String
        request.subscriberName = map["subscriber_name"] as String
        request.payMoneyAmount = map["pay_money_amount"] as String
        request.companyAuthenticationIdentifier = map["company_authentication_identifier"] as String
        request.companyAuthenticationNameKanji = map["company_authentication_name_kanji"] as String
        request.companyAuthenticationNameCanat = map["company_authentication_name_canat"] as String
        request.receiptAmount = map["receipt_amount"] as String
        request.groupNumber = map["group_number"] as String
        request.publicmoneySupplyPart = map["publicmoney_supply_part"] as String
        request.publicmoneyPayAmount = map["publicmoney_pay_amount"] as String
        request.remitteeMailAddress = map["remittee_mail_address"] as String
        request.remitteeTellNumber = map["remittee_tell_number"] as String
        request.remitteeValueId = map["remittee_value_id"] as String
        // prepare sees both padded remittee values.
        request.prepare()
        return FidoStartInternalTransfersApi(apiClient).execute(request)
    }

    /**
     * The smallest FIDO request: account_id, fido_handling_part and bank_processing_number.
     */
    suspend fun getFidoStartNoTransaction(map: Map<String, Any?>): ApiResponse {
        val request = FidoStartNoTransactionRequest()
        request.tokenKey = map["account_id"] as String
        request.fidoHandlingPart = map["fido_handling_part"] as String
        request.bankProcessingNumber = map["bank_processing_number"] as String
        request.prepare()
        return FidoStartNoTransactionApi(apiClient).execute(request)
    }

    /**
     * Builds an internal transfer request. All keys, including message and charge, must be present
     * as Strings; an empty string is accepted, but null throws.
     */
    suspend fun getInternalTransfers(map: Map<String, Any?>): ApiResponse {
        val request = InternalTransfersRequest()
        request.tokenKey = map["account_id"] as String
        request.transferMethodPart = map["transfer_method_part"] as String
        request.remitteeRecordId = map["remittee_record_id"] as String
        request.remitteeAccountId = map["remittee_account_id"] as String
        request.remitteeAmount = map["remittee_amount"] as String
        request.clientName = map["client_name"] as String
        request.message = map["message"] as String
        request.autoFinancingPart = map["auto_financing_part"] as String
        request.stateInfomation = map["state_infomation"] as String
        request.charge = map["charge"] as String
        request.remitteeAccountNameKanji = map["remittee_account_name_kanji"] as String
        request.remitteeAccountNameCanat = map["remittee_account_name_canat"] as String
        request.bankProcessingNumber = map["bank_processing_number"] as String
        request.oobStatusHandle = map["oob_status_handle"] as String
        request.nonResidentConfirmationFlag = map["non_resident_confirmation_flag"] as String
        // The remittee account id is padded with padToThirteenDigits before prepare, matching the
        // FIDO internal transfer helper.
        request.remitteeAccountId =
            FormatUtils.padToThirteenDigits(request.remitteeAccountId!!)
        request.prepare()
        return InternalTransfersApi(apiClient).execute(request)
    }

    /**
     * The loan balance request carries only the account id in tokenKey.
     */
    suspend fun getLoanBalanceByAPI(accountId: String): ApiResponse {
        val request = LoanBalanceRequest()
        request.tokenKey = accountId
        request.prepare()
        return LoanBalanceApi(apiClient).execute(request)
    }

    /**
     * Same six fields as getTransactionsByAPI, sent to LoanTransactionsApi. req_has_next_id is
     * passed through as given; this method neither loops nor follows further pages.
     */
    suspend fun getLoanTransactionsByAPI(
        accountId: String,
        inquiryPart: String,
        dateFrom: String,
        dateTo: String,
        reqHasNextId: String,
        bankProcessingNumber: String
    ): ApiResponse {
        val request = LoanTransactionsRequest()
        request.tokenKey = accountId
        request.inquiryPart = inquiryPart
        request.dateFrom = dateFrom
        request.dateTo = dateTo
        request.reqHasNextId = reqHasNextId
        request.bankProcessingNumber = bankProcessingNumber
        // prepare follows all six assignments, as in the deposit transaction helper.
        request.prepare()
        return LoanTransactionsApi(apiClient).execute(request)
    }

    /**
     * Copies the JPQR and tax payment fields from params into the request without changing them;
     * every key must be present as a String.
     */
    suspend fun getPublicMoneyQRPaymentSubmit(map: Map<String, Any?>): ApiResponse {
        val request = PublicMoneyQRPaymentSubmitRequest()
        request.tokenKey = map["account_id"] as String
        request.bankProcessingNumber = map["bank_processing_number"] as String
        request.specificationVersionJpqr = map["specification_version_jpqr"] as String
        request.staticDynamicFlagJpqr = map["static_dynamic_flag_jpqr"] as String
        request.destinationInformationJpqr = map["destination_information_jpqr"] as String
        // check_digit_1, check_digit_2 and check_digit_jpqr are copied as given; nothing here
        // computes or verifies them.
        request.checkDigit1 = map["check_digit_1"] as String
        request.localTaxAgencyAccountNumber = map["local_tax_agency_account_number"] as String
        request.payMoneyAmount = map["pay_money_amount"] as String
        request.publicmoneyFeeContributionPart = map["publicmoney_fee_contribution_part"] as String
        request.companyAuthenticationIdentifier = map["company_authentication_identifier"] as String
        request.stampTaxNecessity = map["stamp_tax_necessity"] as String
        request.publicmoneySupplyPart = map["publicmoney_supply_part"] as String
        request.expansionRegion1 = map["expansion_region_1"] as String
        request.checkDigit2 = map["check_digit_2"] as String
        request.matterSpecificKey = map["matter_specific_key"] as String
        request.confirmationNumber = map["confirmation_number"] as String
        request.eltaxUtilizationRegion = map["eltax_utilization_region"] as String
        request.groupNumber = map["group_number"] as String
        request.taxOfficeCode = map["tax_office_code"] as String
        request.expansionRegion2 = map["expansion_region_2"] as String
        request.taxationYear = map["taxation_year"] as String
        request.subjectYear = map["subject_year"] as String
        request.period = map["period"] as String
        request.supplyDeadline = map["supply_deadline"] as String
        request.payDeadline = map["pay_deadline"] as String
        request.expansionRegion3 = map["expansion_region_3"] as String
        request.checkDigitJpqr = map["check_digit_jpqr"] as String
        request.autoFinancingPart = map["auto_financing_part"] as String
        request.stateInfomation = map["state_infomation"] as String
        request.oobStatusHandle = map["oob_status_handle"] as String
        // prepare runs once, after the last of the fields is set.
        request.prepare()
        return PublicMoneyQRPaymentSubmitApi(apiClient).execute(request)
    }

    /**
     * Phone number change request: account_id, tell_number, bank_processing_number and
     * oob_status_handle, all required Strings.
     */
    suspend fun getTelChange(map: Map<String, Any?>): ApiResponse {
        val request = TelChangeRequest()
        request.tokenKey = map["account_id"] as String
        request.tellNumber = map["tell_number"] as String
        request.bankProcessingNumber = map["bank_processing_number"] as String
        request.oobStatusHandle = map["oob_status_handle"] as String
        request.prepare()
        return TelChangeApi(apiClient).execute(request)
    }

    /**
     * Term deposits request with the account id and bank processing number only.
     */
    suspend fun getTermDeposits(accountId: String, bankProcessingNumber: String): ApiResponse {
        val request = TermDepositsRequest()
        request.tokenKey = accountId
        request.bankProcessingNumber = bankProcessingNumber
        request.prepare()
        return TermDepositsApi(apiClient).execute(request)
    }

    /**
     * Same two fields as getTermDeposits, sent to TermTransactionsApi.
     */
    suspend fun getTermTransactions(accountId: String, bankProcessingNumber: String): ApiResponse {
        val request = TermTransactionsRequest()
        request.tokenKey = accountId
        request.bankProcessingNumber = bankProcessingNumber
        request.prepare()
        return TermTransactionsApi(apiClient).execute(request)
    }

    /**
     * Deposit transaction request built from six strings that execute2 has already cast;
     * req_has_next_id is passed through without paging logic here.
     */
    suspend fun getTransactionsByAPI(
        accountId: String,
        inquiryPart: String,
        dateFrom: String,
        dateTo: String,
        reqHasNextId: String,
        bankProcessingNumber: String
    ): ApiResponse {
        val request = TransactionsRequest()
        request.tokenKey = accountId
        request.inquiryPart = inquiryPart
        request.dateFrom = dateFrom
        request.dateTo = dateTo
        request.reqHasNextId = reqHasNextId
        request.bankProcessingNumber = bankProcessingNumber
        // prepare runs after every field is set and before the API is built.
        request.prepare()
        return TransactionsApi(apiClient).execute(request)
    }

    /**
     * Every key falls back to "" when it is absent or null. For example, with no remittee_message
     * key the request gets "". A value of another type, such as a number, still makes the String
     * cast throw.
     */
    suspend fun postCTRSubmitPayment(map: Map<String, Any?>): ApiResponse {
        val request = CtrSubmitPaymentRequest()
        request.tokenKey = (map["account_id"] ?: "") as String
        request.bankProcessingNumber = (map["bank_processing_number"] ?: "") as String
        request.cotraRemitteeTransactionId = (map["cotra_remittee_transaction_id"] ?: "") as String
        request.cotraRemitteePart = (map["cotra_remittee_part"] ?: "") as String
        request.overdraftUtilizationFlag = (map["overdraft_utilization_flag"] ?: "") as String
        request.autoFinancingPart = (map["auto_financing_part"] ?: "") as String
        request.oobStatusHandle = (map["oob_status_handle"] ?: "") as String
        request.stateInfomation = (map["state_infomation"] ?: "") as String
        request.remitteeMessage = (map["remittee_message"] ?: "") as String
        // The empty-string fallbacks are in place before prepare, so prepare never sees a null
        // field from this map.
        request.prepare()
        return CtrSubmitPaymentApi(apiClient).execute(request)
    }

    /**
     * CTR utilization request with three required String keys and no bank processing number.
     */
    suspend fun postCTRUtilizationProcessingPart(map: Map<String, Any?>): ApiResponse {
        val request = CtrUtilizationProcessingPartRequest()
        request.tokenKey = map["account_id"] as String
        request.cotraUtilizationProcessingPart = map["cotra_utilization_processing_part"] as String
        request.cotraUtilizationPropriety = map["cotra_utilization_propriety"] as String
        request.prepare()
        return CtrUtilizationProcessingPartApi(apiClient).execute(request)
    }

    /**
     * Builds an MPN storage cancel request. Every key is cast to a non-null String, so one missing
     * key among many throws before the request is sent.
     */
    suspend fun postMPNStorageCancel(map: Map<String, Any?>): ApiResponse {
        val request = MpnStorageCancelRequest()
        request.tokenKey = map["account_id"] as String
        request.bankProcessingNumber = map["bank_processing_number"] as String
        request.customerNameCanat = map["customer_name_canat"] as String
        request.customerNameKanji = map["customer_name_kanji"] as String
        request.companyAuthenticationNameCanat = map["company_authentication_name_canat"] as String
        request.companyAuthenticationNameKanji = map["company_authentication_name_kanji"] as String
        request.supplyMoneyPart = map["supply_money_part"] as String
        request.receiptClearingMethodPart = map["receipt_clearing_method_part"] as String
        request.companyAuthenticationCode = map["company_authentication_code"] as String
        request.companyAuthenticationCustomerNumber = map["company_authentication_customer_number"] as String
        request.confirmationNumber = map["confirmation_number"] as String
        request.payFormType = map["pay_form_type"] as String
        request.supplyPart = map["supply_part"] as String
        request.localGovernmentOptionalInformation = map["local_government_optional_information"] as String
        request.requestNumber = map["request_number"] as String
        request.paymentSlipPart = map["payment_slip_part"] as String
        request.requestAmountCapital = map["request_amount_capital"] as String
        request.overdueAmountFlagExistence = map["overdue_amount_flag_existence"] as String
        request.overdueAmount = map["overdue_amount"] as String
        request.consumptionTaxFlagExistence = map["consumption_tax_flag_existence"] as String
        request.consumptionTax = map["consumption_tax"] as String
        request.supplyAmount = map["supply_amount"] as String
        request.requestContentCanat = map["request_content_canat"] as String
        request.requestContentKanji = map["request_content_kanji"] as String
        request.treasuryScreenFlagPart = map["treasury_screen_flag_part"] as String
        request.interiorPrincipal = map["interior_principal"] as String
        request.interiorOverdueAmountFlagExistence = map["interior_overdue_amount_flag_existence"] as String
        request.interiorOverdueAmount = map["interior_overdue_amount"] as String
        request.interiorFeeFlagExistence = map["interior_fee_flag_existence"] as String
        request.interiorFee = map["interior_fee"] as String
        request.feeContributionExistence = map["fee_contribution_existence"] as String
        // The property names receipt_ad_date and fee_specific_part are snake_case, unlike their
        // neighbours; they are set like the rest.
        request.receipt_ad_date = map["receipt_ad_date"] as String
        request.inquiryTime = map["inquiry_time"] as String
        request.supplyMethodPart = map["supply_method_part"] as String
        request.receiptDeadlineAdDate = map["receipt_deadline_ad_date"] as String
        request.receiptAmount = map["receipt_amount"] as String
        request.feeAmount = map["fee_amount"] as String
        request.transferAccountIdBranch = map["transfer_account_id_branch"] as String
        request.transferAccountNumber = map["transfer_account_number"] as String
        request.transferAccountSecondCd = map["transfer_account_second_cd"] as String
        request.fee_specific_part = map["fee_specific_part"] as String
        request.basicFeeCalculationPart = map["basic_fee_calculation_part"] as String
        request.feeCollectionPart = map["fee_collection_part"] as String
        request.companyAuthenticationNotificationFeePart = map["company_authentication_notification_fee_part"] as String
        // request_information_count and select_request_information_number are passed on as
        // Strings, not numbers; no counting or range check happens here.
        request.requestInformationCount = map["request_information_count"] as String
        request.selectRequestInformationNumber = map["select_request_information_number"] as String
        request.payUnpaid1 = map["pay_unpaid_1"] as String
        request.payUnpaid2 = map["pay_unpaid_2"] as String
        request.payUnpaid3 = map["pay_unpaid_3"] as String
        request.detailsFlagContent1Canat = map["details_flag_content_1_canat"] as String
        request.detailsFlagContent1Kanji = map["details_flag_content_1_kanji"] as String
        request.detailsFlagContent2Canat = map["details_flag_content_2_canat"] as String
        request.detailsFlagContent2Kanji = map["details_flag_content_2_kanji"] as String
        request.ocrInformation = map["ocr_information"] as String
        request.companyAuthenticationAutoFinancingPropriety = map["company_authentication_auto_financing_propriety"] as String
        request.autoFinancingPart = map["auto_financing_part"] as String
        request.oobStatusHandle = map["oob_status_handle"] as String
        request.stateInfomation = map["state_infomation"] as String
        request.inquirySubjectBankProcessingNumber = map["inquiry_subject_bank_processing_number"] as String
        // prepare runs once, after the last field, inquiry_subject_bank_processing_number, has
        // been set.
        request.prepare()
        return MpnStorageCancelApi(apiClient).execute(request)
    }

    /**
     * Builds a payment transfer request from params, every key a required String.
     */
    suspend fun postPaymentTransfers(map: Map<String, Any?>): ApiResponse {
        val request = PaymentTransfersRequest()
        request.tokenKey = map["account_id"] as String
        request.bankProcessingNumber = map["bank_processing_number"] as String
        request.autoFinancingPart = map["auto_financing_part"] as String
        request.stateInfomation = map["state_infomation"] as String
        request.oobStatusHandle = map["oob_status_handle"] as String
        // return_data, digital_original and their two hash fields are passed on as given; this
        // method neither computes nor checks the hashes.
        request.returnData = map["return_data"] as String
        request.digitalOriginal = map["digital_original"] as String
        request.returnDataHash = map["return_data_hash"] as String
        request.digitalOriginalHash = map["digital_original_hash"] as String
        request.doubleRemitteeOccurrencePart = map["double_remittee_occurrence_part"] as String
        request.paperlessFlag = map["paperless_flag"] as String
        // prepare runs after all the fields are set, and the new PaymentTransfersApi's response is
        // returned to execute2.
        request.prepare()
        return PaymentTransfersApi(apiClient).execute(request)
    }
}

/** The first row of [cls] that [query] with [args] matches, or null. */
private fun <T : TypedRealmObject> findFirst(realm: Realm, cls: KClass<T>, query: String, vararg args: Any?): T? =
    realm.query(cls, query, *args).first().find()
