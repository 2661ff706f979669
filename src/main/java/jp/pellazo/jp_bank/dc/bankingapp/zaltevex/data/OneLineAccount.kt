/*
 * Holds one summary string as LiveData for a bound layout to observe.
 */
package jp.pellazo.jp_bank.dc.bankingapp.zaltevex.data

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class OneLineAccount : ViewModel() {
    val summary: MutableLiveData<String> = MutableLiveData()
}
