package app.remit.types

/**
 * Kind of payee of a page transfer: treasury, local government, private fee or others.
 */
enum class RemitDestinationType(val code: String) {
    TREASURY("1"),
    LOCAL_GOVERNMENT("2"),
    PRIVATE_FEE("3"),
    OTHERS("9");

    val value: String
        get() = code

    fun code(): String = code

    fun value(): String = code
}
