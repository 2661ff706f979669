package jp.pellazo.jp_bank.dc.bankingapp.setting.data

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter

/**
 * CTR宛先口座リストParameter
 */
class CTRToAccountListParameter : BaseParameter() {

    /**
     * Starts false, matching selectedIndex -1, which is no valid list index.
     */
    var isSelected: Boolean = false

    /** 口座ID */
    var accountId: String = ""

    /** 口座リスト選択index */
    var selectedIndex: Int = -1

    /** [isSelected] as the list screen reads it: opened from a confirmation, so back goes back. */
    var isFromConfirm: Boolean
        get() = isSelected
        set(value) { isSelected = value }

    /** [selectedIndex] as the list screen reads it: 0 or 1 when opened by navigation. */
    var transition: Int
        get() = selectedIndex
        set(value) { selectedIndex = value }

}
