/*
 * Serves home-screen data by routing ApiEndpoint keys to the Realm-backed RealmManager and to
 * suspending network calls. Reads go through query, writes through putData, deletions through
 * putKey and clearState, and network work through execute2. Endpoints these methods don't handle
 * fall back to the RepositoryGateway helpers checkData, checkKey or emptyResult. The largest path
 * picks a greeting: query walks stored greeting rows through a fixed order of tiers (event code,
 * then date and time window), first for priority rows and then for the rest, and returns an id and
 * message pair. For AUTHENTICATION_CODE, putData saves a code verifier, and getAccessToken later
 * reads dataStore.codeVerifier when it exchanges an authorization code.
 */
package app.balance

import app.realm.store
import app.realm.userName
import app.realm.accessToken
import app.realm.authentications
import app.realm.getUserInfo
import androidx.lifecycle.MutableLiveData
import app.analytics.CrashLogger
import app.api.request.GetFAQUrlRequest
import app.api.request2.ApiResponse
import app.bank.api.GetZenlaVexLoginApi
import app.bank.api.GetZenlaVexLoginRequest
import app.bank.api.GetAccountsTermDepositsRequest
import app.bank.api.PostAccessTokenAPI
import app.bank.api.PostAccessTokenRequest
import app.bank.api.TermDepositsAccountsApi
import app.bank.info.AccountInfoCache
import app.banking.repository.RepositoryGateway
import app.config.AppConfig
import app.util.ErrorUtil as AppEnvironment
import app.dialog2.RsaEncryptor
import model.AccountEntry
import model.HomeDisplayEntry
import model.UserRecord
import app.banking.repository.RepositoryGateway.GatewayHelpers.checkData
import app.banking.repository.RepositoryGateway.GatewayHelpers.checkKey
import app.realm.hasAuthentications
import app.realm.clearFailedAuthentication
import app.realm.getAllBalances
import app.realm.getJPBankDirectPlusAccountBalances
import app.realm.getUserOverdraftBalances
import app.factory2.ApiClient
import app.prefs.AppPreferences
import app.realm.DisplayedInformationSaver
import app.realm.RealmManager
import app.realm.UserStringReset
import app.text.format.ApiEndpoint
import app.text.format.DateUtils
import app.text.format.FormatUtils
import jp.pellazo.jp_bank.dc.bankingapp.api.model.GreetingItem
import jp.pellazo.jp_bank.dc.bankingapp.api.model.Location
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostAccessTokenResponse
import jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm.AuthenticationRealmModel
import jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm.DisplayedInformationRealmModel
import jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm.GreetingRealmModel
import jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm.HomeDisplayInfoRealmModel
import jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm.UserRealmModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * Implements RepositoryGateway on top of RealmManager, ApiClient and RsaEncryptor, and is also a
 * CoroutineScope whose context is built below.
 */
class CurrentBalanceRepository(
    private val environment: AppEnvironment,
    private val apiClient: ApiClient,
    private val rsaEncryptor: RsaEncryptor,
    preferences: AppPreferences,
    private val dataStore: RealmManager
) : RepositoryGateway, CoroutineScope {

    /**
     * Each read returns Dispatchers.IO plus a new Job, so work launched through this scope runs on
     * the IO pool under a parent job that no other launch shares.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + Job()

    /**
     * The value's runtime type must suit the endpoint: a String map for AUTHENTICATION_CODE,
     * UserRecord for USER_INFO, HomeDisplayEntry for HOME_DISPLAY_INFO. The casts throw
     * ClassCastException otherwise, while GREETING_MESSAGE checks for a String and hands anything
     * else to checkData.
     */
    override fun putData(endpoint: ApiEndpoint, value: Any) {
        // store the value in the manager-backed storage based on endpoint
        when (endpoint) {
            ApiEndpoint.AUTHENTICATION_CODE -> {
                @Suppress("UNCHECKED_CAST")
                val map = value as Map<String, String>
                // Both keys must be present and non-empty; if either is missing, nothing is saved
                // and the map goes to checkData instead.
                val verifier = map["code_verifier"]
                val accountId = map["account_id"]
                if (!accountId.isNullOrEmpty() && !verifier.isNullOrEmpty()) {
                    dataStore.saveAccountId(accountId)
                    dataStore.saveCodeVerifier(verifier)
                } else {
                    checkData(endpoint, value)
                }
            }

            ApiEndpoint.USER_INFO -> dataStore.saveUserInfo(value as UserRecord)
            ApiEndpoint.HOME_DISPLAY_INFO -> dataStore.saveHomeDisplayInfo(value as HomeDisplayEntry)
            ApiEndpoint.GREETING_MESSAGE -> {
                if (value is String) {
                    // Looks up the greeting row whose id equals the given String; with no match,
                    // greeting is null and nothing is recorded.
                    val greeting = dataStore.store.query(GreetingRealmModel::class, "id == \$0", value)
                        .first().find()?.let {
                            GreetingItem(
                                id = it.id,
                                startTime = it.startTime,
                                endTime = it.endTime,
                                priorityFlag = it.priorityFlag,
                                date = it.date,
                                eventCode = it.eventCode,
                                message = it.message,
                                timestamp = it.timestamp
                            )
                        }

                    // Only priority greetings are passed to DisplayedInformationSaver;
                    // non-priority ids leave no record in this method.
                    if (greeting?.priorityFlag == true) {
                        dataStore.store.runWith(DisplayedInformationSaver(value))
                    }
                } else {
                    checkData(endpoint, value)
                }
            }

            else -> checkData(endpoint, value)
        }
        checkData(endpoint, value)
    }

    /**
     * LOG_OUT deletes everything through deleteAll. The user-name endpoints reset the first user
     * row via UserStringReset and do nothing when no user row exists. All other endpoints are
     * ignored.
     */
    override fun clearState(endpoint: ApiEndpoint) {
        when (endpoint) {
            ApiEndpoint.LOG_OUT -> dataStore.deleteAll()

            ApiEndpoint.USER_NAME, ApiEndpoint.PENDING_ACCOUNT_ID -> {
                dataStore.store.query(UserRealmModel::class, "TRUEPREDICATE").first().find()
                    ?.let { dataStore.store.runWith(UserStringReset(it)) }
            }

            else -> {}
        }
    }

    override fun putKey(endpoint: ApiEndpoint, key: String) {
        // delete balance, transactions and authentications for a given entry key
        when (endpoint) {
            // Removes the stored balance, transactions and authentications for the key together;
            // any other endpoint goes to checkKey.
            ApiEndpoint.BALANCE -> {
                dataStore.deleteBalance(key)
                dataStore.deleteTransactions(key)
                dataStore.deleteAuthentications(key)
            }
            else -> checkKey(endpoint, key)
        }
    }

    /**
     * The result type differs per endpoint (LiveData, String, Pair, Boolean, model rows or the
     * RepositoryGateway.sentinel marker), so callers must know which type their endpoint yields
     * before casting.
     */
    override fun query(endpoint: ApiEndpoint, args: Map<String, Any?>): Any? {
        return when (endpoint) {
            ApiEndpoint.FAQ_URL -> {
                // The LiveData is returned before the request completes; its Location can only
                // come later through LocationCallback2, which wraps it, so callers must observe
                // it.
                val deferred = MutableLiveData<Location>()
                GetFAQUrlRequest(
                    apiClient, environment
                ).fetchFaqUrl(LocationCallback2(deferred))
                return deferred
            }

            ApiEndpoint.TODAY_DATE, ApiEndpoint.DATE -> DateUtils.currentDateText(
                endpoint
            )

            ApiEndpoint.GREETING_MESSAGE -> {
                // All four args are cast to String, so a missing key or a non-String value throws,
                // while empty strings lead to emptyResult.
                val todayDate = args["date"] as String
                val currentTime = args["time"] as String

                val afterApi = args["afterApi"] as String

                val oldBalance = args["prevBalance"] as String


                if (todayDate.isEmpty() || currentTime.isEmpty() || afterApi.isEmpty() || oldBalance.isEmpty()) {
                    return emptyResult(endpoint, args)
                }

                // toBoolean yields true only for "true" in any letter case; any other text counts
                // as no balance change.
                val balanceChanged = afterApi.toBoolean()

                // Copies every stored greeting row into GreetingItem values so that the filters
                // below work on plain objects.
                val schedules = dataStore.store.query(GreetingRealmModel::class, "TRUEPREDICATE")
                    .find().map {
                        GreetingItem(
                            id = it.id,
                            startTime = it.startTime,
                            endTime = it.endTime,
                            priorityFlag = it.priorityFlag,
                            date = it.date,
                            eventCode = it.eventCode,
                            message = it.message,
                            timestamp = it.timestamp
                        )
                    }

                // Ids already shown, read from DisplayedInformationRealmModel; schedules with
                // these ids are excluded from every tier below.
                val seenItem = dataStore.store.query(DisplayedInformationRealmModel::class, "TRUEPREDICATE").find()
                    .map { it.messageId }
                val seenList = seenItem.toList()

                // drop rows that have already been displayed
                val filterSchedules = schedules.filter { schedule ->
                    seenList.none { seenId -> schedule.id == seenId }
                }

                // Priority rows are tried in four tiers before any non-priority row is considered.
                val priorityListFirst = filterSchedules.filter { it.priorityFlag }

                // First tier: event-code greetings chosen for the birthday or balance-drop case; a
                // non-empty list wins outright.
                var displayItems = selectDisplayItems( oldBalance,priorityListFirst,balanceChanged)

                if (displayItems.isNotEmpty())
                    return pickRandomGreeting(displayItems)

                //Priority rows - by date - with time
                val dateEvent = priorityListFirst
                    .filter { it.date == todayDate && it.eventCode.isBlank() }

                // Today's dated rows with a blank event code, kept only when now falls inside
                // their window. Rows without times can't pass filterByTimeWindow, so they fall
                // through to the next tier.
                var filteredDates = filterByTimeWindow(currentTime, dateEvent)

                if (filteredDates.isNotEmpty())
                    return pickRandomGreeting(filteredDates)

                //Priority rows - by date - without time
                val dateNoTime = dateEvent
                    .filter { item -> item.startTime.isNullOrBlank() && item.endTime.isNullOrBlank() }

                // Today's dated rows that have neither a start time nor an end time.
                if (dateNoTime.isNotEmpty())
                    return pickRandomGreeting(dateNoTime)

                //Priority rows - without date - with time
                var priorityMatched = priorityListFirst.filter { it.date.isNullOrBlank() && it.eventCode.isBlank() }

                // Undated rows with a blank event code, again narrowed by time window.
                var fileterPriorityMatched = filterByTimeWindow(currentTime, priorityMatched)

                if (fileterPriorityMatched.isNotEmpty())
                    return pickRandomGreeting(fileterPriorityMatched)

                //Priority rows - without date - without time
                val priorityNoTime = priorityMatched
                    .filter { item -> item.startTime.isNullOrBlank() && item.endTime.isNullOrBlank() }

                if (priorityNoTime.isNotEmpty())
                    return pickRandomGreeting(priorityNoTime)

                //Non-priority rows - Second Prioritization
                val non_priorityListSecond = filterSchedules.filter {!it.priorityFlag}

                // The same event-code selection, now run over the non-priority rows.
                var priorityListSecond = selectDisplayItems( oldBalance,non_priorityListSecond, balanceChanged)

                //Non-priority rows - by event code
                if (priorityListSecond.isNotEmpty()) {
                    return pickRandomGreeting(priorityListSecond)
                }

                //Non-priority rows - by date - with time
                val dateEventSecond = non_priorityListSecond
                    .filter { it.date == todayDate && it.eventCode.isBlank() }
                val dateEventFilterSecond = filterByTimeWindow(currentTime, dateEventSecond)
                if (dateEventFilterSecond.isNotEmpty()) {
                    return pickRandomGreeting(dateEventFilterSecond)
                }

                //Non-priority rows - by date - without time
                val dateNoTimeSecond = dateEventSecond
                    .filter { item -> item.startTime.isNullOrBlank() && item.endTime.isNullOrEmpty() }
                if (dateNoTimeSecond.isNotEmpty()) {
                    return pickRandomGreeting(dateNoTimeSecond)
                }

                //Non-priority rows - without date - with time
                var priorityMatchedSecond = non_priorityListSecond
                    .filter { it.date.isNullOrBlank() && it.eventCode.isBlank() }

                val priorityMatchFilterSecond = filterByTimeWindow(currentTime, priorityMatchedSecond)
                if (priorityMatchFilterSecond.isNotEmpty()) {
                    return pickRandomGreeting(priorityMatchFilterSecond)
                }

                //Non-priority rows - without date - without time
                val priorityNoTimeSecond = priorityMatchedSecond
                    .filter { item -> item.startTime.isNullOrBlank() && item.endTime.isNullOrBlank() }

                if (priorityNoTimeSecond.isNotEmpty()) {
                    return pickRandomGreeting(priorityNoTimeSecond)
                }

                // No tier matched, so an empty id and an empty message are returned; this differs
                // from the emptyResult returned for empty args.
                return Pair("", "")
            }

            ApiEndpoint.USER_NAME, ApiEndpoint.PENDING_ACCOUNT_ID -> dataStore.userName
            // The first user row, or null when none is stored.
            ApiEndpoint.USER_DATA -> dataStore.store.query(UserRealmModel::class, "TRUEPREDICATE").first().find()
            ApiEndpoint.AUTHENTICATION_TOKENS -> {
                // clearFailedAuthentication runs only when authentications exist, and it runs
                // before the list is read.
                if (dataStore.hasAuthentications()) {
                    dataStore.clearFailedAuthentication()
                }
                dataStore.authentications
            }
            ApiEndpoint.ACCOUNT_DATA -> dataStore.getBalanceDetail(dataStore.userId)

            ApiEndpoint.HOME_DISPLAY_INFO_LIST -> return dataStore.homeDisplayInfos

            ApiEndpoint.BALANCE_UPDATE_TIME -> {
                val data = dataStore.getBalanceDetail(dataStore.userId)
                // Joins baseDate (hyphens turned into dots), a space and the first five characters
                // of baseTime; for example, a base time of 09:15:30 gives 09:15. A blank baseTime
                // leaves the date followed by a trailing space.
                val time = if (data.baseTime.isBlank()) "" else data.baseTime.substring(0, 5)
                "${data.baseDate.replace("-", ".")} $time"
            }

            ApiEndpoint.ALL_ACCOUNT_DATA -> dataStore.getAllBalances()

            ApiEndpoint.JP_BANK_DIRECT_PLUS_BALANCE -> dataStore.getJPBankDirectPlusAccountBalances()
            ApiEndpoint.OVERDRAFT_ACCOUNTS -> dataStore.getUserOverdraftBalances()

            ApiEndpoint.DATE_FILTER_TRANSACTIONS -> {
                val accountId = args["account_id"] as String
                // A null latest date is replaced by RepositoryGateway.sentinel, so this branch
                // never returns null.
                val latestDate = dataStore.getLatestTransactionDate(accountId) ?: RepositoryGateway.sentinel
                latestDate
            }

            ApiEndpoint.HOME_DISPLAY_INFO -> {
                val itemId = args["item_id"] as String
                val model = dataStore.store.query(HomeDisplayInfoRealmModel::class, "itemId == \$0", itemId)
                    .first().find()
                // Converts the row into a HomeDisplayEntry; when no row has this item_id, the
                // sentinel is returned instead.
                val entry = if (model != null) {
                    HomeDisplayEntry(model.itemId, model.itemName, model.homeDisplayFlag, model.displayNum)
                } else {
                    null
                }
                return entry ?: RepositoryGateway.sentinel
            }

            ApiEndpoint.OVERDRAFT_CONTRACT_ACCOUNT_DETAILS -> {
                val accountId = args["account_id"] as String
                val latestDate = dataStore.getOverdraftContractDetail(accountId) ?: RepositoryGateway.sentinel
                return latestDate
            }

            // True when any authentication with isValidAuth == false belongs to an account that
            // has a matching stored balance detail.
            ApiEndpoint.AUTHENTICATION_INFO_TITLE -> {
                var hasUnverifiedLinkedAccount: Boolean = false

                if (dataStore.hasAuthentications()) {
                    val transactions =
                        dataStore.store.query(AuthenticationRealmModel::class, "isValidAuth == false")
                            .find().map {
                                AccountEntry(
                                    accountId = it.accountId,
                                    accessToken = it.accessToken,
                                    refreshToken = it.refreshToken,
                                    isValidAuth = it.isValidAuth
                                )
                            }

                    for (transaction in transactions) {

                        // The id is padded with padToThirteenDigits for both the lookup and the
                        // comparison, so the flag is set only when getBalanceDetail returns a row
                        // whose accountId equals the padded form.
                        val userAccountBalance =
                            dataStore.getBalanceDetail(FormatUtils.padToThirteenDigits(transaction.accountId))

                        if (userAccountBalance.accountId == FormatUtils.padToThirteenDigits(transaction.accountId)) {
                            hasUnverifiedLinkedAccount = true
                        }
                    }
                }
                hasUnverifiedLinkedAccount
            }

            else -> return emptyResult(endpoint, args)
        }
    }


    /**
     * Each branch reads its String args by cast, so a missing key throws; endpoints not listed
     * here get emptyResult.
     */
    override suspend fun execute2(endpoint: ApiEndpoint, args: Map<String, Any?>): Any =
        when (endpoint) {
            ApiEndpoint.AUTHORIZATION_CODE -> {
                val code = args["code"] as String
                getAccessToken(code)
            }

            ApiEndpoint.MV_ACCOUNT_FUNDS_OVERDRAFT -> {
                val tokenKey = args["account_id"] as String
                val bankProcessingNumber = args["bank_processing_number"] as String
                getZenlaVexLogin(tokenKey, bankProcessingNumber)
            }

            ApiEndpoint.MV_ACCOUNT_FUNDS_CONTRACT -> {
                val tokenKey = args["account_id"] as String
                val bankProcessingNumber = args["bank_processing_number"] as String
                getTermDeposits(tokenKey, bankProcessingNumber)
            }

            else -> emptyResult(endpoint, args)
        }

    /**
     * Both fields are set inside apply before build() runs, so the built request carries them; the
     * ApiResponse is returned as it comes, errors included.
     */
    private suspend fun getZenlaVexLogin(tokenKey: String, bankProcessingNumber: String): ApiResponse {
        val api = GetZenlaVexLoginApi(apiClient)
        val request = GetZenlaVexLoginRequest().apply {
            this.tokenKey = tokenKey
            this.bankProcessingNumber = bankProcessingNumber
            build()
        }
        return api.execute(request)
    }

    /**
     * Same request shape as getZenlaVexLogin, but sent through TermDepositsAccountsApi.
     */
    private suspend fun getTermDeposits(tokenKey: String, bankProcessingNumber: String): ApiResponse {
        val api = TermDepositsAccountsApi(apiClient)
        val request = GetAccountsTermDepositsRequest().apply {
            this.tokenKey = tokenKey
            this.bankProcessingNumber = bankProcessingNumber
            build()
        }
        return api.execute(request)
    }

    /**
     * Exchanges an authorization code with the OAuth authorization_code grant; the stored code
     * verifier is base64url-encoded through rsaEncryptor before it is sent.
     */
    private suspend fun getAccessToken(authorizationCode: String): ApiResponse {
        // userName and codeVerifier are read before the network call, so the tokens are saved
        // under the name that was current when the exchange began.
        val userName = dataStore.userName
        val codeVerifier = dataStore.codeVerifier
        val api = PostAccessTokenAPI(apiClient)
        val request = PostAccessTokenRequest().apply {
            grantType = "authorization_code"
            clientId = AppConfig.clientId
            code = authorizationCode
            this.codeVerifier = rsaEncryptor.base64UrlEncodeString(codeVerifier)
            redirectUri = "bankapp://uri/gateway"
            build()
        }
        val response = api.execute(request)
        // Only a successful response touches storage: the tokens are saved for userName, then
        // deleteAuthentication and the AccountInfoCache removal run for the same name. On error
        // nothing is stored, but the response is still returned.
        if (!response.hasError()) {
            val resp = response.data as PostAccessTokenResponse
            dataStore.saveAuthentication(userName, resp.accessToken, resp.refreshToken)
            dataStore.deleteAuthentication(userName)
            AccountInfoCache.removeAccountAuthInfo(userName)
        }
        return response
    }

    /**
     * Returns event-code greetings for the birthday check (code "1") or, if that yields none, the
     * balance-drop check (code "2"); an empty list means neither applies.
     */
    private fun selectDisplayItems(
        oldBalance: String,
        schedulesMatched: List<GreetingItem>,
        balanceChanged: Boolean
    ): List<GreetingItem> {
        // Filter only items with non-blank eventCode
        val withEventCode = schedulesMatched.filter { !it.eventCode.isBlank() }

        // Check birthday
        val dobDigits = FormatUtils.japaneseDateToDigits(dataStore.getUserInfo().dateOfBirth)
        // Only an eight-digit result is checked, and characters 4 to 7 are compared with the same
        // slice of the current DATE text, so both must share one digit layout.
        if (dobDigits.length == 8) {
            val birthMonth = dobDigits.substring(4, 8)
            val nowMonth = DateUtils.currentDateText(ApiEndpoint.DATE).substring(4, 8)

            if (nowMonth == birthMonth) {
                val birthdayFiltered = filterByAccount("1", withEventCode)
                if (birthdayFiltered.isNotEmpty()) {
                    return birthdayFiltered
                }
            }
        }

        // Balance has decreased since the previous value
        try {
            // Needs balanceChanged and a current balance below the previous one; for example,
            // prevBalance "50000" with currentBalance 42000 selects code "2". A non-numeric
            // prevBalance throws NumberFormatException, which is logged and leads to an empty
            // list.
            if (balanceChanged && dataStore.getBalanceDetail(dataStore.userId).currentBalance < oldBalance.toLong()) {
                val repayFiltered = filterByAccount("2", withEventCode)
                if (repayFiltered.isNotEmpty()) {
                    return repayFiltered
                }
            }
        } catch (e: NumberFormatException) {
            CrashLogger.recordException(e)
        }

        return emptyList()
    }

    /**
     * Filters items by event code, preferring items that also match the branch code
     * of the user's account.
     */
    private fun filterByAccount(code: String, items: List<GreetingItem>): List<GreetingItem> {
        // Code-only matches, such as an event code of exactly "1" with no hyphen part, are
        // collected first but are returned only when no code-plus-branch match exists.
        var selectedList = emptyList<GreetingItem>()
        // Code-only matching
        val atomicMatched = items.filter { item ->
            val parts = item.eventCode.split("-")
            parts.size == 1 && parts[0] == code
        }
        if (atomicMatched.isNotEmpty()) {
            selectedList = atomicMatched
        }

        // Extract branch code from user's account
        val userAccount = dataStore.getBalanceDetail(dataStore.userId).accountId
        // The branch code is the second and third characters of the account id; for example,
        // 0123456789012 gives 12. Blank ids and ids shorter than five characters give an empty
        // code.
        val branchCode = if (!userAccount.isBlank() && userAccount.length >= 5)
            userAccount.substring(1, 3) else ""

        //Exact match: code + branch
        val exactMatched = items.filter { item ->
            val parts = item.eventCode.split("-")
            // Matches codes such as "1-12", where the part after the first hyphen equals the
            // branch code; any further hyphen parts are ignored.
            parts.size >= 2 && parts[0] == code && parts[1] == branchCode
        }
        if (exactMatched.isNotEmpty()) {
            return exactMatched
        }

        // Code-only match (fallback)
        if (selectedList.isEmpty()) {
            selectedList = emptyList()
        }

        return selectedList
    }

    /**
     * Picks a random item, replaces <br> with a newline and <USER_NAME> with the
     * account holder's name, and returns the item id with the message.
     */
    private fun pickRandomGreeting(
        items: List<GreetingItem>
    ): Pair<String, String> {
        // Every caller checks that the list is non-empty first, since random() throws
        // NoSuchElementException on an empty list.
        val item = items.random()

        val userName = dataStore.getBalanceDetail(dataStore.userId).accountName ?: ""

        // Replace <br> with a newline
        val withLineBreaks = item.message.replace("<br>", "\n")
        // For example, "Hello <USER_NAME><br>Welcome" becomes "Hello " plus the account name, a
        // newline and "Welcome"; a null accountName puts an empty string in place of the tag.
        val cleanedMessage = withLineBreaks.replace("<USER_NAME>", userName)

        return Pair(item.id, cleanedMessage)
    }

    /**
     * Keeps items where start <= now < end, comparing four-digit time strings as text; an end time
     * above 2400 reaches past midnight.
     */
    private fun filterByTimeWindow(
        currentTime: String,
        items: List<GreetingItem>
    ): List<GreetingItem> {
        return items.filter { item ->
            // 1) An end time past midnight with a start time later than now shifts the current time by a day
            val rawEnd = item.endTime ?: "0000"
            // For example, start 2200, end 2600 and now 0100: the end is above 2400 and the start
            // is later than now, so now becomes 2500, which lies in [2200, 2600). currentTime must
            // be all digits, or toInt throws.
            val computeDay = if (rawEnd > "2400" && !item.startTime.isNullOrEmpty()
                && item.startTime > currentTime
            ) {
                (currentTime.toInt() + 2400).toString()
            } else {
                currentTime
            }

            // 2) Does the time fall within [startTime, endTime)?
            val startOk = !item.startTime.isNullOrEmpty() &&
                    item.startTime <= computeDay
            // The end is exclusive: a current time equal to endTime fails, while one equal to
            // startTime passes.
            val endOk = !item.endTime.isNullOrEmpty() &&
                    item.endTime > computeDay

            startOk && endOk
        }
    }
}
