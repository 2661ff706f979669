package jp.pellazo.jp_bank.dc.bankingapp.setting.data

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter

/**
 * 銀行向け処理中画面Parameter
 */
class BankProcessingParameter : BaseParameter() {

}
