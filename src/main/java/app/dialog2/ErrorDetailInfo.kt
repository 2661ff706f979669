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

    /** The API class name under the other names the screens read it by. */
    var source: String
        get() = apiName
        set(value) { apiName = value }
    var apiClass: String
        get() = apiName
        set(value) { apiName = value }
    var className: String
        get() = apiName
        set(value) { apiName = value }

    /** The server's error code (an ErrorCategory code) under the other names it is read by. */
    var category: String
        get() = errorCode
        set(value) { errorCode = value }
    var detail: String
        get() = errorCode
        set(value) { errorCode = value }

    /** The dialog pattern (an ErrorCode such as ERR_MSG_PTN002), as the screens compare it. */
    var messageCode: String
        get() = errorPattern
        set(value) { errorPattern = value }
    var messagePattern: String
        get() = errorPattern
        set(value) { errorPattern = value }
    var code: String
        get() = errorPattern
        set(value) { errorPattern = value }
    var pattern: String
        get() = errorPattern
        set(value) { errorPattern = value }

    /** [errorCode] (an ErrorCategory code) as the CMS content jobs compare it. */
    var errorType: String
        get() = errorCode
        set(value) { errorCode = value }

    /** [statusCode] and [errorCode] under the names the value-id search result screen reads. */
    val httpStatus: String get() = statusCode
    val categoryCode: String get() = errorCode

    /** The callers build it as ErrorDetailInfo(0); the number sets nothing. */
    constructor(@Suppress("UNUSED_PARAMETER") unused: Int) : this()

    override fun toString(): String =
        "ErrorDetailInfo(statusCode=$statusCode, url=$url, apiName=$apiName, errorCode=$errorCode, " +
            "errorPattern=$errorPattern, title=$title, message=$message)"
}
