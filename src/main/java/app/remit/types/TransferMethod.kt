package app.remit.types

/**
 * Transfer method part (outer_bank_transfer_method_part / transfer_method_kbn) of a remittance.
 */
enum class TransferMethod(val code: String) {
    ACCOUNT_NO_REMIT("1"),
    ATM_REMIT("2"),
    OTHER_BANK_REMIT("3"),
    HISTORY_REMIT("4");

    val value: String
        get() = code

    fun code(): String = code

    fun value(): String = code
}
