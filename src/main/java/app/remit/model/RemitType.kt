package app.remit.model

/**
 * Remittee part (remittee_part): a remittee of this bank or of another bank.
 */
enum class RemitType(val code: String) {
    REMIT("1"),
    OUTER_BANK_TRANSFER_REMITTEE("2");

    val value: String
        get() = code

    fun code(): String = code

    fun value(): String = code
}
