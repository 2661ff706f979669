/*
 * Declares a Realm library module that includes every model class in this module.
 */
package jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm

import io.realm.annotations.RealmModule

@RealmModule(
        allClasses = true,
        library = true
)
class RealmModelModule
