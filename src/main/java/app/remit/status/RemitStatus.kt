package app.remit.status

/**
 * Name inquiry status of a remittee account (name_inquiry_status), and CAN, the remit status of an account that can send.
 */
enum class RemitStatus(val code: String) {
    NORMAL("0"),
    LOCK("1"),
    NO_ATM_SERVICE("2"),
    CAN("1");

    val value: String
        get() = code

    fun code(): String = code

    fun value(): String = code
}
