package app.ctr.setting

import androidx.databinding.k_2
import androidx.lifecycle.MutableLiveData

/**
 * Row state for an account entry; checked, selected and enabled are the only Boolean fields.
 */
class AccountInfoItem {
  val number: MutableLiveData<String> = MutableLiveData()
  val name: MutableLiveData<String> = MutableLiveData()
  val kind: MutableLiveData<String> = MutableLiveData()
  val checked = k_2<Boolean>()
  val selected = k_2<Boolean>()

  val label: MutableLiveData<String> = MutableLiveData()
  val enabled = k_2<Boolean>()
  val amount: MutableLiveData<String> = MutableLiveData()
  val date: MutableLiveData<String> = MutableLiveData()
  val status: MutableLiveData<String> = MutableLiveData()

}
