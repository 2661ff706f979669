package app.ctr.setting
import androidx.lifecycle.s_2

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

/**
 * Row state for an account entry; checked, selected and enabled are the only Boolean fields.
 */
class AccountInfoItem {
  val number: s_2<String> = s_2()
  val name: s_2<String> = s_2()
  val kind: s_2<String> = s_2()
  val checked = ObservableField<Boolean>()
  val selected = ObservableField<Boolean>()

  val label: s_2<String> = s_2()
  val enabled = ObservableField<Boolean>()
  val amount: s_2<String> = s_2()
  val date: s_2<String> = s_2()
  val status: s_2<String> = s_2()

}
