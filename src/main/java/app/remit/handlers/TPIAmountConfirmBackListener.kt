/*
 * Sends a back press on the TPI amount confirm screen to the fragment's onClickBack, using the
 * binding's root view.
 */
package app.remit.handlers

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentAmountConfirmDT0040Fragment
import handler.BackPressCallback

/**
 * TPI金額確認画面の戻るボタンリスナー
 */
class TPIAmountConfirmBackListener(
    private val fragment: TPIPaymentAmountConfirmDT0040Fragment
) : BackPressCallback {
    override fun onBackPressed() {
        fragment.onClickBack(fragment.mBinding.root)
    }
}
