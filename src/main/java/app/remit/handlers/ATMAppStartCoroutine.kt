/*
 * Shows loading on the ATM authentication fragment's view model; nothing else happens here.
 */
package app.remit.handlers

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.ATMTransactionAuthAppFragment

/**
 * ATMトランザクション認証アプリ起動コルーチン。
 * 処理: showLoading
 */
suspend fun atmAppStartCoroutine(fragment: ATMTransactionAuthAppFragment) {
    fragment.mViewModel.showLoading()
}
