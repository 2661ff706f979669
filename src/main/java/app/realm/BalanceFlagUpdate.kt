package app.realm

import io.realm.kotlin.MutableRealm
import jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm.BalanceRealmModel
import kotlin.jvm.internal.Ref

/**
 * Clears the flag of the latest version of the model in [balanceRef]; returns null when it is not found.
 * @param balanceRef reference to the BalanceRealmModel to update
 */
internal class BalanceFlagUpdate(
    private val balanceRef: Ref.ObjectRef<BalanceRealmModel>,
) : (MutableRealm) -> Unit? {
    /**
     * Always false, so every call clears the flag.
     */
    private val flag: Boolean = false

    override fun invoke(mutableRealm: MutableRealm): Unit? {
        // balanceRef.element may not be live in this write, so findLatest resolves it. Null means
        // the object is gone and nothing changes.
        val model = mutableRealm.findLatest(balanceRef.element) ?: return null
        model.cotraUtilizationProprietyChangeShowFlag = flag
        return Unit
    }
}
