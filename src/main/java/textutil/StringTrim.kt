package textutil

/** Text checks the remit input screens use. */
object StringTrim {
    /** True when [text] contains [part] anywhere. */
    @JvmStatic
    fun containsText(text: String, part: String): Boolean = text.contains(part)

    /** [containsText] under the name the kotora input filters call. */
    @JvmStatic
    fun contains(text: String, part: String): Boolean = containsText(text, part)
}
