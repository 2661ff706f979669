/*
 * Declares a view model with no members beyond BaseViewModel's.
 */
package jp.pellazo.jp_bank.dc.bankingapp.component

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

class TimeOutComponentViewModel : BaseViewModel() {

}
