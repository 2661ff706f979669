/*
 * Suspend extension that hands this fragment to the static message-wording loader.
 */
package app.home.callbacks

import jp.pellazo.jp_bank.dc.bankingapp.home.ui.AttentionMessageN33Fragment

internal suspend fun AttentionMessageN33Fragment.getWebContent() {
    AttentionMessageN33Fragment.loadMessageWording(this)
}
