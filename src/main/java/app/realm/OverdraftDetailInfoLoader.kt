/*
 * Inserts the given overdraft detail, passed directly rather than through a reference, as a new
 * managed object and returns that copy.
 */
package app.realm

import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy

import jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm.OverdraftDetailInfoRealmModel

import kotlin.jvm.functions.Function1

class OverdraftDetailInfoLoader(private val detail : OverdraftDetailInfoRealmModel) : Function1<MutableRealm, OverdraftDetailInfoRealmModel?> {
    /**
     * UpdatePolicy.ERROR makes the insert throw if the primary key is already stored.
     */
    override fun invoke(writeBlocking: MutableRealm): OverdraftDetailInfoRealmModel? =
            writeBlocking.copyToRealm(detail, UpdatePolicy.ERROR)
}
