package app.dialog2

/**
 * What an error dialog shows about one failed call: the HTTP status, the URL and API class name
 * it came from, the server's error code, and the pattern, title and message that
 * ErrorMessageResolver.applyErrorDetail looks up for that code.
 */
class ErrorDetailInfo() {
    @JvmField var statusCode: String = ""
    @JvmField var url: String = ""
    @JvmField var apiName: String = ""
    @JvmField var errorCode: String = ""
    @JvmField var errorPattern: String = ""
    @JvmField var title: String = ""
    @JvmField var message: String = ""

    /** The callers build it as ErrorDetailInfo(0); the number sets nothing. */
    constructor(@Suppress("UNUSED_PARAMETER") unused: Int) : this()

    override fun toString(): String =
        "ErrorDetailInfo(statusCode=$statusCode, url=$url, apiName=$apiName, errorCode=$errorCode, " +
            "errorPattern=$errorPattern, title=$title, message=$message)"
}
