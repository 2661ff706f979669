/*
 * Wraps one Realm instance as the app's local store for authentication tokens, the first user row,
 * account balances, greetings, home-screen layout, transactions and overdraft data. Save methods
 * read the current row outside a transaction, then either copy a new object in with
 * UpdatePolicy.ERROR or re-fetch the row with findLatest inside writeBlocking and change it there.
 * Most save and lookup paths normalise account ids with FormatUtils.padToThirteenDigits, while
 * several delete and query methods use the id exactly as passed. Delete paths and some saves
 * record failures through CrashLogger and forward them to ViewHandlerHolder.realmErrorHandler with
 * a RealmErrorKind. The companion object holds the mappers between API responses and Realm models.
 */
package app.realm

import app.analytics.CrashLogger
import app.realm.RealmErrorKind as ErrorType
import app.text.format.FormatUtils
import handler.ViewHandlerHolder
import app.bank.info.AccountInfoCache
import io.realm.kotlin.Realm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.Sort
import jp.pellazo.jp_bank.dc.bankingapp.api.model.Balance
import jp.pellazo.jp_bank.dc.bankingapp.api.model.Greeting
import jp.pellazo.jp_bank.dc.bankingapp.api.model.Transaction
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAccountsLoanDetailResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAccountsResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostAccountsLoanTransactionsResponseDetail
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostTransactionsResponseDetail
import jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm.AuthenticationRealmModel
import jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm.BalanceRealmModel
import jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm.GreetingRealmModel
import jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm.HomeDisplayInfoRealmModel
import jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm.OverdraftContractInfoRealmModel
import jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm.OverdraftDetailInfoRealmModel
import jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm.TransactionDLManagementRealmModel
import jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm.TransactionRealmModel
import jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm.UserRealmModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.AccountEntry
import model.HomeDisplayEntry
import model.UserRecord

/**
 * realmDB操作管理クラス
 */
class RealmManager(val realmStore: Realm) {
    /**
     * searchTransaction runs its query on the main dispatcher.
     */
    private val scope: CoroutineContext = Dispatchers.Main

    // 【認証】情報保存API
    fun saveAuthentication(id: String, access: String, refresh: String) {
        // The lookup uses the padded id, so the same row is found whether or not the caller padded
        // it. The object read here is a frozen snapshot, which is why the update branch re-fetches
        // it with findLatest inside the write.
        var user = realmStore.query<AuthenticationRealmModel>(
            "accountId == \$0", FormatUtils.padToThirteenDigits(id)
        ).first().find()
        if (user == null) {
            // 認証情報の登録がない場合は新規登録
            user = AuthenticationRealmModel().apply {
                this.accountId = FormatUtils.padToThirteenDigits(id)
                this.accessToken = access
                this.refreshToken = refresh
            }
            // With UpdatePolicy.ERROR, the insert fails instead of overwriting if an object with
            // the same primary key already exists. Nothing here catches that, so a row created
            // between the lookup and this write surfaces as an exception to the caller.
            realmStore.writeBlocking { copyToRealm(user, UpdatePolicy.ERROR) }
        } else {
            // 認証情報の登録がある場合は更新登録
            realmStore.writeBlocking {
                // findLatest returns null if the row was deleted after the lookup, and then the
                // update is skipped without error. Only the two tokens change; accountId and
                // isValidAuth keep their stored values.
                findLatest(user)?.let {
                    it.accessToken = access
                    it.refreshToken = refresh
                }
            }
        }
    }

    // 無効な認証情報を取得
    fun logInvalidAuthentications(): Boolean {
        // Only rows whose isValidAuth is false match this predicate. Rows with a null flag are
        // neither logged nor counted.
        val authentications = realmStore.query<AuthenticationRealmModel>("isValidAuth == false").find()
        // Each invalid row logs whether its fields are null, empty or non-empty rather than the
        // values themselves, so the token strings are not passed to the crash logger.
        if(!authentications.isEmpty()) {
            for(authentication in authentications) {
                if(authentication.accountId == null) {
                    CrashLogger.logWithCaller("S007", "f", "accountId", "Null")
                } else if(authentication.accountId == "") {
                    CrashLogger.logWithCaller("S007", "f", "accountId", "空文字")
                } else {
                    CrashLogger.logWithCaller("S007", "f", "accountId", "非Null/非空文字")
                }

                if(authentication.accessToken == null) {
                    CrashLogger.logWithCaller("S007", "f", "accessToken", "Null")
                } else if(authentication.accessToken == "") {
                    CrashLogger.logWithCaller("S007", "f", "accessToken", "空文字")
                } else {
                    CrashLogger.logWithCaller("S007", "f", "accessToken", "非Null/非空文字")
                }

                if(authentication.refreshToken == null) {
                    CrashLogger.logWithCaller("S007", "f", "refreshToken", "空")
                } else if(authentication.refreshToken == "") {
                    CrashLogger.logWithCaller("S007", "f", "refreshToken", "空文字")
                } else {
                    CrashLogger.logWithCaller("S007", "f", "refreshToken", "非Null/非空文字")
                }

                // Given the query filter, the stored value logged here is false for every row that
                // reaches this point.
                if(authentication.isValidAuth == null) {
                    CrashLogger.logWithCaller("S007", "f", "isValidAuth", "Null")
                } else {
                    CrashLogger.logWithCaller("S007", "f", "isValidAuth", authentication.isValidAuth.toString())
                }
            }
            // One exception is recorded per call, however many rows were logged. For example,
            // three invalid rows give twelve field logs and one recorded exception.
            CrashLogger.recordException(Exception("S007_無効な認証情報を検知しました。"))
        }
        // Returns true when at least one invalid row exists. This method only logs;
        // deleteInvalidAuthentications is the one that removes such rows.
        return authentications.size > 0
    }

    // グリーティング情報保存API
    fun saveGreetings(greeting: Greeting) {
        // Every item is stamped with the response-level timeStamp rather than a per-item time.
        val greetingList = greeting.items // 一旦格納
        // 最新のgreetingListを1件ずつ格納
        for (item in greetingList) {
            // Each item gets its own write transaction. If a later insert throws, the items
            // already written stay committed, and the exception reaches the caller uncaught.
            realmStore.writeBlocking {
                val model = GreetingRealmModel().apply {
                    this.id = item.itemId
                    this.timestamp = greeting.timeStamp
                    this.priorityFlag = item.priorityFlag
                    this.startTime = item.startTime
                    this.endTime = item.endTime
                    this.date = item.date
                    this.eventCode = item.eventCode
                    this.message = item.message
                }
                // Existing greetings are not cleared first. If id is the primary key, saving an
                // itemId that is already stored fails under UpdatePolicy.ERROR instead of
                // replacing it.
                copyToRealm(model, UpdatePolicy.ERROR)
                // writeBlocking returns the block's value, so ending with Unit hands back nothing
                // instead of the copied object.
                Unit
            }
        }
    }

    // 認証情報を有効化する
    fun deleteAuthentication(accountId: String?) {
        // A matching row is kept and only its isValidAuth flag is set to true. When no row has the
        // padded id, nothing happens.
        val model = realmStore.query<AuthenticationRealmModel>(
            "accountId == \$0",
            FormatUtils.padToThirteenDigits(accountId)
        ).first().find()
        if (model != null) {
            realmStore.writeBlocking {
                findLatest(model)?.let { it.isValidAuth = true }
            }
        }
    }

    // 残高情報保存API
    fun saveBalance(currentBalance: Long, accountId: String, baseDate: String, baseTime: String) {
        // Balance rows are stored under the padded account id here. deleteBalance matches
        // accountId as given, so its callers must pass the padded form to reach the same row.
        var model = realmStore.query<BalanceRealmModel>(
            "accountId == \$0",
            FormatUtils.padToThirteenDigits(accountId)
        ).first().find()

        if (model == null) {// modelがない場合新規登録
            // A row created here carries only these four fields; every other balance field keeps
            // the model's defaults.
            model = BalanceRealmModel().apply {
                this.accountId = FormatUtils.padToThirteenDigits(accountId)
                this.depositAmountSum = currentBalance
                this.mortgageBaseDate = baseDate
                this.mortgageBaseTime = baseTime
            }
            // The insert uses UpdatePolicy.ERROR, as saveAuthentication does, and has no catch, so
            // a failure reaches the caller.
            realmStore.writeBlocking { copyToRealm(model, UpdatePolicy.ERROR) }
        } else {// modelがある場合は更新登録
            // The update path overwrites depositAmountSum and the mortgage date and time only,
            // leaving the rest of the stored balance untouched.
            realmStore.writeBlocking {
                findLatest(model)?.let {
                    it.depositAmountSum = currentBalance
                    it.mortgageBaseDate = baseDate
                    it.mortgageBaseTime = baseTime
                }
            }
        }
    }

    // codeVerifier情報の保存
    fun saveCodeVerifier(codeVerifier: String) {
        // TRUEPREDICATE matches every UserRealmModel and first() takes one of them, so the class
        // treats that first user row as the only user.
        val model = realmStore
            .query<UserRealmModel>("TRUEPREDICATE")
            .first()
            .find()

        // When no user row exists yet, the verifier is dropped without error. saveUserAccountId or
        // saveUserInfo must therefore run first to create the row.
        if (model != null) {
            realmStore.writeBlocking {
                findLatest(model)?.codeVerifier = codeVerifier
            }
        }
    }

    // 選択中の口座ID情報の保存
    fun saveSelectedAccountId(accountId: String) {
        val model = realmStore
            .query<UserRealmModel>("TRUEPREDICATE")
            .first()
            .find()

        // As in saveCodeVerifier, nothing is stored without a user row. The id is stored exactly
        // as passed, not padded.
        if (model != null) {
            realmStore.writeBlocking {
                findLatest(model)?.selectedAccountId = accountId
            }
        }
    }

    // 認証情報の口座IDを登録
    fun saveAccountId(id: String) {
        // Insert-only: if a row with the padded id already exists, it is left as it is, tokens
        // included.
        var user = realmStore.query<AuthenticationRealmModel>(
            "accountId == \$0",
            FormatUtils.padToThirteenDigits(id)
        ).first().find()
        // 認証情報の登録がない場合は新規登録
        if (user == null) {
            // The new row has no tokens. A following saveAuthentication for the same id takes its
            // update branch and fills them in.
            user = AuthenticationRealmModel().apply {
                this.accountId = FormatUtils.padToThirteenDigits(id)
            }
            realmStore.writeBlocking { copyToRealm(user, UpdatePolicy.ERROR) }
        }
    }

    // 残高情報削除API
    fun deleteBalance(accountId: String) {
        try {
            // The lookup runs inside the write, so the object found is live and can be deleted
            // directly without findLatest.
            realmStore.writeBlocking {
                // accountId is matched exactly as passed, whereas saveBalance stores the padded
                // form.
                val model = query<BalanceRealmModel>("accountId == \$0", accountId).first().find()
                if (model != null) {
                    delete(model)
                }
            }

            // Reached only when the write succeeded. If the write throws, this flag stays
            // unchanged and the error goes to the handler below.
            AccountInfoCache.instance.session.hasLoggedOut = true

        } catch (e: Exception) {
            // Errors are recorded and reported to the UI handler but not rethrown, so the caller
            // has no return value that tells whether the delete happened.
            CrashLogger.recordException(e)
            ViewHandlerHolder.realmErrorHandler.onError(
                ErrorType.Balance,
                e.message ?: ""
            )
        }
    }

    // 認証情報削除API(無効の場合)
    fun deleteInvalidAuthentications() {
        try {
            realmStore.writeBlocking {
                // This uses the same false-only filter as logInvalidAuthentications, so rows with
                // a null flag survive. Deleting an empty result does nothing.
                val models = query<AuthenticationRealmModel>("isValidAuth == false").find()
                delete(models)
            }
        } catch (e: Exception) {
            CrashLogger.recordException(e)
            ViewHandlerHolder.realmErrorHandler.onError(
                ErrorType.Authentication,
                e.message ?: ""
            )
        }
    }

    fun deleteAuthentications(accountId: String) {
        // accountEntries reads every authentication row. Both ids are padded before comparing, so
        // an unpadded argument still matches a padded stored id.
        for(accountEntry in accountEntries) {
            if(FormatUtils.padToThirteenDigits(accountEntry.accountId) == FormatUtils.padToThirteenDigits(accountId)) {
                try {
                    realmStore.writeBlocking {
                        // The query uses the stored accountId from the entry rather than the
                        // caller's argument, so it finds the exact row that matched the comparison
                        // above.
                        val model = query<AuthenticationRealmModel>(
                            "accountId == \$0",
                            accountEntry.accountId
                        ).first().find()
                        if (model != null) {
                            delete(model)
                        }
                    }
                } catch (e: Exception) {
                    CrashLogger.recordException(e)
                    ViewHandlerHolder.realmErrorHandler.onError(
                        ErrorType.Authentication,
                        e.message ?: ""
                    )
                }
                // Returns after the first matching entry, so at most one row is deleted even if
                // several stored ids pad to the same value. Without a match, nothing is deleted
                // and no error is reported.
                return
            }
        }
    }

    // トランザクションDL管理テーブルからaccountIdに一致するものを削除
    fun deleteTransactionDL(accountId: String){
        try {
            realmStore.writeBlocking {
                // Removes every download-management row whose accountId equals the argument
                // exactly, not only the first.
                val models = query<TransactionDLManagementRealmModel>(
                    "accountId == \$0 ",
                    accountId
                ).find()
                delete(models)
            }
        }catch (e: Exception){
            CrashLogger.recordException(e)
            // Failures here are reported under the Overdraft kind, the same kind the two overdraft
            // deletions below use.
            ViewHandlerHolder.realmErrorHandler.onError(ErrorType.Overdraft, e.message ?: "")
        }
    }

    // 与信契約情報削除API accountIdに一致するものを削除
    fun deleteOverdraftContract(accountId: String){
        try {
            realmStore.writeBlocking {
                // Every contract row with this exact accountId is removed in one transaction, so
                // either all of them go or, on failure, none do.
                val models = query<OverdraftContractInfoRealmModel>(
                    "accountId == \$0",
                    accountId
                ).find()
                delete(models)
            }
        }catch (e: Exception){
            CrashLogger.recordException(e)
            ViewHandlerHolder.realmErrorHandler.onError(ErrorType.Overdraft, e.message ?: "")
        }
    }

    // 与信明細情報の削除API accountIdに一致するものを削除
    fun deleteOverdraftDetail(accountId: String){
        try {
            realmStore.writeBlocking {
                // Detail rows are matched on the unpadded accountId as passed, like the contract
                // rows above.
                val models = query<OverdraftDetailInfoRealmModel>(
                    "accountId == \$0",
                    accountId
                ).find()
                delete(models)
            }
        }catch (e: Exception){
            CrashLogger.recordException(e)
            ViewHandlerHolder.realmErrorHandler.onError(ErrorType.Overdraft, e.message ?: "")
        }
    }

    // 履歴情報削除API
    fun deleteTransactions(accountId: String){
        try {
            realmStore.writeBlocking {
                // All transaction rows for the account are deleted in one transaction; an empty
                // match deletes nothing.
                val transactionsModel = query<TransactionRealmModel>(
                    "accountId == \$0",
                    accountId
                ).find()
                delete(transactionsModel)
            }
        }catch (e: Exception){
            CrashLogger.recordException(e)
            ViewHandlerHolder.realmErrorHandler.onError(ErrorType.Transaction, e.message ?: "")
        }
    }

    // 全削除API
    fun deleteAll(){
        try {
            // Inside the lambda, the MutableRealm receiver is the innermost, so this calls
            // MutableRealm.deleteAll and clears every object of every schema type. It does not
            // recurse into this class's own deleteAll.
            realmStore.writeBlocking { deleteAll() }
        }catch (e: Exception){
            CrashLogger.recordException(e)
            ViewHandlerHolder.realmErrorHandler.onError(ErrorType.ALL, e.message ?: "")
        }
    }

    //region -- getter/setter

    val userAccountId: String
        get() {
                  // Returns an empty string both when no user row exists and when its accountId is
                  // null, so callers cannot tell the two cases apart.
                  val user = realmStore.query<UserRealmModel>("TRUEPREDICATE").first().find()
                  return user?.accountId ?: ""
              }

    /**
     * userAccountId and userId read the same field of the same row, so for the same stored state
     * they return the same value.
     */
    val userId: String
        get() {
                  val user = realmStore.query<UserRealmModel>("TRUEPREDICATE").first().find()
                  // The user's account is kept under accountId (saveUserAccountId, saveUserInfo).
                  return user?.accountId ?: ""
              }

    val codeVerifier: String
        get() {
                // Empty when no verifier was stored, which includes the case where
                // saveCodeVerifier ran before any user row existed.
                val user = realmStore.query<UserRealmModel>("TRUEPREDICATE").first().find()
                return user?.codeVerifier ?: ""
              }

    val selectedAccountId: String
        get() {
            val user = realmStore.query<UserRealmModel>("TRUEPREDICATE").first().find()
            return user?.selectedAccountId ?: ""
        }

    // 無効化フラグ付き認証情報
    val accountEntries: ArrayList<AccountEntry>
        get() {
                  // Every authentication row is copied into a plain AccountEntry, valid or not.
                  // Each read of this property runs a fresh query and builds a new list.
                  val accountEntries = ArrayList<AccountEntry>()
                  val authentications =
                      realmStore.query<AuthenticationRealmModel>("TRUEPREDICATE").find()
                  for (authentication in authentications) {
                      accountEntries.add(
                          AccountEntry(
                              authentication.accountId,
                              authentication.accessToken,
                              authentication.refreshToken,
                              authentication.isValidAuth
                          )
                      )
                  }
                  return accountEntries
              }

    // ユーザー情報取得
    fun userInfo(): UserRecord {
        // With no user row, this returns a default UserRecord. findUserInfo below is the variant
        // that returns null instead, so callers can detect a missing user.
        val user = realmStore.query<UserRealmModel>("TRUEPREDICATE").first().find()
        if (user != null) {
            val userInfo = UserRecord(
                user.userName,
                user.accountId,
                user.selectedAccountId,
                user.codeVerifier,
                user.accessToken,
                user.dateOfBirth,
                user.isFinishedRegister
            )
            return userInfo
        }
        return UserRecord()
    }

    // ユーザー情報取得(存在しない場合はnull)
    fun findUserInfo(): UserRecord? {
        // This uses the same field mapping as userInfo, so a field added to one should also be
        // added to the other.
        val user = realmStore.query<UserRealmModel>("TRUEPREDICATE").first().find()
        if (user != null) {
            val userInfo = UserRecord(
                user.userName,
                user.accountId,
                user.selectedAccountId,
                user.codeVerifier,
                user.accessToken,
                user.dateOfBirth,
                user.isFinishedRegister
            )
            return userInfo
        }
        return null
    }

    // ユーザー口座ID保存
    fun saveUserAccountId(accountId: String) {
        try {
            // The lookup sits inside the try, so a query failure is also reported as a UserData
            // error rather than thrown.
            var user = realmStore.query<UserRealmModel>("TRUEPREDICATE").first().find()
            if (user == null) {
                user = UserRealmModel().apply {
                    // A newly created user row gets only the padded accountId; codeVerifier and
                    // selectedAccountId stay at their defaults.
                    this.accountId = FormatUtils.padToThirteenDigits(accountId)
                }
                realmStore.writeBlocking { copyToRealm(user, UpdatePolicy.ERROR) }
            } else {
                realmStore.writeBlocking {
                    findLatest(user)?.let {
                        it.accountId = FormatUtils.padToThirteenDigits(accountId)
                        // 選択中の口座IDと同じ場合はクリアする
                        if (it.selectedAccountId == FormatUtils.padToThirteenDigits(accountId)) {
                            // The comparison uses the padded value, and saveSelectedAccountId
                            // stores ids unpadded. A selection is therefore cleared only when its
                            // stored form already equals the padded id.
                            it.selectedAccountId = ""
                        }
                    }
                }
            }
        } catch (e: Exception) {
            CrashLogger.recordException(e)
            ViewHandlerHolder.realmErrorHandler.onError(ErrorType.UserData, e.message ?: "")
        }
    }

    val balance: ArrayList<Balance>
        get() {
            // The first Balance argument is the row's position in this unsorted result: the first
            // row gets 0, the second 1, and so on. The last argument is always false here.
            val balances = realmStore.query<BalanceRealmModel>("TRUEPREDICATE").find()
            val lists = ArrayList<Balance>()
            var i = 0
            for (it in balances) {
                lists.add(
                    Balance(
                        i,
                        it.currentBalance,
                        it.remitteeFreeTime,
                        it.remitteeAccumulationAmount,
                        it.remitteeMaximumAmount,
                        it.transferBalance,
                        it.withDrawable,
                        it.depositAmountSum,
                        it.accountId,
                        it.accountName,
                        it.branchName,
                        it.branchCode,
                        it.accountTypeCode,
                        it.accountType,
                        it.accountNumber,
                        it.currencyCode,
                        it.baseDate,
                        it.baseTime,
                        it.jpbankDirectUtilizationFlag,
                        it.jpbankDirectPlusUtilizationFlag,
                        it.hasTaxFlag,
                        it.jpbankCardUtilizationFlag,
                        it.investmentTrustUtilizationFlag,
                        it.accountEntryDateTime,
                        it.mortgageUtilizationFlag,
                        it.fidoBiometricUtilizationFlag,
                        it.individualCorporationCode,
                        it.accountNameCanat,
                        it.overdraftUtilizationFlag,
                        it.overdraftDetailId,
                        it.transactionId,
                        it.cmfDebtRetentionFlag,
                        it.specificAccountUtilizationFlag,
                        it.tradeSuspensionJcFlag,
                        it.nCode,
                        it.addressChangeFlag,
                        it.birthDateDoubtFlag,
                        it.accountNameNameKanji,
                        it.outerBankRemitteeFreeTimes,
                        it.jpbankDirectNumber,
                        it.residenceStatusAlertPart,
                        it.forcedTransitionAlertPart,
                        it.investmentFlag,
                        it.ratingAmountTotal,
                        it.ratingProfitLossTotal,
                        it.investmentBaseDate,
                        it.investmentPreviousAcquisitionDateTime,
                        it.investmentAcquisitionDateTime,
                        it.tellNumber,
                        it.mortgageBaseDate,
                        it.mortgageBaseTime,
                        it.hasShinGinkyo,
                        it.atmBiometricUtilizationStatus,
                        it.authenticationEndDate,
                        it.authenticationEndTime,
                        it.ocrReadMethodStartExistence,
                        it.cotraUtilizationPropriety,
                        it.cotraEntryStatus,
                        it.cotraAliasEntryExistence,
                        it.cotraRemitteeCapableTimes,
                        it.cotraRemitteeCapableAmount,
                        it.hasPassbook,
                        false
                    )
                )
                i++
            }
            return lists
        }

    // 保存された口座情報の件数を取得
    fun getBalanceCount(): Int {
        // Counts every balance row, with no filter on any flag.
        val orderedRealmBalances = realmStore.query<BalanceRealmModel>("TRUEPREDICATE").find()
        return orderedRealmBalances.size
    }

    val balances: ArrayList<GetAccountsResponse>
        get() {
            val balances = realmStore.query<BalanceRealmModel>("TRUEPREDICATE").find()
            val lists = ArrayList<GetAccountsResponse>()
            var i = 0
            for (it in balances) {
                // colorIndex is set after mapping because toAccountsResponse does not set it. i
                // counts every row, so the third stored balance gets colorIndex 2.
                lists.add(toAccountsResponse(it).apply { colorIndex = i })
                i++
            }
            return lists
        }

    /**
     * Returns only the balances whose overdraftUtilizationFlag equals the string "1". colorIndex
     * is not assigned, unlike in the balances property.
     */
    fun getOverdraftBalances(): ArrayList<GetAccountsResponse> {
        val balances = realmStore.query<BalanceRealmModel>(
            "overdraftUtilizationFlag == \$0",
            "1"
        ).find()
        val lists = ArrayList<GetAccountsResponse>()
        for (it in balances) {
            lists.add(toAccountsResponse(it))
        }
        return lists
    }

    /**
     * Selects the rows whose queried flag equals the string "0", the opposite value to the "1"
     * used by getOverdraftBalances. colorIndex is again left unset.
     */
    fun getJpbankDirectPlusBalances(): ArrayList<GetAccountsResponse> {
        val balances = realmStore.query<BalanceRealmModel>(
            "jpbankDirectPlusUtilizationFlag == \$0",
            "0"
        ).find()
        val lists = ArrayList<GetAccountsResponse>()
        for (it in balances) {
            lists.add(toAccountsResponse(it))
        }
        return lists
    }

    fun getBalanceResponse(accountId: String?): GetAccountsResponse? {
        // The single-row lookup pads the id, and the full scan below compares stored ids. The
        // colorIndex computed here therefore matches the one the balances property gives the same
        // row.
        val realmBalance = realmStore.query<BalanceRealmModel>(
            "accountId == \$0",
            FormatUtils.padToThirteenDigits(accountId)
        ).first().find()

        var colorIndex = 0
        val realmBalances = realmStore.query<BalanceRealmModel>("TRUEPREDICATE").find()
        if (realmBalance != null) {
            // Counts the rows before the match. With stored balances A, B and C and B requested,
            // the loop passes A, raises the index to 1, then breaks on B, giving colorIndex 1.
            for (balance in realmBalances) {
                if (balance.accountId == realmBalance.accountId) {
                    break
                }
                colorIndex++
            }
            return toAccountsResponse(realmBalance).apply { this.colorIndex = colorIndex }
        } else {
            // Null when no balance row has the padded id.
            return null
        }
    }

    fun getOverdraftContractDetail(accountId: String?): GetAccountsLoanDetailResponse? {
        // Matched on accountId as given, without padding; only the first matching contract is
        // mapped.
        val model = realmStore.query<OverdraftContractInfoRealmModel>(
            "accountId == \$0", accountId).first().find()

        // The return inside let exits the whole function, so the null below is reached only when
        // no contract row was found.
        model?.let {
            // Each stored contract field is mapped back by name. cmsMessage fields that were null
            // in the original response come back as empty strings, because
            // copyOverdraftContractModel stored them that way.
            return GetAccountsLoanDetailResponse(
                accountId = it.accountId,
                applicationRate = it.applicationRate,
                bankProcessingDate = it.bankProcessingDate,
                bankProcessingTime = it.bankProcessingTime,
                borrowingBalance = it.borrowingBalance,
                borrowingCapableBalance = it.borrowingCapableBalance,
                cmsMessage1 = it.cmsMessage1,
                cmsMessage2 = it.cmsMessage2,
                cmsMessage3 = it.cmsMessage3,
                cmsMessage4 = it.cmsMessage4,
                cmsMessage5 = it.cmsMessage5,
                cmsMessage6 = it.cmsMessage6,
                cmsMessage7 = it.cmsMessage7,
                cmsMessage8 = it.cmsMessage8,
                cmsMessage9 = it.cmsMessage9,
                cmsMessage10 = it.cmsMessage10,
                cmsMessage11 = it.cmsMessage11,
                cmsMessage12 = it.cmsMessage12,
                cmsMessage13 = it.cmsMessage13,
                cmsMessage14 = it.cmsMessage14,
                extremelyAmount = it.extremelyAmount,
                interestDelayAmount = it.interestDelayAmount,
                occasionalReturnAdvisabilityPart = it.occasionalReturnAdvisabilityPart,
                occasionalReturnButtonPart = it.occasionalReturnButtonPart,
                overdraftBorrowingBalance = it.overdraftBorrowingBalance,
                overdraftGuaranteeNumber = it.overdraftGuaranteeNumber,
                overdraftRegister = it.overdraftRegister,
                overdraftDetailId = it.overdraftDetailId,
                paybackAmountAdvisabilityPart = it.paybackAmountAdvisabilityPart,
                paybackHighAmount = it.paybackHighAmount,
                paybackLowAmount = it.paybackLowAmount,
                bankProcessingNumber = it.bankProcessingNumber
            )
        }

        return null
    }

    // ユーザー情報保存
    fun saveUserInfo(accountModel: UserRecord) {
        // Only userName and the padded accountId are written; the other UserRecord fields in
        // accountModel are ignored on both branches. Unlike saveUserAccountId, this method leaves
        // selectedAccountId as it is.
        var user = realmStore.query<UserRealmModel>("TRUEPREDICATE").first().find()
        if (user == null) {
            user = UserRealmModel().apply {
                userName = accountModel.userName
                accountId = FormatUtils.padToThirteenDigits(accountModel.accountId)
            }
            // A missing user row is created here. No error handler is involved, so exceptions from
            // either branch reach the caller.
            realmStore.writeBlocking { copyToRealm(user, UpdatePolicy.ERROR) }
        } else {
            realmStore.writeBlocking {
                findLatest(user)?.let {
                    it.userName = accountModel.userName
                    it.accountId = FormatUtils.padToThirteenDigits(accountModel.accountId)
                }
            }
        }
    }

    // ユーザー登録フラグ
    fun hasUserFlag(): Boolean {
        val user = realmStore.query<UserRealmModel>("TRUEPREDICATE").first().find()
        // False both when no user row exists and when the stored flag is null.
        return user?.isFinishedRegister ?: false
    }

    // ホーム表示情報保存API
    fun saveHomeDisplayInfo(item: HomeDisplayEntry){
        try {
            // The lookup and the write share one transaction, so no other writer can insert the
            // same itemId between the check and the insert.
            realmStore.writeBlocking {
                val realmModel = query<HomeDisplayInfoRealmModel>(
                        "itemId == \$0", item.itemId).first().find()
                // Inside the apply block below, the bare names resolve to these locals, which take
                // precedence over the model's own properties. Each assignment therefore copies
                // from item.
                val itemId = item.itemId
                val itemName = item.itemName
                val displayNum = item.displayNum
                val homeDisplayFlag = item.homeDisplayFlag
                if (realmModel == null) { // 該当itemIdの情報が存在しない場合は新規登録
                    copyToRealm(
                        HomeDisplayInfoRealmModel().apply {
                            this.itemId = itemId
                            this.itemName = itemName
                            this.homeDisplayFlag = homeDisplayFlag
                            this.displayNum = displayNum
                        }, UpdatePolicy.ERROR
                    )
                } else { // modelがある場合は更新登録
                    findLatest(realmModel)?.let {
                        it.itemId = itemId
                        it.itemName = itemName
                        it.homeDisplayFlag = homeDisplayFlag
                        it.displayNum = displayNum
                    }
                }
            }
        } catch (e:Exception){
            CrashLogger.recordException(e)
            ViewHandlerHolder.realmErrorHandler.onError(ErrorType.HomeDisplayInfo, e.message ?: "")
        }
    }

    // ホーム表示情報取得API(displayNum順)
    val homeDisplayInfos: ArrayList<HomeDisplayEntry>
        get() {
                  // sort with only a field name is ascending, so the entry with the smallest
                  // displayNum comes first.
                  val infos =
                      realmStore.query<HomeDisplayInfoRealmModel>("TRUEPREDICATE").sort("displayNum").find()
                  val lists = ArrayList<HomeDisplayEntry>()
                  for (info: HomeDisplayInfoRealmModel in infos) {
                      lists.add(
                          HomeDisplayEntry(info.itemId,
                              info.itemName,
                              info.homeDisplayFlag,
                              info.displayNum
                          )
                      )
                  }
                  return lists
              }

    // 入出金明細用、該当通帳IDに該当する残高情報
    fun getBalanceDetail(accountId: String): Balance {
        // すべての残高情報を取得。
        val orderedRealmBalances = realmStore.query<BalanceRealmModel>("TRUEPREDICATE").find()
        // 該当通帳IDに該当する残高情報を取得。
        val realmBalance = realmStore.query<BalanceRealmModel>("accountId == \$0", accountId).first().find()
        // indexOf gives the row's position in the full unsorted result, the same ordering the
        // balance property uses for its first argument. It is -1 if indexOf finds no equal
        // element.
        realmBalance?.let {
            // BalanceRealmModelのcolorIndexを決定する為にBalanceのListでのIndexを特定する。
            val indexNum = orderedRealmBalances.indexOf(realmBalance)
            // Unlike the balance property, which always passes false, the last argument here is
            // the stored cotraUtilizationProprietyChangeShowFlag.
            return Balance(
                indexNum,
                it.currentBalance,
                it.remitteeFreeTime,
                it.remitteeAccumulationAmount,
                it.remitteeMaximumAmount,
                it.transferBalance,
                it.withDrawable,
                it.depositAmountSum,
                it.accountId, it.accountName, it.branchName, it.branchCode,
                it.accountTypeCode, it.accountType, it.accountNumber, it.currencyCode,
                it.baseDate, it.baseTime,
                it.jpbankDirectUtilizationFlag,
                it.jpbankDirectPlusUtilizationFlag,
                it.hasTaxFlag,
                it.jpbankCardUtilizationFlag,
                it.investmentTrustUtilizationFlag,
                it.accountEntryDateTime,
                it.mortgageUtilizationFlag,
                it.fidoBiometricUtilizationFlag,
                it.individualCorporationCode,
                it.accountNameCanat,
                it.overdraftUtilizationFlag,
                it.overdraftDetailId,
                it.transactionId,
                it.cmfDebtRetentionFlag,
                it.specificAccountUtilizationFlag,
                it.tradeSuspensionJcFlag,
                it.nCode,
                it.addressChangeFlag,
                it.birthDateDoubtFlag,
                it.accountNameNameKanji,
                it.outerBankRemitteeFreeTimes,
                it.jpbankDirectNumber,
                it.residenceStatusAlertPart,
                it.forcedTransitionAlertPart,
                it.investmentFlag,
                it.ratingAmountTotal,
                it.ratingProfitLossTotal,
                it.investmentBaseDate,
                it.investmentPreviousAcquisitionDateTime,
                it.investmentAcquisitionDateTime,
                it.tellNumber,
                it.mortgageBaseDate,
                it.mortgageBaseTime,
                it.hasShinGinkyo,
                it.atmBiometricUtilizationStatus,
                it.authenticationEndDate,
                it.authenticationEndTime,
                it.ocrReadMethodStartExistence,
                it.cotraUtilizationPropriety,
                it.cotraEntryStatus,
                it.cotraAliasEntryExistence,
                it.cotraRemitteeCapableTimes,
                it.cotraRemitteeCapableAmount,
                it.hasPassbook,
                it.cotraUtilizationProprietyChangeShowFlag
            )
        }
        // 該当残高情報が存在しなかった場合
        return Balance(
            "", "", "", "", "", "", "", "", false, "", "", 0L, 0L, 0L, "",
            "", "", "", "", "", "", "", 0L, 0L, 0L, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", null, "", "", "", "", "", "", ""
        )
    }

    // 摘要に文字列を含む取引情報をtransactionIdの降順で取得
    suspend fun searchTransaction(toSearchTransaction: String?, accountId: String?): List<Transaction>? {
        // The value of the try block, either the list or null, becomes the function's result once
        // withContext returns.
        return withContext(scope) {
            try {
                // Both conditions must hold: the accountId must match exactly and tekiyou must
                // contain the search text. CONTAINS without the [c] modifier is case-sensitive.
                // Results are ordered by transactionId string, greatest first.
                val realmTransactions = realmStore
                    .query<TransactionRealmModel>(
                        "accountId == \$0 AND tekiyou CONTAINS \$1",
                        accountId,
                        toSearchTransaction
                    )
                    .sort("transactionId", Sort.DESCENDING)
                    .find()

                // Each match is copied into a plain Transaction, so the returned list holds values
                // rather than live Realm objects.
                val transactions = ArrayList<Transaction>()
                for (item in realmTransactions){
                    transactions.add(
                        Transaction(amount = item.amount,
                        numberOfUnits= item.numberOfUnits,
                        transactionBalance = item.transactionBalance,
                        transactionId = item.transactionId,
                        transactionDate = item.transactionDate,
                        valueDate = item.valueDate,
                        transactionType = item.transactionType,
                        tekiyou = item.tekiyou,
                        correspondence = item.correspondence,
                        accountId = item.accountId)
                    )
                }
                transactions
            } catch (e: IllegalArgumentException) {
                CrashLogger.recordException(e)
                null
            }
        }
    }

    // 最新のtransactionIdの先頭8文字を取得
    fun getLatestTransactionDate(accountId: String?): String? {
        // Sorting transactionId descending and taking the first row gives the greatest id in
        // string order for the account.
        val realmTransactions = realmStore
            .query<TransactionRealmModel>("accountId == \$0", accountId)
            .sort("transactionId", Sort.DESCENDING)
            .first()
            .find()

        realmTransactions?.let {
            val transactionId = it.transactionId
            if (transactionId != null) {
                // Returns the first eight characters of the id. An id shorter than eight
                // characters makes substring throw, and nothing here catches it.
                return transactionId.substring(0, 8)
            }
        }
        return null
    }

    // トランザクションからtransactionDate昇順で先頭のレコードを取得
    fun getLatestTransaction(accountId: String): Transaction? {
        // Sorts transactionDate ascending by default, so the row returned is the one with the
        // smallest transactionDate. The result is null when the account has no transactions.
        try {
            val latestTransaction = realmStore.query<TransactionRealmModel>("accountId == \$0", accountId)
                .sort("transactionDate").first().find()
            latestTransaction?.let {
                return Transaction(
                    amount = it.amount,
                    numberOfUnits = it.numberOfUnits,
                    transactionBalance = it.transactionBalance,
                    transactionId = it.transactionId,
                    transactionDate = it.transactionDate,
                    valueDate = it.valueDate,
                    transactionType = it.transactionType,
                    tekiyou = it.tekiyou,
                    correspondence = it.correspondence,
                    accountId = it.accountId
                )
            }
        } catch(e: IndexOutOfBoundsException) {
            // Only IndexOutOfBoundsException is caught and recorded; the function then falls
            // through to return null.
            CrashLogger.recordException(e)
        }
        return null
    }
    //endregion

    companion object {

        // mapperの処理

        // GetAccountsResponseからBalanceRealmModelに変換
        fun copyBalanceModel(it: BalanceRealmModel, response: GetAccountsResponse) {
            // Copies onto a model the caller supplies and opens no transaction itself. The caller
            // must pass a writable model, such as an unmanaged object or one obtained inside a
            // write.
            with(response){
                it.accountId = accountId
                it.accountName = accountName
                it.branchName = branchName
                it.branchCode = branchCode
                it.accountTypeCode = accountTypeCode
                it.accountType = accountType
                it.accountNumber = accountNumber
                it.currencyCode = currencyCode
                it.hasPassbook = hasPassbook
                it.baseDate = baseDate
                it.baseTime = baseTime
                it.currentBalance = currentBalance
                // On these lines, null response values become 0L or an empty string before they
                // are stored.
                it.transferBalance = transferBalance ?: 0L
                it.withDrawable = withDrawable ?: 0L
                it.jpbankDirectUtilizationFlag = jpbankDirectUtilizationFlag
                it.jpbankDirectPlusUtilizationFlag = jpbankDirectPlusUtilizationFlag
                it.hasTaxFlag = hasTaxFlag
                it.jpbankCardUtilizationFlag = jpbankCardUtilizationFlag ?: ""
                it.investmentTrustUtilizationFlag = investmentTrustUtilizationFlag
                it.accountEntryDateTime = accountEntryDateTime ?: ""
                it.mortgageUtilizationFlag = mortgageUtilizationFlag
                it.fidoBiometricUtilizationFlag = fidoBiometricUtilizationFlag
                it.remitteeFreeTime = remitteeFreeTime
                it.remitteeAccumulationAmount = remitteeAccumulationAmount
                it.remitteeMaximumAmount = remitteeMaximumAmount
                it.individualCorporationCode = individualCorporationCode
                it.accountNameCanat = accountNameCanat ?: ""
                it.overdraftUtilizationFlag = overdraftUtilizationFlag
                it.overdraftDetailId = overdraftDetailId ?: ""
                it.transactionId = transactionId ?: ""
                it.cmfDebtRetentionFlag = cmfDebtRetentionFlag
                it.specificAccountUtilizationFlag = specificAccountUtilizationFlag
                it.tradeSuspensionJcFlag = tradeSuspensionJcFlag
                it.nCode = nCode
                it.addressChangeFlag = addressChangeFlag
                it.birthDateDoubtFlag = birthDateDoubtFlag
                it.accountNameNameKanji = accountNameNameKanji
                it.outerBankRemitteeFreeTimes = outerBankRemitteeFreeTimes
                it.jpbankDirectNumber = jpbankDirectNumber
                it.residenceStatusAlertPart = residenceStatusAlertPart
                it.forcedTransitionAlertPart = forcedTransitionAlertPart
                it.investmentFlag = investmentFlag

                // && binds tighter than ||, so the condition is (both flags "1") or (both flags
                // "0"). When investmentTrustUtilizationFlag is "1" and investmentFlag is "0", the
                // block is skipped and all five investment fields keep the values the model held
                // before.
                if (investmentTrustUtilizationFlag == "1" && investmentFlag == "1" || investmentTrustUtilizationFlag == "0" && investmentFlag == "0") {
                    // With both flags "0", the rating totals and two timestamps are cleared to
                    // null; with both "1", they are copied from the response.
                    if (investmentFlag == "0") {
                        // 投資信託計の評価金額は項目自体存在しない
                        it.ratingAmountTotal = null

                        // 投資信託計の評価損益額は項目自体存在しない
                        it.ratingProfitLossTotal = null

                        // 投信取引取込基準日時
                        it.investmentBaseDate = null

                        // 投信取引取込日時
                        it.investmentAcquisitionDateTime = null
                    } else {
                        it.ratingAmountTotal = ratingAmountTotal
                        it.ratingProfitLossTotal = ratingProfitLossTotal

                        // 投信取引取込基準日時
                        it.investmentBaseDate = investmentBaseDate

                        // 投信取引取込日時
                        it.investmentAcquisitionDateTime = investmentAcquisitionDateTime
                    }

                    // 投信前回取引取込日時
                    it.investmentPreviousAcquisitionDateTime = investmentPreviousAcquisitionDateTime
                }

                // The fields from here on are copied whatever the investment flags are.
                it.tellNumber = tellNumber
                it.atmBiometricUtilizationStatus = atmBiometricUtilizationStatus
                it.authenticationEndDate = authenticationEndDate
                it.authenticationEndTime = authenticationEndTime
                it.hasShinGinkyo = hasShinGinkyo
                it.ocrReadMethodStartExistence = ocrReadMethodStartExistence
                it.cotraUtilizationPropriety = cotraUtilizationPropriety
                it.cotraEntryStatus = cotraEntryStatus
                it.cotraAliasEntryExistence = cotraAliasEntryExistence
                it.cotraRemitteeCapableTimes = cotraRemitteeCapableTimes ?: ""
                it.cotraRemitteeCapableAmount = cotraRemitteeCapableAmount ?: ""
                it.cotraUtilizationProprietyChangeShowFlag = cotraUtilizationProprietyChangeShowFlag
            }
        }

        // GetAccountsLoanDetailResponseからOverdraftContractInfoRealmModelに変換
        fun copyOverdraftContractModel(it: OverdraftContractInfoRealmModel, response: GetAccountsLoanDetailResponse) {
            // Like copyBalanceModel, this writes onto a caller-supplied model without opening a
            // transaction.
            with(response) {
                it.accountId = accountId
                it.overdraftRegister = overdraftRegister // 与信登録内容表示部
                it.borrowingBalance = borrowingBalance
                it.borrowingCapableBalance = borrowingCapableBalance
                it.interestDelayAmount = interestDelayAmount
                it.extremelyAmount = extremelyAmount
                it.applicationRate = applicationRate
                it.overdraftGuaranteeNumber = overdraftGuaranteeNumber
                it.overdraftDetailId = overdraftDetailId
                it.occasionalReturnAdvisabilityPart = occasionalReturnAdvisabilityPart
                it.paybackLowAmount = paybackLowAmount
                it.paybackHighAmount = paybackHighAmount
                it.bankProcessingDate = bankProcessingDate
                it.bankProcessingTime = bankProcessingTime
                it.occasionalReturnButtonPart = occasionalReturnButtonPart
                it.paybackAmountAdvisabilityPart = paybackAmountAdvisabilityPart
                it.overdraftBorrowingBalance = overdraftBorrowingBalance
                // null可の項目だけにnullチェックをしていれる。
                it.cmsMessage1 = cmsMessage1 ?: ""
                it.cmsMessage2 = cmsMessage2 ?: ""
                it.cmsMessage3 = cmsMessage3 ?: ""
                it.cmsMessage4 = cmsMessage4 ?: ""
                it.cmsMessage5 = cmsMessage5 ?: ""
                it.cmsMessage6 = cmsMessage6 ?: ""
                it.cmsMessage7 = cmsMessage7 ?: ""
                it.cmsMessage8 = cmsMessage8 ?: ""
                it.cmsMessage9 = cmsMessage9 ?: ""
                it.cmsMessage10 = cmsMessage10 ?: ""
                it.cmsMessage11 = cmsMessage11 ?: ""
                it.cmsMessage12 = cmsMessage12 ?: ""
                it.cmsMessage13 = cmsMessage13 ?: ""
                it.cmsMessage14 = cmsMessage14 ?: ""
                it.bankProcessingNumber = bankProcessingNumber
            }
        }

        // PostAccountsLoanTransactionsResponseDetailからOverdraftDetailInfoRealmModelに変換
        fun copyOverdraftDetailModel(it: OverdraftDetailInfoRealmModel, response: PostAccountsLoanTransactionsResponseDetail) {
            // Only overdraftSummaryWords gets a default for null; the other fields are copied
            // unchanged.
            it.overdraftTransactionId = response.overdraftTransactionId
            it.accountId = response.accountId
            it.transactionDate = response.transactionDate
            it.overdraftGuaranteeNumber = response.overdraftGuaranteeNumber
            it.overdraftBorrowingPart = response.overdraftBorrowingPart
            it.overdraftSummaryWords = response.overdraftSummaryWords ?: ""
            it.overdraftManipulationAmount = response.overdraftManipulationAmount
            it.overdraftPrincipal = response.overdraftPrincipal
            it.overdraftInterest = response.overdraftInterest
            it.overdraftDelayAmount = response.overdraftDelayAmount
            it.overdraftInterestAmount = response.overdraftInterestAmount
            it.overdraftDetailsBorrowingBalance = response.overdraftDetailsBorrowingBalance
        }

        // PostTransactionsResponseDetailからTransactionRealmModelに変換
        fun copyTransactionDetail(it: TransactionRealmModel, response: PostTransactionsResponseDetail) {
            it.transactionId = response.transactionId
            // The !! throws a NullPointerException when the response has no accountId. By then
            // only transactionId has been set, so the model is left partly filled.
            it.accountId = response.accountId!!
            it.transactionDate = response.transactionDate
            it.valueDate = response.valueDate
            it.transactionType = response.transactionType
            // The response's hasGotReceiveAmount becomes amount, and abstractText becomes tekiyou,
            // the field that searchTransaction searches.
            it.amount = response.hasGotReceiveAmount
            it.numberOfUnits = response.numberOfUnits
            it.tekiyou = response.abstractText
            it.transactionBalance = response.transactionBalance
            it.correspondence = response.correspondence
        }

        // BalanceRealmModelからGetAccountsResponseに変換
        fun toAccountsResponse(model: BalanceRealmModel): GetAccountsResponse {
            with(model) {
                // The arguments are positional and so must follow the constructor's parameter
                // order, which differs from the model's field order; branchCode comes before
                // branchName here, for example. colorIndex is not passed, so callers that need it
                // set it afterwards, as the balances property does.
                return GetAccountsResponse(
                    accountId,
                    accountName,
                    branchCode,
                    branchName,
                    accountTypeCode,
                    accountType,
                    accountNumber,
                    currencyCode,
                    hasPassbook,
                    baseDate,
                    baseTime,
                    currentBalance,
                    transferBalance,
                    withDrawable,
                    transactionId,
                    jpbankDirectUtilizationFlag,
                    jpbankDirectPlusUtilizationFlag,
                    hasTaxFlag,
                    jpbankCardUtilizationFlag,
                    investmentTrustUtilizationFlag,
                    mortgageUtilizationFlag,
                    fidoBiometricUtilizationFlag,
                    accountEntryDateTime,
                    remitteeFreeTime,
                    remitteeAccumulationAmount,
                    remitteeMaximumAmount,
                    overdraftUtilizationFlag,
                    overdraftDetailId,
                    accountNameCanat,
                    individualCorporationCode,
                    cmfDebtRetentionFlag,
                    specificAccountUtilizationFlag,
                    tradeSuspensionJcFlag,
                    nCode,
                    addressChangeFlag,
                    birthDateDoubtFlag,
                    residenceStatusAlertPart,
                    forcedTransitionAlertPart,
                    jpbankDirectNumber,
                    accountNameNameKanji,
                    outerBankRemitteeFreeTimes,
                    tellNumber,
                    investmentFlag,
                    depositAmountSum,
                    mortgageBaseDate,
                    mortgageBaseTime,
                    ratingAmountTotal,
                    ratingProfitLossTotal,
                    investmentBaseDate,
                    investmentPreviousAcquisitionDateTime,
                    investmentAcquisitionDateTime,
                    atmBiometricUtilizationStatus,
                    authenticationEndDate,
                    authenticationEndTime,
                    hasShinGinkyo,
                    ocrReadMethodStartExistence,
                    cotraUtilizationPropriety,
                    cotraEntryStatus,
                    cotraAliasEntryExistence,
                    cotraRemitteeCapableTimes,
                    cotraRemitteeCapableAmount,
                    cotraUtilizationProprietyChangeShowFlag = cotraUtilizationProprietyChangeShowFlag
                )
            }
        }

        // 与信明細モデルをレスポンスに変換
        fun copyOverdraftDetailModelToResponse(model: OverdraftDetailInfoRealmModel): PostAccountsLoanTransactionsResponseDetail {
            with(model) {
                // Reads back the same twelve fields that copyOverdraftDetailModel writes. Because
                // they are named arguments, their order does not matter, and a summary that
                // arrived as null returns as an empty string.
                return PostAccountsLoanTransactionsResponseDetail(
                    accountId = this.accountId,
                    overdraftGuaranteeNumber = this.overdraftGuaranteeNumber,
                    overdraftBorrowingPart = this.overdraftBorrowingPart,
                    overdraftDelayAmount = this.overdraftDelayAmount,
                    overdraftDetailsBorrowingBalance = this.overdraftDetailsBorrowingBalance,
                    overdraftInterest = this.overdraftInterest,
                    overdraftInterestAmount = this.overdraftInterestAmount,
                    overdraftManipulationAmount = this.overdraftManipulationAmount,
                    overdraftPrincipal = this.overdraftPrincipal,
                    overdraftSummaryWords = this.overdraftSummaryWords,
                    overdraftTransactionId = this.overdraftTransactionId,
                    transactionDate = this.transactionDate
                )
            }
        }
    }
}
