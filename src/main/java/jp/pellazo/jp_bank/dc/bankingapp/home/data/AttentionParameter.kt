/*
 * Navigation parameter carrying message strings; the attention screens shown here display at most
 * the first two.
 */
package jp.pellazo.jp_bank.dc.bankingapp.home.data

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter

/**
 * 注意喚起メッセージ画面のパラメータ
 */
class AttentionParameter : BaseParameter() {

    var messages: List<String> = arrayListOf()
}
