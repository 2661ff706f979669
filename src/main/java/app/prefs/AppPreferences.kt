/*
 * Wraps a private SharedPreferences file that holds app flags and settings. Setters write through
 * one shared Editor and commit synchronously. clearFlags instead removes the listed flag keys
 * through fresh editors applied asynchronously. The execution status functions read and write the
 * ExecutedFlag integer through executedFlag, which reads as 0 when nothing is stored.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences

class AppPreferences(context: Context) {

    val preferences: SharedPreferences = context.getSharedPreferences(
            "yc_pref",
            Context.MODE_PRIVATE)

    /**
     * One Editor lives as long as this object, and each setter commits it, so any edits still
     * pending on it are written together.
     */
    val editor: SharedPreferences.Editor = preferences.edit()
    /** The web view's name for [preferences]. */
    val sharedPreferences: SharedPreferences get() = preferences

    /**
     * flagKeys lists the keys that clearFlags removes; AuthSelectedAccountId,
     * HomeFirstRecommendKbn and ExecutedFlag are not in it and survive a clear.
     */
    companion object {
        // フラグ一覧
        @JvmField
        val flagKeys = arrayOf(
                "isDisplayedPopInfoOptIn",
                "IsFirstTimeLaunch",
                "IsCheckPattern",
                "RegisteredFingerAuth",
                "RegisteredBiometricAuth",
                "AgreementConfirmedVersion",
                "IsLaunchApp",
                "IsShowBalance")
    }

    /**
     * Whether the current transaction was already sent, as an ExecutionStatus code. Nothing stored
     * reads as Not_Executed (0), the state before any transfer is sent.
     */
    fun getExecutionStatus(): Int = executedFlag

    fun saveExecutionStatus(status: Int) {
        executedFlag = status
    }

    //　初回起動
    val isFirstTimeLaunch: Boolean
        get() = preferences.getBoolean("IsFirstTimeLaunch", true)

    //　認証選択アカウントID
    fun setAuthSelectedAccountId(authSelectedAccountId: String) {
        editor.putString("AuthSelectedAccountId", authSelectedAccountId)
        editor.commit()
    }

    //　実行済みフラグ
    var executedFlag: Int
        get() = preferences.getInt("ExecutedFlag", 0)
        set(executedFlag) {
            editor.putInt("ExecutedFlag", executedFlag)
            editor.commit()
        }

    //　ホーム初回おすすめ区分
    fun setHomeFirstRecommendKbn(homeFirstRecommendKbn: String?) {
        editor.putString("HomeFirstRecommendKbn", homeFirstRecommendKbn)
        editor.commit()
    }

    //　オプトインのポップアップ表示済みフラグ
    fun setDisplayedPopInfoOptIn() {
        // Only ever sets true; the flag goes away only when clearFlags removes it.
        editor.putBoolean("isDisplayedPopInfoOptIn", true)
        editor.commit()
    }


    // 一括クリア
    fun clearFlags() {
        for (i in flagKeys.indices) {
            // Each key gets its own editor and apply, so the removals reach disk in the background
            // rather than before this returns.
            preferences.edit().remove(flagKeys[i]).apply()
        }
    }

    //　指紋登録チェック
    fun setRegisteredFingerAuth(registeredFingerAuth: Boolean) {
        editor.putBoolean("RegisteredFingerAuth", registeredFingerAuth)
        editor.commit()
    }

    //　生体認証登録チェック
    fun setRegisteredBiometricAuth(registeredBiometricAuth: Boolean) {
        editor.putBoolean("RegisteredBiometricAuth", registeredBiometricAuth)
        editor.commit()
    }
}
