package app.remit.model

/**
 * Form type of a read payment slip.
 */
enum class FormType(val code: String) {
    GENERAL_FORM("1"),
    DT_FORM("2"),
    MT_FORM("3"),
    MPN_FORM("4");

    val value: String
        get() = code

    fun code(): String = code

    fun value(): String = code
}
