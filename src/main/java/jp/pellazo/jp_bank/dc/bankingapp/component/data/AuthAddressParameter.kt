/*
 * Carries an address change request's fields as mutable strings; each starts empty and stays empty
 * unless the caller sets it.
 */
package jp.pellazo.jp_bank.dc.bankingapp.component.data

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter

/**
 * 連絡先変更（住所変更）の電文パラメーター: what ATRComponentViewModel.changeAddressApi sends.
 */
class AuthAddressParameter : BaseParameter() {
    var accountId = ""
    var addressCode = ""
    var postalCode = ""
    var houseNumber = ""
    var kanjiAddress1 = ""
    var kanjiAddress2 = ""
    var oobStatusHandle = ""
}
