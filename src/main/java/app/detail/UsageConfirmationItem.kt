/*
 * Holds one usage confirmation row as LiveData holders for its binding, each starting null until
 * set.
 */
package app.detail

import androidx.lifecycle.MutableLiveData

class UsageConfirmationItem { // 利用確認一覧 1 行
    val usageText01 = MutableLiveData<String>()
    val usageText02 = MutableLiveData<String>()
    val usageText03 = MutableLiveData<String>()
    val usageText04 = MutableLiveData<String>()
    val usageText05 = MutableLiveData<String>()
    val usageText06 = MutableLiveData<String>()
    /**
     * Read by UsageConfirmationAdapter as a code: "1", "2" or "3" picks a transaction label, and
     * other values leave it blank.
     */
    val usageStatus = MutableLiveData<String>()
    val usageText07 = MutableLiveData<String>()
    val usageText08 = MutableLiveData<String>()
    val usageText09 = MutableLiveData<String>()
    val usageNumber = MutableLiveData<Long>()
    val usageText10 = MutableLiveData<String>()
    val usageText11 = MutableLiveData<String>()
    val usageText12 = MutableLiveData<String>()
    val usageText13 = MutableLiveData<String>()
    val usageText14 = MutableLiveData<String>()
    val usageCount = MutableLiveData<Int>()
}
