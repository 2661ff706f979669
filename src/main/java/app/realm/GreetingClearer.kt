/*
 * Deletes every stored GreetingRealmModel inside a write transaction; the TRUEPREDICATE query
 * matches all objects of that class, whatever their fields.
 */
package app.realm

import io.realm.kotlin.MutableRealm

import jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm.GreetingRealmModel

import kotlin.jvm.functions.Function1

object GreetingClearer : Function1<MutableRealm, Unit> {
    override fun invoke(writeBlocking: MutableRealm) {
        writeBlocking.delete(writeBlocking.query(GreetingRealmModel::class, "TRUEPREDICATE").find())
    }
}
