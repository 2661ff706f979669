package app.setting.callback

import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTRToAccountListFragment

/**
 * Body of the coroutine that requests the send-account information for the
 * account held by [CTRToAccountListFragment].
 *
 * @param fragment the fragment whose view model and account id are used
 */
suspend fun sendAccounts(fragment: CTRToAccountListFragment) {
    // The fragment's accountId is read when the coroutine runs.
    fragment.mViewModel.postSendAccountInformation(
        fragment.accountId
    )
}
