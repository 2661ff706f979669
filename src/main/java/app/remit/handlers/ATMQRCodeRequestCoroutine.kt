/*
 * Reads the required "NaviParameter" argument and passes its state information, OOB status handle,
 * FIDO flag and bank processing number to the view model's ATM transaction accept API call.
 */
package app.remit.handlers

import bundle.BundleArgs
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.ATMTransactionParameter
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.ATMTransactionQRCodeRequestFragment

/**
 * ATM取引QRコード要求画面ハンドラー（Coroutine版）<br>
 */
suspend fun ATMTransactionQRCodeRequestFragment.requestQrCodeDataCoroutine() {
    // The !! throws if the argument is missing.
    val parameter =  BundleArgs.getArgument(requireArguments(),"NaviParameter",ATMTransactionParameter::class.java)!!
    mViewModel.postAtmTransactionAcceptAPI(parameter.stateInformation, parameter.oobStatusHandle, parameter.fidoNecessaryFlag, parameter.bankProcessingNumber)
}
