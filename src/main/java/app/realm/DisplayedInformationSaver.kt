/*
 * Stores a new DisplayedInformationRealmModel with messageId set to the given message and returns
 * the managed copy.
 */
package app.realm

import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy

import jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm.DisplayedInformationRealmModel

import kotlin.jvm.functions.Function1

class DisplayedInformationSaver(private val message : String) : Function1<MutableRealm, DisplayedInformationRealmModel?> {
    /**
     * UpdatePolicy.ERROR makes the insert throw rather than overwrite when an object with the same
     * primary key is already stored.
     */
    override fun invoke(writeBlocking: MutableRealm): DisplayedInformationRealmModel? =
            writeBlocking.copyToRealm(DisplayedInformationRealmModel().apply {
                messageId = message
            }, UpdatePolicy.ERROR)
}
