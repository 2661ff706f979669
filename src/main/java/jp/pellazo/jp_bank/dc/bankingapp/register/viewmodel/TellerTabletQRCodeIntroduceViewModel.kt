package jp.pellazo.jp_bank.dc.bankingapp.register.viewmodel

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

/**
 * TellerTabletQRCodeIntroduceViewModel
 *
 * 登録画面のQRコード表示用 ViewModel
 */
class TellerTabletQRCodeIntroduceViewModel : BaseViewModel() {
}
