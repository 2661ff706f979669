/*
 * Carries a button type and a result object, both lateinit, so unset until assigned.
 */
package jp.pellazo.jp_bank.dc.bankingapp.fido.data

import g5.ButtonType

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter

class ResultParameter : BaseParameter() {
    lateinit var buttonType: ButtonType
    lateinit var resultObject: Any
}
