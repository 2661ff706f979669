package app.ctr.setting
import androidx.lifecycle.s_2

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

/**
 * Per-account row state; every field holds a String except select.
 */
class AccountInfoState{
  val accountNumber = s_2<String>()
  val balance = s_2<String>()
  val branch: s_2<String> = s_2()
  val name = s_2<String>()
  val type = s_2<String>()
  val select = ObservableField<Boolean>()
}
