/*
 * Shows loading, fetches the declaration content for DESIGNATED_CONFIRM_SUMMARY and, when both
 * summaries are non-empty, posts them as a single declaration item and sets the agreed and checked
 * flags; otherwise it only hides loading.
 */
package app.remit.handlers

import java.util.ArrayList

import screen.ScreenId
import app.remit.ui.DeclarationItem
import app.text.format.TagSpanHelper

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.FELNonResidentDeclarationConfirmFragment

class FELNonResidentDeclarationConfirmWebViewCoroutine(
    private val fragment: FELNonResidentDeclarationConfirmFragment
) {
    suspend fun run() {
        fragment.viewModel.showLoading()
        val content = fragment.mCMSContextComponent.getFelNonResidentDeclaration(
            ScreenId.DESIGNATED_CONFIRM_SUMMARY,
            false,
            fragment
        )
        if (content.summaryEn.isNotEmpty() && content.summaryJp.isNotEmpty()) {
            val summaryJp = content.summaryJp
            val vm1 = fragment.viewModel
                // The list always holds exactly one item, built from this one content response.
                val arrayList = ArrayList<DeclarationItem>()
                val declarationItem = DeclarationItem().apply {
                    // The title is built from the Japanese summary and the description from the
                    // English one, both through TagSpanHelper.buildSpannable.
                    title = TagSpanHelper.buildSpannable(summaryJp)
                    description = TagSpanHelper.buildSpannable(content.summaryEn)
                }
                arrayList.add(declarationItem)
            vm1.items.postValue(arrayList)
            // Both flags are posted only after the items, so observers see the list queued first.
            vm1.isAgreed.postValue(true)
            fragment.viewModel.isChecked.postValue(true)
        } else {
            fragment.viewModel.hideLoading()
        }
    }
}
