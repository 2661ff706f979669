package jp.pellazo.jp_bank.dc.bankingapp.dortaria.data

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter

class DortaRiaParameter : BaseParameter() {
    /**
     * When false, DortaRiaFragment opens account selection instead of the guide.
     */
    var showGuide: Boolean = false
}
