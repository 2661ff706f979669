package app.text.format

/** The URL form written to the analytics log. */
object UrlUtils {
    @JvmStatic
    fun normalize(url: String?): String = JapaneseTextUtil.shortUrlLabel(url)
}
