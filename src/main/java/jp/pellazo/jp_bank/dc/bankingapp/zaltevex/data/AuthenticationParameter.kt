/*
 * Carries verification state, user id, code, phone number and password; verified starts false, the
 * strings empty.
 */
package jp.pellazo.jp_bank.dc.bankingapp.zaltevex.data

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter

class AuthenticationParameter : BaseParameter() {
   var verified = false
   var userId = ""
   var code = ""
   var telNumber = ""
   var password = ""
}
