package jp.pellazo.jp_bank.dc.bankingapp.core_android.util

/**
 * アプリ共通のAPIException。
 */
class ApiException : RuntimeException()
