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
     * Starts empty and is overwritten by each setSessionToken call; being private, only this class
     * can read it.
     */
    private var sessionToken : String = ""
    fun setSessionToken(string: String) {
        this.sessionToken = string
    }

    fun setMemo(string: String) {

    }

}
