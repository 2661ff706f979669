package jp.pellazo.jp_bank.dc.bankingapp.component.data

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter

/**
 * 自組織内振替機能の第2引数
 */
internal class InternalTransfersParameter : BaseParameter()
