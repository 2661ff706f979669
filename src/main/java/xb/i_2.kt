package xb

/**
 * The shrunk name of kotlin.text's string functions (StringsKt) as the screens call them: V is
 * isBlank, Z is replace (all occurrences, case-sensitive), b0 is startsWith.
 */
object i_2 {
    @JvmStatic
    fun V(text: CharSequence): Boolean = text.isBlank()

    @JvmStatic
    fun Z(text: String, oldValue: String, newValue: String): String = text.replace(oldValue, newValue)

    @JvmStatic
    fun b0(text: String, prefix: String): Boolean = text.startsWith(prefix)
}
