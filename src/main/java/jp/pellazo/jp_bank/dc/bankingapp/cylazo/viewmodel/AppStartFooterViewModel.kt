/*
 * An empty view model that adds nothing to BaseViewModel's shared state.
 */
package jp.pellazo.jp_bank.dc.bankingapp.cylazo.viewmodel

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

class AppStartFooterViewModel: BaseViewModel() {

}
