@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm

import io.realm.kotlin.internal.RealmObjectCompanion
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmObject

/**
 * 入出金明細. One stored transaction of an account, holding the fields of the API's Transaction;
 * tekiyou is the transaction's abstract text.
 */
open class TransactionRealmModel : RealmObject, RealmObjectInternal {
    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    var accountId: String by realmField("")
    var transactionId: String by realmField("")
    var transactionDate: String by realmField("")
    var valueDate: String? by realmField(null)
    var transactionType: String? by realmField(null)
    var amount: Long? by realmField(null)
    var numberOfUnits: Long? by realmField(null)
    var tekiyou: String? by realmField(null)
    var transactionBalance: Long? by realmField(null)
    var correspondence: String? by realmField(null)

    override fun equals(other: Any?): Boolean = RealmObjectHelper.realmEquals(this, other)
    override fun hashCode(): Int = RealmObjectHelper.realmHashCode(this)
    override fun toString(): String = RealmObjectHelper.realmToString(this)

    companion object : RealmObjectCompanion by RealmModelCompanion(TransactionRealmModel::class, { TransactionRealmModel() })
}
