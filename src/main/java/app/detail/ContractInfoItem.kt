/*
 * Holds one contract list row as observable holders for the row's data binding: twenty-three
 * strings, two Boolean flags, two Longs and one Int.
 */
package app.detail

import androidx.lifecycle.MutableLiveData

/**
 * One row of the contract list. Every field gets its own MutableLiveData instance, created per row, so two
 * rows never share a holder.
 */
class ContractInfoItem { // 契約情報一覧 1 行
    /**
     * Each holder starts with a null value until set, so the layout must tolerate null for any
     * field left unset. The fields are val, so only the values change and binding observers stay
     * attached to the same holders.
     */
    val infoText01 = MutableLiveData<String>()
    val infoText02 = MutableLiveData<String>()
    val infoText03 = MutableLiveData<String>()
    val infoText04 = MutableLiveData<String>()
    val infoText05 = MutableLiveData<String>()
    val infoFlag1 = MutableLiveData<Boolean>()
    val infoText06 = MutableLiveData<String>()
    val infoNumber1 = MutableLiveData<Long>()
    val infoNumber2 = MutableLiveData<Long>()
    val infoText07 = MutableLiveData<String>()
    val infoText08 = MutableLiveData<String>()
    val infoFlag2 = MutableLiveData<Boolean>()
    val infoText09 = MutableLiveData<String>()
    val infoText10 = MutableLiveData<String>()
    val infoText11 = MutableLiveData<String>()
    val infoText12 = MutableLiveData<String>()
    val infoText13 = MutableLiveData<String>()
    val infoText14 = MutableLiveData<String>()
    val infoText15 = MutableLiveData<String>()
    val infoText16 = MutableLiveData<String>()
    val infoText17 = MutableLiveData<String>()
    val infoText18 = MutableLiveData<String>()
    val infoText19 = MutableLiveData<String>()
    val infoText20 = MutableLiveData<String>()
    val infoText21 = MutableLiveData<String>()
    val infoText22 = MutableLiveData<String>()
    val infoCount = MutableLiveData<Int>()
    val infoText23 = MutableLiveData<String>()
}
