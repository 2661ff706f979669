/*
 * Holds the display state for a WebView screen: LiveData for the title, the URL and finish or
 * reload events, and ObservableFields for binding flags, which init fills with starting values.
 */
package jp.pellazo.jp_bank.dc.bankingapp.core_android.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

/**
 * WebViewを使用する画面用の基本ViewModel。
 * 各WebView画面のViewModelが共通して持つ状態を定義する。
 */
class BaseWebViewViewModel : BaseViewModel() {

    /**
     * タイトル表示用テキスト
     */
    val titleText = MutableLiveData<String>()

    /**
     * 表示中のURL
     */
    val urlEvent = MutableLiveData<String>()

    /**
     * URL表示用テキスト
     */
    val urlText = ObservableField<String>()

    /**
     * プログレス表示フラグ
     */
    val showProgress = ObservableField<Boolean>()

    /**
     * エラーメッセージ表示フラグ
     */
    val showError = ObservableField<Boolean>()

    /**
     * WebViewで戻る操作が可能かの切り替え。
     */
    val canGoBack = ObservableField<Boolean>()

    /**
     * ナビゲーションボタンの表示切替
     */
    val showNavigation = ObservableField<Boolean>()

    /** 画面を終了するイベント */
    val finishEvent = MutableLiveData<Boolean>()
    /** ページをリロードするイベント */
    val reloadEvent = MutableLiveData<Boolean>()

    /**
     * An ObservableField starts null, so these sets give bindings a value at once, while the
     * LiveData fields stay unset until posted.
     */
    init {
        // 初期状態の設定
        urlText.set("")
        showProgress.set(true)
        showError.set(false)
        setCanGoBack(false)
        showNavigation.set(true)
    }

    /**
     * バック可否状態更新。
     */
    fun setCanGoBack(enabled: Boolean) {
        // ObservableField.set notifies bound views only when the value differs from the current
        // one.
        canGoBack.set(enabled)
    }
}
