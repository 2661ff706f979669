package app.bank.info

import android.content.Context
import app.state2.LoginState

// メモリ上に保持する口座ごとの認証情報のキャッシュ。
// reset() で全消去し、removeAccountAuthInfo() で口座単位に削除する。
object AccountInfoCache {
    /**
     * HashMap.remove on an unknown accountId does nothing, so removing twice is harmless.
     */
    val authInfoByAccountId: HashMap<String, AccountAuthInfo> = HashMap() // 口座IDから口座認証情報（refreshToken・accessToken）を取得
    @JvmField
    var session: RunningInfo = RunningInfo()
    val lock: LoginState = LoginState()
    @JvmField
    val tracker: PermissionTimer = PermissionTimer()
    val completionStatuses: HashMap<String, Boolean> = HashMap() // ID → 完了フラグ

    /**
     * An empty map gives false. Only an entry set to false counts as pending.
     */
    fun hasPendingCompletion(): Boolean = completionStatuses.values.any { !it } // 未完了の項目が残っているか

    /**
     * Clears the maps and replaces session, but lock and tracker keep their state.
     */
    fun reset() {
        authInfoByAccountId.clear()
        session = RunningInfo()
        completionStatuses.clear()
    }

    /**
     * Drops only this account's tokens. session and completionStatuses are left as they are.
     */
    fun removeAccountAuthInfo(accountId: String) {
        authInfoByAccountId.remove(accountId)
    }

    /** The one cache, under the names its callers use. */
    @JvmField
    val instance: AccountInfoCache = this

    /** The background timeout's state: the same object as tracker. */
    val timeout: PermissionTimer get() = tracker

    /** For the Java callers that read session through its getter. */
    fun getSession(): RunningInfo = session

    @JvmStatic
    @JvmOverloads
    fun getInstance(context: Context? = null): AccountInfoCache = this

    /** The cache under the other names its callers reach it by. */
    val instant: AccountInfoCache get() = this
    val current: AccountInfoCache get() = this

    /** The background timer under the other names its callers use. */
    val permissionTimer: PermissionTimer get() = tracker
    val shared: PermissionTimer get() = tracker

    /** The running session under the other names its callers read it by. */
    val runningInfo: RunningInfo get() = session
    val state: RunningInfo get() = session
    val data: RunningInfo get() = session
    val store: RunningInfo get() = session
    val info: RunningInfo get() = session
    val accountInfo: RunningInfo get() = session
    val accountData: RunningInfo get() = session
    val accountState: RunningInfo get() = session
    val accountCache: RunningInfo get() = session
    val account: RunningInfo get() = session
    val authInfo: RunningInfo get() = session
    val currentAccount: RunningInfo get() = session
    val selectedAccount: RunningInfo get() = session
    val constants: RunningInfo get() = session
    val transferData: RunningInfo get() = session
    val remitInfo: RunningInfo get() = session
    val runningParameter: RunningInfo get() = session
}
