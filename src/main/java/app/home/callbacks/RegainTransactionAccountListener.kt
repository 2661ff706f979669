package app.home.callbacks

import app.state2.LoginState
import androidx.lifecycle.MutableLiveData
import app.bank.info.AccountInfoCache
import app.download.TransactionDownloadProgressFragment
import handler.ViewHandlerHolder
import app.text.format.ApiEndpoint
import jp.pellazo.jp_bank.dc.bankingapp.api.model.Balance
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.RegainTransactionFragment

class RegainTransactionAccountListener(
    private val fragment: RegainTransactionFragment,
    private val responseCode: String?
) : TransactionDownloadProgressFragment.DownloadCompleteCallback {

    override fun onComplete() {
        //改めて 口座IDをデータから設定する
        if (AccountInfoCache.instance.session.selectedAccountId != fragment.items[fragment
                .mViewModel
                .getRegainIndex()].title
        ) {
            val oldAccount = fragment.items[fragment.mViewModel.getRegainIndex()].title
            @Suppress("UNCHECKED_CAST")
            val newAccount = (fragment.mViewModel.repository.fetchDefault(ApiEndpoint.ALL_ACCOUNT_DATA)
                    as MutableLiveData<List<Balance>>)
                .value?.firstOrNull { it.accountId == oldAccount }
            newAccount?.let { balance ->
                fragment.mViewModel.repository.putData(
                    ApiEndpoint.ACCOUNT_ID,
                    balance.accountId
                )
                //新しい balance.accountIdの保持
                LoginState.selectedAccountId = balance.accountId
                AccountInfoCache.instance.session.selectedAccountId = LoginState.selectedAccountId
                //AccountViewModel を更新
                fragment.accountViewModel.updateFrom(balance, false)
            }
        }
        // responseCode の先頭4桁と続く2桁を数値として渡す
        responseCode?.let {
            val authUpdateHandler = ViewHandlerHolder.authInfoUpdateHandler
            val ConnectedCount = Integer.parseInt(it.substring(0, 4))
            val NotYetCount = it.substring(4, 6)
            authUpdateHandler.setSize(ConnectedCount, Integer.parseInt(NotYetCount))
        }
    }
}
