package app.remit.model

/**
 * How the remittee of a same-bank transfer was given: own account number, own branch name, ATM remit, registered remit or history.
 */
enum class BranchNameKey(val code: String) {
    SELF_REMIT("1"),
    SELF_ATM_REMIT("2"),
    SELF_ACCOUNT_NO("3"),
    SELF_BRANCH_NAME("4"),
    HISTORY("5"),
    HISTORY_BRANCH_NAME("6");

    val value: String
        get() = code

    fun code(): String = code

    fun value(): String = code
}
