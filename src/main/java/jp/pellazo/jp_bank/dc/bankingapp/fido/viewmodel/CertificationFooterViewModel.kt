/*
 * Declares an empty view model that adds no members to what BaseViewModel supplies.
 */
package jp.pellazo.jp_bank.dc.bankingapp.fido.viewmodel

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

class CertificationFooterViewModel : BaseViewModel() {
}
