/*
 * An empty message list view model whose members all come from BaseViewModel.
 */
package jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

class CTRMessageListViewModel : BaseViewModel() {

}
