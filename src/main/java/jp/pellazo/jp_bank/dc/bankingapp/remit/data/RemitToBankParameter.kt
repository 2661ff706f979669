/*
 * Carries a list of RemitToBankParameterBean entries, empty until a caller assigns one.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.data

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter

class RemitToBankParameter : BaseParameter(){
    var bankList: List<RemitToBankParameterBean> = ArrayList()
}
