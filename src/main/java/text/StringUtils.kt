package text

/** The app's null-safe string checks. */
object StringUtils {
    /** True for null or "". */
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text == null || text.length == 0

    /** True for null, "" or only whitespace. */
    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text == null || text.isBlank()

    /** True when [text] is non-null and begins with [prefix]. */
    @JvmStatic
    fun startsWith(text: CharSequence?, prefix: CharSequence): Boolean = text != null && text.startsWith(prefix)

    /** [text] with every [search] replaced by [replacement]; null stays null. */
    @JvmStatic
    fun replace(text: String?, search: String, replacement: String): String? = text?.replace(search, replacement)

    /** [text] with a leading [prefix] replaced once by [replacement]; otherwise [text] unchanged. */
    @JvmStatic
    fun replacePrefix(text: String, prefix: String, replacement: String): String =
        if (text.startsWith(prefix)) replacement + text.substring(prefix.length) else text

    /** The number written in text[start, end); message is the null-check text of the inlined substring. */
    @JvmStatic
    fun substringToInt(text: String, start: Int, end: Int, message: String): Int = text.substring(start, end).toInt()
}
