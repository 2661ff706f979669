package app.text.format

/**
 * Where an authentication flow was started from, kept as text in
 * RunningInfo.mAuthTransitionOriginalFlag: the plain start (DEFAULT), a registration cleared and
 * begun again (CLEAR_REGISTER), or a registration through the teller tablet's QR code
 * (QR_REGISTER).
 */
enum class AnalyticsEvent(@get:JvmName("value") val value: String) {
    DEFAULT("0"),
    CLEAR_REGISTER("1"),
    QR_REGISTER("2");

    fun getValue(): String = value
    fun eventName(): String = value
    /** [value] under the names the registration screens read it by. */
    val screenName: String get() = value
    fun a(): String = value
}
