/*
 * Describes a remittance source account choice: a selection flag, an account id, a list index that
 * stays -1 until set, and an optional RemitType.
 */
package jp.pellazo.jp_bank.dc.bankingapp.setting.data

import app.remit.model.RemitType

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter

/**
 * 送金元口座リストParameter
 */
class RemitFromAccountListParameter : BaseParameter() {

    var isSelected: Boolean = false

    /** 口座ID */
    var accountId: String = ""

    /** 口座リスト選択index */
    var selectedIndex: Int = -1

    var accountInfo: RemitType?=null
    }
