package app.remit.model

/**
 * Purpose of a remittance in the non-resident declaration.
 */
enum class PurposeType(val code: String) {
    IMPORT_GOODS("1"),
    INTERMEDIARY_TRADE("2"),
    OTHERS("9");

    val value: String
        get() = code

    fun code(): String = code

    fun value(): String = code
}
