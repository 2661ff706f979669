package app.text.format

/**
 * Which recommendation the home screen shows first (kept as HomeFirstRecommendKbn in AppPreferences).
 */
enum class HomeRecommendKbn(val code: String) {
    FIRST_TIME_INSTALL("1"),
    NEW_FUNC("2"),
    /** Nothing to recommend: what the home screen stores once it has shown a recommendation. */
    NONE("0");

    val value: String
        get() = code

    fun code(): String = code

    fun value(): String = code
}
