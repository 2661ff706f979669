package enums

/**
 * Where the remittee of a cotra remittance was chosen: the registered list (login account select) or the remittance history; the code ends cotra_remittee_method_part.
 */
enum class CtrSelectMethod(val code: String) {
    CTR_LOGIN_ACCOUNT_SELECT("1"),
    CTR_REMITTEE_LIST_SELECT("2");

    val value: String
        get() = code

    fun code(): String = code

    fun value(): String = code
}
