/*
 * Declares a ViewModel with no fields or methods of its own.
 */
package jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel

import androidx.lifecycle.ViewModel

class MainSettingFragmentViewModel : ViewModel() {
}
