/*
 * Builds a term deposit request from the cached session's selected account, savings type and
 * amount, plus the confirm fragment's maturity handling code, then posts it through that
 * fragment's view model with callback.
 */
package mortgage.callbacks

import app.bank.info.AccountInfoCache
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageDepositConfirmFragment

suspend fun jumpMortgageDepositFinished(bind: MortgageDepositConfirmFragment, callback: MortgageDepositConfirmFragment){
    val info = AccountInfoCache.instance.session
    val savingSession = info.mortgageDepositInfo
    val viewModel = bind.viewModel
    val listParam = bind.depositListParameter

    viewModel.postTermDepositsDeposits(info.selectedAccountId, savingSession.inputSavingsTypePart,
        listParam.inputMaturityTimeHandlingCode, savingSession.depositAmount, callback)
}
