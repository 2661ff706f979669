package app.remit.model

/**
 * Deposit type of an other-bank remittee account (ordinary, current, savings), with the
 * standard interbank codes and the name shown for each.
 */
enum class AccountTypeKind(val code: String, val label: String) {
    NORMAL("1", "普通"),
    TEMPORARY("2", "当座"),
    STORAGE("4", "貯蓄");

    val value: String
        get() = code

    /** The code, under the name the remit history detail screen matches it by. */
    val key: String get() = code

    fun code(): String = code

    fun value(): String = code

    fun displayName(): String = label

    /** The name shown, under the name the small-transfer screens call. */
    fun label(): String = label

    /** The name shown, under the name the remit finish screen calls. */
    fun text(): String = label
}
