package jp.pellazo.jp_bank.dc.bankingapp.fido.data

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter

/**
 * The fields are set both as properties (x = ...) and through setX(...) calls; the property
 * setters carry other JVM names so that the two forms can stand side by side.
 */
class PostFidoStartInternalTransfers : BaseParameter() {
    @set:JvmName("assignTransactionId") var transactionId: String = ""
    fun setTransactionId(string: String) {
        transactionId = string
    }

    @set:JvmName("assignAccountNumber") var accountNumber: String = ""
    fun setAccountNumber(string: String) {
        accountNumber = string
    }

    @set:JvmName("assignAmount") var amount: String = ""
    fun setAmount(string: String) {
        amount = string
    }

    @set:JvmName("assignRecipient") var recipient: String = ""
    fun setRecipient(string: String) {
        recipient = string
    }

    /**
     * Starts empty and is overwritten by each setSessionToken call; the QR code screen reads it to
     * build the code it shows.
     */
    @set:JvmName("assignSessionToken") var sessionToken : String = ""
    fun setSessionToken(string: String) {
        this.sessionToken = string
    }

    @set:JvmName("assignMemo") var memo: String = ""
    fun setMemo(string: String) {
        memo = string
    }

}
