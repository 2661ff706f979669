package app.text.format

import app.bank.info.AccountAuthInfo
import app.api.request2.ApiResponse
import java.security.NoSuchAlgorithmException

/**
 * createHash declares NoSuchAlgorithmException, so Java callers must catch or declare it.
 */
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
}
