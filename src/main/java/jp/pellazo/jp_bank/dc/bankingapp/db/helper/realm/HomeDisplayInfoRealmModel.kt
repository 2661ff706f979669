package jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm

import io.realm.kotlin.types.RealmObject

/**
 * Property defaults give Realm the no-argument constructor it needs to instantiate rows.
 */
open class HomeDisplayInfoRealmModel : RealmObject {
    var itemId: String = ""

    var itemName: String = ""

    var homeDisplayFlag: Boolean = false

    var displayNum: Int = 1
}
