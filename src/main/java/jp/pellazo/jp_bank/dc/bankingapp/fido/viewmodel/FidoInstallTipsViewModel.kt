package jp.pellazo.jp_bank.dc.bankingapp.fido.viewmodel

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

/**
 * ViewModel for the FIDO install tips screens.
 */
class FidoInstallTipsViewModel : BaseViewModel()
