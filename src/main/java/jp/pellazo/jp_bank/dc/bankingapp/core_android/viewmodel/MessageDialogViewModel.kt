/*
 * Holds a message dialog's texts, icon and title resource IDs, cancel flag and button visibility
 * as LiveData, and exposes each under a second Java field name for the binding.
 */
package jp.pellazo.jp_bank.dc.bankingapp.core_android.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * 共通メッセージダイアログ表示用のViewModel
 *
 * ダイアログの各種表示内容を制御するためのLiveData群を提供する。
 */
class MessageDialogViewModel : ViewModel() {
    /** ダイアログのタイトル文言 */
    val title = MutableLiveData<String>()

    /** ダイアログのメッセージ本文 */
    val message = MutableLiveData<String>()

    /** Positiveボタンのテキスト */
    val positiveButtonText = MutableLiveData<String>()

    /** Negativeボタンのテキスト */
    val negativeButtonText = MutableLiveData<String>()

    /** ダイアログのアイコンリソースID */
    val iconResId = MutableLiveData<Int>()

    /** ダイアログのタイトルのリソースID */
    val titleResId = MutableLiveData<Int>()

    /** ダイアログのキャンセル可否 */
    val cancelable = MutableLiveData<Boolean>()

    /**
     * Both visibility flags hold null until a value is set.
     */
    val showPositiveButton = MutableLiveData<Boolean>()
    val showNegativeButton = MutableLiveData<Boolean>()

    /** The same fields under the names the generated binding reads (view model field ids 0-8). */
    @JvmField val titleText = title
    /**
     * Each alias is the same LiveData object as its source, so a value set under either name reads
     * the same under both.
     */
    @JvmField val messageText = message
    @JvmField val positiveText = positiveButtonText
    @JvmField val negativeText = negativeButtonText
    /**
     * Shares the object held by iconResId.
     */
    @JvmField val positiveTextColor = iconResId
    @JvmField val negativeTextColor = titleResId
    @JvmField val messageHidden = cancelable
    @JvmField val positiveHidden = showPositiveButton
    @JvmField val negativeHidden = showNegativeButton
}
