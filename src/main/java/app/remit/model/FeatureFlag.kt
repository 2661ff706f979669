package app.remit.model

/**
 * Fee flag of a payment: the account is exempt from the fee.
 */
enum class FeatureFlag(val code: String) {
    FEE_EXEMPTION_ACCOUNT("1");

    val value: String
        get() = code

    fun code(): String = code

    fun value(): String = code
}
