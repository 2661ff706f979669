package constants

/** The attention message an account carries (n_code), N31 to N36. */
enum class AttentionNCode(val code: String) {
    N31("31"),
    N32("32"),
    N33("33"),
    N34("34"),
    N35("35"),
    N36("36");

    val value: String
        get() = code

    fun code(): String = code

    fun value(): String = code
}
