/*
 * Forwards the fragment's parameter to the view model's remittee edit post.
 */
package app.ctr.callbacks

import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRHistoryDetailFragment

internal suspend fun ctrHistoryDetailRegisterCoroutine(fragment: CTRHistoryDetailFragment) {
    fragment.mViewModel.postCotraRemittanceEditRemittees(fragment.parameter)
}
