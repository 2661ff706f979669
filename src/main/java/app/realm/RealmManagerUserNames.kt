package app.realm

import io.realm.kotlin.Realm
import io.realm.kotlin.ext.query
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAccountsResponse
import jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm.UserRealmModel
import model.AccountEntry
import model.UserRecord

// The names under which the balance repositories and handlers read RealmManager's stored user;
// each reads the first (only) user row, and "" when there is none, as RealmManager's getters do.

private val RealmManager.user: UserRealmModel?
    get() = realmStore.query<UserRealmModel>("TRUEPREDICATE").first().find()

/** The realm of the manager ([RealmManager.realmStore]). */
val RealmManager.store: Realm get() = realmStore

/** The id of the account being added (the user's pendingAccountId), and the stored access token. */
val RealmManager.userName: String get() = user?.pendingAccountId ?: ""
val RealmManager.accessToken: String get() = user?.accessToken ?: ""

/** The value stored for the notification token (the user's loginPinCode field). */
val RealmManager.refreshToken: String get() = user?.loginPinCode ?: ""

/** The stored authentications ([RealmManager.accountEntries]). */
val RealmManager.authentications: ArrayList<AccountEntry> get() = accountEntries

// RealmManager's properties as the get-functions the dispatchers call.
@JvmName("refreshTokenValue") fun RealmManager.getRefreshToken(): String = refreshToken
@JvmName("userNameValue") fun RealmManager.getUserName(): String = userName
fun RealmManager.getUserInfo(): UserRecord = userInfo()
fun RealmManager.getUserAccountId(): String = userAccountId
fun RealmManager.getBalances(): ArrayList<GetAccountsResponse> = balances
fun RealmManager.getUserId(): String = userAccountId
fun RealmManager.getHomeDisplayInfos(): ArrayList<model.HomeDisplayEntry> = homeDisplayInfos

/** Whether failed (invalid) authentications are stored ([RealmManager.logInvalidAuthentications]). */
fun RealmManager.hasAuthentications(): Boolean = logInvalidAuthentications()

/** Deletes the failed authentications ([RealmManager.deleteInvalidAuthentications]). */
fun RealmManager.clearFailedAuthentication() = deleteInvalidAuthentications()

// The stored balances under the names the current balance repository reads them by.
fun RealmManager.getAllBalances(): ArrayList<GetAccountsResponse> = balances
fun RealmManager.getJPBankDirectPlusAccountBalances(): ArrayList<GetAccountsResponse> = getJpbankDirectPlusBalances()
fun RealmManager.getUserOverdraftBalances(): ArrayList<GetAccountsResponse> = getOverdraftBalances()
