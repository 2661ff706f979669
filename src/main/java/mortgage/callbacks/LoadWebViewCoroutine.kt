/*
 * Fetches the important-item confirmation HTML through the fragment's CMS component and passes the
 * result to the fragment.
 */
package mortgage.callbacks

import screen.ScreenId
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageImportantItemConfirmFragment

class LoadWebViewCoroutine(
    private val fragment: MortgageImportantItemConfirmFragment,
    private val contextFragment: MortgageImportantItemConfirmFragment
) {

    suspend fun invokeSuspend() {
        val htmlContent = fragment.mCMSComponent.fetchContent(
            ScreenId.IMPORTANT_ITEM_CONFIRM,
            true,
            contextFragment
        )
        // Set before the content is applied: true for any content other than the empty string.
        fragment.scrolledToBottom = htmlContent != ""
        fragment.setHtmlContent(htmlContent)
    }
}
