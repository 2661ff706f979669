@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm

import io.realm.kotlin.internal.RealmObjectCompanion
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmObject

/**
 * 暗証番号管理テーブル
 */
open class UserRealmModel : RealmObject, RealmObjectInternal {

    /**
     * Null while the object is unmanaged. Each getter and setter checks it on every call, so the
     * same instance can move from local fields to native storage without any other change.
     */
    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    // dateOfBirth: 生年月日
    var dateOfBirth: String by realmField("")

    // selectedAccountId: 選択アカウントID
    var selectedAccountId: String by realmField("")

    // pendingAccountId: 保留アカウントID
    var pendingAccountId: String by realmField("")

    // loginPinCode: ログイン暗証番号
    var loginPinCode: String by realmField("")

    // loginPattern: ログインパターン
    var loginPattern: String by realmField("")

    // loginFailCount: ログイン失敗回数
    var loginFailCount: Int by realmField(0)

    // isFinishedRegister: 新規登録完了フラグ
    var isFinishedRegister: Boolean by realmField(false)

    // codeVerifier: コードベリファイア
    var codeVerifier: String by realmField("")

    // userName, accountId, userId, accessToken: the signed-in user as RealmManager saves and reads it
    var userName: String by realmField("")

    var accountId: String by realmField("")

    var userId: String by realmField("")

    var accessToken: String by realmField("")

    final override fun equals(other: Any?): Boolean = RealmObjectHelper.realmEquals(this, other)
    final override fun hashCode(): Int = RealmObjectHelper.realmHashCode(this)
    final override fun toString(): String = RealmObjectHelper.realmToString(this)

    // Schema: one entry per property declared above with realmField, named as declared.
    companion object : RealmObjectCompanion by RealmModelCompanion(UserRealmModel::class, { UserRealmModel() })
}
