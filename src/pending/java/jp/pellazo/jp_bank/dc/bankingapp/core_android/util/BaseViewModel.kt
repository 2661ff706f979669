package jp.pellazo.jp_bank.dc.bankingapp.core_android.util

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import errors.ErrorDetailInfo
import kotlinx.coroutines.delay

/**
 * BaseViewModel
 *　全てのViewModelクラスは、このクラスを自クラスにextendsして実装する。
 */
open class BaseViewModel : ViewModel() {
    /**
     * ローディングステータス
     */
    protected val loadingState: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * ローディング中判断フラグ
     */
    private var isLoading: Boolean = false

    /**
     * ローディング中メソット
     */
    suspend fun showLoading() {
        loadingState.l(true)
        // Each call suspends the caller for 100 ms after loadingState is updated.
        delay(100)
    }

    /**
     * ローディング終了メソット
     */
    suspend fun hideLoading() {
        loadingState.l(false)
        // Suspends for 100 ms here as well, after loadingState is updated.
        delay(100)
    }

    /**
     * エラーステータス
     */
    protected val errorState: MutableLiveData<ErrorDetailInfo> = MutableLiveData()

}
