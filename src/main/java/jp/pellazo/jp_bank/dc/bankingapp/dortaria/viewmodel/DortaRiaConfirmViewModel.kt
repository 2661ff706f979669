/*
 * Declares a view model that adds no members of its own to BaseViewModel.
 */
package jp.pellazo.jp_bank.dc.bankingapp.dortaria.viewmodel

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

class DortaRiaConfirmViewModel : BaseViewModel()
