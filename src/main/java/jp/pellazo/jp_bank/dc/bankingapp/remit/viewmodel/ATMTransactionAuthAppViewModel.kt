package jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

/**
 * ATMTransactionAuthAppViewModel
 * 宣言以外機能なし
 *
 */
class ATMTransactionAuthAppViewModel : BaseViewModel()
