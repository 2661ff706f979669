package jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm

import io.realm.kotlin.types.RealmObject

/**
 * Realm needs a no-arg constructor, so every field has a default.
 */
class TransactionDLManagementRealmModel : RealmObject {
    var accountId: String = ""
    var transactionDate: String = ""
    var transactionDLFlag: String = ""
}
