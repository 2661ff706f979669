package constants

/**
 * What an account inquiry fetches besides the accounts.
 */
enum class AccountQueryType(val code: String) {
    ALL_TRANSACTION_INFO("1"),
    ALL_LOAN_INFO("2"),
    ALL_TRANSACTION_AND_LOAN_INFO("3"),
    LOAN_CONTRACT("4"),
    MORTGAGE("5"),
    LOAN_TRANSACTION("6");

    val value: String
        get() = code

    fun code(): String = code

    fun value(): String = code
}
