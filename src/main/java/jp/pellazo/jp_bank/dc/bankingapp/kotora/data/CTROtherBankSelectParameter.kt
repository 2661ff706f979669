/*
 * Holds a mutable list of member-bank detail records from the remittance member banks response; it
 * starts empty and the property can be reassigned.
 */
package jp.pellazo.jp_bank.dc.bankingapp.kotora.data

import jp.pellazo.jp_bank.dc.bankingapp.api2.PostCTRRemittanceMemberBanksResponseBusinessDataDetail
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter

class CTROtherBankSelectParameter : BaseParameter() {

    var memberBanks: MutableList<PostCTRRemittanceMemberBanksResponseBusinessDataDetail> = arrayListOf()

}
