/*
 * Holds one account's display values as observable holders for data binding; all start empty and
 * are filled by callers.
 */
package app.ctr.setting

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

class AccountInfoState{
  val accountNumber = MutableLiveData<String>()
  val balance = MutableLiveData<String>()
  val branch: MutableLiveData<String> = MutableLiveData()
  val name = MutableLiveData<String>()
  val type = MutableLiveData<String>()
  val select = ObservableField<Boolean>()
}
