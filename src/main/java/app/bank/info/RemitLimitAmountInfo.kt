package app.bank.info

// 振込限度額情報
data class RemitLimitAmountInfo(
    var accountId: String = "", // 口座ID
    var directRegisterFlag: String = "", // ダイレクト登録フラグ
    var remitLimitAmount: Long = 0, // 振込限度額
    var remitteeMaximumAmount: Long = 0 // 振込先上限額
) {
    /** [directRegisterFlag] under the name the remit and kotora screens set it by. */
    var jpbankDirectRegisterFlag: String
        get() = directRegisterFlag
        set(value) { directRegisterFlag = value }

    /**
     * Longs are appended as decimal digits, e.g. 50000 gives "mRemitLimitAmount=50000".
     */
    override fun toString(): String =
        "RemitLimitAmountInfo(mAccountId=" + accountId + ", mExamplebankDirectRegisterFlag=" + directRegisterFlag +
            ", mRemitLimitAmount=" + remitLimitAmount + ", mRemitteeMaximumAmount=" + remitteeMaximumAmount + ")"
}
