/*
 * Writes one amount and two strings into the stored balance inside a write transaction.
 */
package app.realm

import io.realm.kotlin.MutableRealm

import jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm.BalanceRealmModel

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref.ObjectRef

class BalanceUpdater(private val balanceRef : ObjectRef<BalanceRealmModel>,
                     private val amount: Long,
                     private val reference: String,
                     private val note: String) : Function1<MutableRealm, Unit?> {
    /**
     * If the balance is no longer stored, nothing changes and the result is null; otherwise amount
     * goes to depositAmountSum, reference to mortgageBaseDate and note to mortgageBaseTime, and
     * the result is Unit.
     */
    override fun invoke(writeBlocking: MutableRealm): Unit? {
        return writeBlocking.findLatest(balanceRef.element)?.run {
            depositAmountSum = amount
            mortgageBaseDate = reference
            mortgageBaseTime = note
        }
    }
}
