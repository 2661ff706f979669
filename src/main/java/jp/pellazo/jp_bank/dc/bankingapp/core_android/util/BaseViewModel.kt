/*
 * Base ViewModel with LiveData for loading and error state, where the suspend helpers post a
 * loading value and then pause.
 */
package jp.pellazo.jp_bank.dc.bankingapp.core_android.util

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.dialog2.ErrorDetailInfo
import kotlinx.coroutines.delay

/**
 * BaseViewModel
 *　全てのViewModelクラスは、このクラスを自クラスにextendsして実装する。
 */
open class BaseViewModel : ViewModel() {
    /**
     * ローディングステータス
     */
    val loadingState: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * ローディング中判断フラグ
     */
    var isLoading: Boolean = false

    /**
     * ローディング中メソット
     */
    suspend fun showLoading() {
        loadingState.postValue(true)
        // postValue hands the value to the main thread later, so waiting 100 ms lets observers see
        // it before the caller continues.
        delay(100)
    }

    /**
     * ローディング終了メソット
     */
    suspend fun hideLoading() {
        loadingState.postValue(false)
        // Same pause after hiding.
        delay(100)
    }

    /**
     * エラーステータス
     */
    val errorState: MutableLiveData<ErrorDetailInfo> = MutableLiveData()

}
