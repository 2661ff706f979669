package jp.pellazo.jp_bank.dc.bankingapp.home.data

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter

/**
 * The investment site login values that InvestmentValueDirectFragment posts to the site's page.
 * Each is empty until copied from the funds login response.
 */
class InvestmentValueDirectParameter : BaseParameter() {
    var token: String = ""
    var userId: String = ""
    var url: String = ""
    var sessionId: String = ""
    var browserToken: String = ""
    var orgApacheTOKEN: String = ""
    var ip: String = ""
    var loginCode: String = ""
    var sig: String = ""
}
