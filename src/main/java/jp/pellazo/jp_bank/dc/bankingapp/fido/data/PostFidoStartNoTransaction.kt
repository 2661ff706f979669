package jp.pellazo.jp_bank.dc.bankingapp.fido.data

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter

class PostFidoStartNoTransaction : BaseParameter() {
    fun setTransactionId(string: String) {

    }

    fun setAccountNumber(string: String) {

    }

    fun setAmount(string: String) {

    }

    fun setRecipient(string: String) {

    }

    /**
     * Starts empty and is overwritten by each setSessionToken call; the QR code screen reads it to
     * build the code it shows.
     */
    var sessionToken : String = ""; private set
    fun setSessionToken(string: String) {
        this.sessionToken = string
    }

    fun setMemo(string: String) {

    }

}
