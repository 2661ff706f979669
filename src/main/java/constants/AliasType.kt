package constants

/** Kind of alias a cotra remittee is registered under (alias_type): telephone number or mail address. */
enum class AliasType(val code: String) {
    TEL("1"),
    MAIL("2");

    val value: String
        get() = code

    /** The code, under the name the alias registration screens read. */
    val alias: String
        get() = code

    fun code(): String = code

    fun value(): String = code
}
