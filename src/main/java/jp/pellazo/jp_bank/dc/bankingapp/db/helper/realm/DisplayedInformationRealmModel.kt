package jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm

import io.realm.kotlin.types.RealmObject

open class DisplayedInformationRealmModel: RealmObject {

    /**
     * Realm persists this var; the default keeps a no-argument constructor possible.
     */
    var messageId: String = ""

}
