/*
 * Wraps either a caught exception as its cause or an ErrorDetailInfo kept in error, which
 * otherwise stays null.
 */
package jp.pellazo.jp_bank.dc.bankingapp.core_android.util

import app.dialog2.ErrorDetailInfo

/**
 * アプリ共通Exception。
 */
class AppException : RuntimeException {
    constructor(e: Exception) : super(e)

     /**
      * ErrorDetailInfoを保持するためのコンストラクタ
      */
    constructor(error: ErrorDetailInfo) {
        this.error = error
    }

    /**
     * エラー情報
     */
    var error: ErrorDetailInfo? = null
}
