/*
 * Session operations the screens call: refresh, logout, session clearing, hashing, sizing, token
 * saving, and lookups returning AccountAuthInfo or ApiResponse. The five default methods after
 * saveToken only forward to it, so overriding saveToken covers them unless one is overridden too.
 */
package app.text.format

import app.bank.info.AccountAuthInfo
import app.api.request2.ApiResponse
import java.security.NoSuchAlgorithmException

interface ServiceGateway {
    fun refresh()
    fun findTransactionResult(id: String): AccountAuthInfo
    @Throws(NoSuchAlgorithmException::class)
    fun createHash(): String
    fun clearSession()
    fun setSize(width: Int, height: Int)
    fun logout()
    fun findAccount(accountNumber: String): ApiResponse
    fun saveToken(token: String)

    /** Other names under which the screens call [saveToken]. */
    fun update(token: String) = saveToken(token)
    fun setToken(token: String) = saveToken(token)
    fun onAuthInfoUpdated(token: String) = saveToken(token)
    fun requestUpdate(token: String) = saveToken(token)
    fun handle(token: String) = saveToken(token)
}
