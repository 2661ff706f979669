package app.dialog2

/**
 * Error dialog patterns (MSG: message dialog, CFM: confirm dialog, NON: no dialog; see
 * ErrorHandler) and the flag value a response sets for a repeated remittance.
 */
enum class ErrorCode(val code: String) {
    ERR_MSG_PTN001("ERR_MSG_PTN001"),
    ERR_MSG_PTN002("ERR_MSG_PTN002"),
    ERR_MSG_PTN003("ERR_MSG_PTN003"),
    ERR_CFM_PTN001("ERR_CFM_PTN001"),
    ERR_NON_PTN001("ERR_NON_PTN001"),
    ERR_NON_PTN002("ERR_NON_PTN002"),
    DOUBLE_REMITTEE_OCCURRENCE("1");

    val value: String
        get() = code

    fun code(): String = code

    fun value(): String = code

    fun get(): String = code

    /** The code, under the name the error details keep it (errorPattern). */
    val pattern: String
        get() = code
}
