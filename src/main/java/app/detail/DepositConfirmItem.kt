/*
 * One row's title and message as LiveData, both null until set.
 */
package app.detail

import androidx.lifecycle.MutableLiveData

/**
 * 返済金入金確認データ
 */
class DepositConfirmItem {
    val title: MutableLiveData<String> = MutableLiveData<String>()
    val message: MutableLiveData<String> = MutableLiveData<String>()
}
