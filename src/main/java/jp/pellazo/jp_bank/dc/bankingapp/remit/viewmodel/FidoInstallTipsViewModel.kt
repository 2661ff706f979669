package jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

/**
 * ViewModel for Fido Install Tips
 */
class FidoInstallTipsViewModel : BaseViewModel()
