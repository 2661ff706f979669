package text

/** The app's null-safe string checks. */
object StringUtils {
    /** True for null or "". */
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text == null || text.length == 0

    /** True for null, "" or only whitespace. */
    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text == null || text.isBlank()
}
