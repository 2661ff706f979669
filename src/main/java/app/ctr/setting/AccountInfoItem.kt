/*
 * Holds one account row's values as LiveData strings and ObservableField booleans, so a bound
 * layout can observe each one. Every field starts with no value until a caller sets it.
 */
package app.ctr.setting

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

class AccountInfoItem {
  val number: MutableLiveData<String> = MutableLiveData()
  val name: MutableLiveData<String> = MutableLiveData()
  val kind: MutableLiveData<String> = MutableLiveData()
  val checked = ObservableField<Boolean>()
  val selected = ObservableField<Boolean>()

  val label: MutableLiveData<String> = MutableLiveData()
  val enabled = ObservableField<Boolean>()
  val amount: MutableLiveData<String> = MutableLiveData()
  val date: MutableLiveData<String> = MutableLiveData()
  val status: MutableLiveData<String> = MutableLiveData()

}
