package mortgage.callbacks

import screen.ScreenId
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageImportantItemConfirmFragment

class LoadWebViewCoroutine(
    private val fragment: MortgageImportantItemConfirmFragment,
    private val contextFragment: MortgageImportantItemConfirmFragment
) {

    suspend fun invokeSuspend() {
        val htmlContent = fragment.mCMSComponent.fetchContent(
            _screenId = ScreenId.IMPORTANT_ITEM_CONFIRM,
            _needValidate = true,
            fragment = contextFragment
        )
        // An empty result marks no content, yet loadHtml still receives it.
        fragment.hasContent = htmlContent != ""
        fragment.loadHtml(htmlContent)
    }
}
